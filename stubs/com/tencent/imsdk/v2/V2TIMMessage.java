// Stand-in for the Tencent IM SDK's V2TIMMessage: one text or custom message, to a user (C2C) or a
// group, as the in-process IMHub stores it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID = "";
    String sender = "";
    String nickName = "";
    String faceUrl = "";
    /** The receiver of a C2C message; empty for a group message. */
    String userID = "";
    /** The group of a group message; empty for a C2C message. */
    String groupID = "";
    long timestamp;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch, set when the hub accepts the message. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** True when the user logged in on this client sent it. */
    public boolean isSelf() {
        return sender.length() > 0 && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
