// Stand-in for TUIKit's ChatLayout: a chat screen's body. It shows the messages of its ChatInfo's
// conversation (history, then what arrives), marks them read, and sends what the InputLayout submits
// or the app passes to sendMessage.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private static final int HISTORY_COUNT = 100;

    private final TitleBarLayout titleBar;
    private final NoticeLayout noticeLayout;
    private final TextView atInfoLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo == null) {
                return;
            }
            boolean ofThisChat = isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                    : TextUtils.isEmpty(msg.getGroupID()) && chatInfo.getId().equals(msg.getSender());
            if (ofThisChat) {
                messageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                markRead();
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        noticeLayout = new NoticeLayout(context);
        atInfoLayout = new TextView(context);
        atInfoLayout.setVisibility(GONE);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(atInfoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The default wiring: what the input submits is sent to this chat. */
    public void initDefault() {
        inputLayout.initDefault();
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    /** Opens the chat's conversation: title, history, read mark, and the messages that arrive from now on. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMValueCallback<List<V2TIMMessage>> history = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgs) {
                List<MessageInfo> infos = new ArrayList<>();
                for (V2TIMMessage msg : msgs) {
                    infos.add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                }
                messageLayout.setMessages(infos);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败 " + code + " " + desc);
            }
        };
        if (isGroup()) {
            // One batch of up to HISTORY_COUNT messages is loaded here, and no older ones are
            // fetched later. TUIKit's ChatLayout loads further pages of history as the list is
            // scrolled up.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, history);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, history);
        }
        markRead();
    }

    /** Sends to this chat and shows the message once the hub took it; a failure is toasted. */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (chatInfo == null || info == null) {
            return;
        }
        V2TIMMessage msg = info.getTimMessage();
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && info.getExtra() != null) {
            msg.getCustomElem().setDescription(String.valueOf(info.getExtra()));
        }
        String receiver = isGroup() ? null : chatInfo.getId();
        String groupID = isGroup() ? chatInfo.getId() : null;
        // The message reaches the list only in onSuccess, and the retry argument is never read.
        // TUIKit's ChatLayout shows the message at once as sending and uses retry to resend a
        // failed message in place rather than add it again.
        V2TIMManager.getMessageManager().sendMessage(msg, receiver, groupID, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                messageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(sent));
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败 " + code + " " + desc);
            }
        });
    }

    /** Stops listening for this chat's messages. */
    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    /** The "someone mentioned you" line above the messages. */
    public TextView getAtInfoLayout() {
        return atInfoLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    private void markRead() {
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }
}
