// Stand-in for TUIKit's MessageLayout: the scrolling list of a chat's messages. Own messages sit on the
// right, others' on the left; custom messages are drawn by the app's IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageLayout extends ScrollView {
    /** A time line is shown above a message sent this many seconds or more after the one before. */
    private static final long TIME_GAP = 5 * 60;

    private final LinearLayout list;
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private int avatarRadius = 8;
    private int chatContextFontSize = 15;
    private int rightChatContentFontColor = 0xff000000;
    private int leftChatContentFontColor = 0xff000000;
    private int chatTimeFontSize = 12;
    private int chatTimeFontColor = 0xffffffff;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the shown messages (oldest first). */
    public void setMessages(List<MessageInfo> infos) {
        messages.clear();
        messages.addAll(infos);
        refresh();
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        list.addView(row(messages.size() - 1));
        post(() -> fullScroll(FOCUS_DOWN));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        refresh();
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        refresh();
    }

    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
        refresh();
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
        refresh();
    }

    /** The menu of a message (index into the shown messages): copy its text, or delete it. */
    public void showItemPopMenu(int index, MessageInfo info, View anchor) {
        if (info == null || index < 0 || index >= messages.size()) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        // Only copy and delete are offered. TUIKit's MessageLayout menu also lets the user recall
        // their own recent messages.
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
            } else {
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(info.getTimMessage(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        messages.remove(info);
                        refresh();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
            return true;
        });
        menu.show();
    }

    private void refresh() {
        list.removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            list.addView(row(i));
        }
        post(() -> fullScroll(FOCUS_DOWN));
    }

    private View row(int index) {
        Context context = getContext();
        MessageInfo info = messages.get(index);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);

        if (index == 0 || info.getMsgTime() - messages.get(index - 1).getMsgTime() >= TIME_GAP) {
            TextView time = new TextView(context);
            time.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000L)));
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatTimeFontSize);
            time.setTextColor(chatTimeFontColor);
            time.setBackground(rounded(0xffbbbbbb, 4 * dp));
            time.setPadding(6 * dp, dp, 6 * dp, dp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.bottomMargin = 4 * dp;
            row.addView(time, params);
        }

        LinearLayout line = new LinearLayout(context);
        line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        // The avatar is the first character of the sender name on a coloured rounded square.
        // TUIKit's MessageLayout loads the sender's face image instead.
        TextView avatar = new TextView(context);
        String name = TextUtils.isEmpty(info.getFromName()) ? "?" : info.getFromName();
        avatar.setText(name.substring(0, 1));
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(0xffffffff);
        avatar.setBackground(rounded(info.isSelf() ? 0xff3d7eff : 0xff43a047, avatarRadius));
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, index + 1, info);
            }
        });

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        column.setPadding(6 * dp, 0, 6 * dp, 0);
        if (!info.isSelf()) {
            TextView sender = new TextView(context);
            sender.setText(name);
            sender.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            sender.setTextColor(0xff888888);
            column.addView(sender);
        }
        View bubble = bubble(context, info, dp);
        bubble.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, index + 1, info);
            }
            return true;
        });
        column.addView(bubble);

        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(40 * dp, 40 * dp);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        if (info.isSelf()) {
            line.addView(column, columnParams);
            line.addView(avatar, avatarParams);
        } else {
            line.addView(avatar, avatarParams);
            line.addView(column, columnParams);
        }
        row.addView(line);
        return row;
    }

    /** A custom message drawn by the app, else the message's text on a bubble. */
    private View bubble(Context context, MessageInfo info, int dp) {
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && onCustomMessageDrawListener != null) {
            CustomMessageGroup group = new CustomMessageGroup(context);
            onCustomMessageDrawListener.onDraw(group, info);
            if (group.getChildCount() > 0) {
                return group;
            }
        }
        TextView text = new TextView(context);
        text.setText(String.valueOf(info.getExtra()));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatContextFontSize);
        text.setTextColor(info.isSelf() ? rightChatContentFontColor : leftChatContentFontColor);
        text.setBackground(rounded(info.isSelf() ? 0xffc5dcff : 0xffffffff, 6 * dp));
        text.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
        return text;
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static class CustomMessageGroup extends FrameLayout implements ICustomMessageViewGroup {
        CustomMessageGroup(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }

    public interface OnItemClickListener {
        /** position is the message's index plus one. */
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
