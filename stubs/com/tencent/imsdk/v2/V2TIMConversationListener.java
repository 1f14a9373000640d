// Stand-in for the Tencent IM SDK's V2TIMConversationListener: conversations added or changed
// (new last message, unread count).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
