// Stand-in for TUIKit's MessageInfoUtil: builds MessageInfo for new and received messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    /** What a custom message without a description shows in lists. */
    public static final String CUSTOM_MESSAGE_TEXT = "[自定义消息]";

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createTextMessage(text));
        info.msgType = MessageInfo.MSG_TYPE_TEXT;
        info.extra = text;
        return info;
    }

    /** A custom message carrying data (the app's JSON) as its payload. */
    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
        info.msgType = MessageInfo.MSG_TYPE_CUSTOM;
        info.extra = CUSTOM_MESSAGE_TEXT;
        return info;
    }

    /** The kit's view of a stored or received message. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.timMessage = msg;
        info.id = msg.getMsgID();
        info.fromUser = msg.getSender();
        info.fromName = TextUtils.isEmpty(msg.getNickName()) ? msg.getSender() : msg.getNickName();
        info.msgTime = msg.getTimestamp();
        info.self = msg.isSelf();
        // Only a text element is read as text, and every other element, including image, sound,
        // video and file, is read as custom in this stub, unlike TUIKit, which gives each of those
        // its own message type.
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.msgType = MessageInfo.MSG_TYPE_TEXT;
            info.extra = msg.getTextElem().getText();
        } else {
            info.msgType = MessageInfo.MSG_TYPE_CUSTOM;
            String description = msg.getCustomElem().getDescription();
            info.extra = TextUtils.isEmpty(description) ? CUSTOM_MESSAGE_TEXT : description;
        }
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.timMessage = msg;
        info.fromUser = V2TIMManager.getInstance().getLoginUser();
        info.fromName = info.fromUser;
        info.msgTime = System.currentTimeMillis() / 1000;
        info.self = true;
        return info;
    }
}
