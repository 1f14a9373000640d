// Stand-in for TUIKit's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final boolean group;
    private final String title;
    private final String iconUrl;
    private final int unRead;
    private final MessageInfo lastMessage;

    public ConversationInfo(String conversationId, String id, boolean group, String title, String iconUrl,
                            int unRead, MessageInfo lastMessage) {
        this.conversationId = conversationId;
        this.id = id;
        this.group = group;
        this.title = title;
        this.iconUrl = iconUrl;
        this.unRead = unRead;
        this.lastMessage = lastMessage;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The peer's user id, or the group id. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }
}
