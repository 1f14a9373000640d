// Stand-in for TUIKit's MessageInfo: one chat message as the kit's views show it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    String id = "";
    String fromUser = "";
    String fromName = "";
    long msgTime;
    boolean self;
    int msgType;
    Object extra;
    V2TIMMessage timMessage;

    public String getId() {
        return id;
    }

    public String getFromUser() {
        return fromUser;
    }

    /** The sender's nickname, else the sender's id. */
    public String getFromName() {
        return fromName;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public boolean isSelf() {
        return self;
    }

    public int getMsgType() {
        return msgType;
    }

    /** What lists show for the message: the text, or a custom message's description. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }
}
