// Stand-in for the Tencent IM SDK's V2TIMConversation: one user's view of a C2C or group
// conversation (last message, unread count), as a snapshot taken from the in-process IMHub.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID = "";
    String groupID = "";
    String groupType = "";
    String showName = "";
    String faceUrl = "";
    int unreadCount;
    V2TIMMessage lastMessage;

    /** "c2c_" + the peer's user id, or "group_" + the group id. */
    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The group's type ("AVChatRoom" for live rooms); empty for C2C. */
    public String getGroupType() {
        return groupType;
    }

    /** The peer's nickname or the group's name, else the id. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
