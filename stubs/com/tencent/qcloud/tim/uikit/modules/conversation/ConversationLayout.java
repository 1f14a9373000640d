// Stand-in for TUIKit's ConversationLayout: a title bar over the list of conversations, each with its
// name, last message, time and unread count; a tap goes to the OnItemClickListener.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final LinearLayout list;
    private final Runnable refresher = this::refresh;
    private OnItemClickListener onItemClickListener;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        scroll.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Loads the conversations; the list follows every later change. */
    public void initDefault() {
        ConversationManagerKit.getInstance().addChangeListener(refresher);
        refresh();
        ConversationManagerKit.getInstance().loadConversation(null);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addChangeListener(refresher);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConversationManagerKit.getInstance().removeChangeListener(refresher);
    }

    private void refresh() {
        Context context = getContext();
        int dp = Math.round(getResources().getDisplayMetrics().density);
        list.removeAllViews();
        List<ConversationInfo> conversations = ConversationManagerKit.getInstance().getConversations();
        if (conversations.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("暂无会话");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, 40 * dp, 0, 40 * dp);
            list.addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        for (int i = 0; i < conversations.size(); i++) {
            ConversationInfo info = conversations.get(i);
            MessageInfo last = info.getLastMessage();
            // Rows show no avatar and respond only to a tap. TUIKit's ConversationLayout shows
            // each conversation's icon and has a long-press menu to pin or delete a conversation.
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            TextView title = new TextView(context);
            title.setText(info.getTitle());
            title.setTextSize(16);
            title.setTextColor(0xff333333);
            TextView message = new TextView(context);
            message.setText(last == null ? "" : String.valueOf(last.getExtra()));
            message.setTextColor(0xff888888);
            message.setSingleLine(true);
            texts.addView(title);
            texts.addView(message);
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(VERTICAL);
            side.setGravity(Gravity.END);
            TextView time = new TextView(context);
            time.setText(last == null ? "" : DateTimeUtil.getTimeFormatText(new Date(last.getMsgTime() * 1000L)));
            time.setTextSize(12);
            time.setTextColor(0xff999999);
            side.addView(time);
            if (info.getUnRead() > 0) {
                TextView unread = new TextView(context);
                unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
                unread.setTextColor(0xffffffff);
                unread.setTextSize(11);
                unread.setGravity(Gravity.CENTER);
                unread.setMinWidth(18 * dp);
                unread.setPadding(4 * dp, 0, 4 * dp, 0);
                GradientDrawable badge = new GradientDrawable();
                badge.setColor(0xffe53935);
                badge.setCornerRadius(9 * dp);
                unread.setBackground(badge);
                side.addView(unread);
            }
            row.addView(side);

            int position = i;
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            });
            list.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }
}
