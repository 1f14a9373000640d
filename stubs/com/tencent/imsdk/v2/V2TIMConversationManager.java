// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations as
// the in-process IMHub keeps them, and the listeners that hear them change.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves the logged-in user's conversations from the in-process IMHub, not a server. Here nextSeq
 * is a plain index into the hub's list. deliver sends each changed conversation, as a one-item
 * list, to every registered listener.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    /** One page of conversations, the most recently active first; nextSeq 0 is the first page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager client = V2TIMManager.getInstance();
        if (!client.checkLoggedIn(callback)) {
            return;
        }
        List<V2TIMConversation> all = IMHub.getInstance().conversationsOf(client.getLoginUser());
        int start = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int end = Math.min(start + Math.max(count, 0), all.size());
        IMHub.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(start, end)), end, end >= all.size()));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager client = V2TIMManager.getInstance();
        if (client.checkLoggedIn(callback)) {
            IMHub.getInstance().deleteConversation(client.getLoginUser(), conversationID);
            IMHub.succeed(callback);
        }
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void deliver(V2TIMConversation conversation, boolean created) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        for (V2TIMConversationListener listener : listeners) {
            if (created) {
                listener.onNewConversation(list);
            } else {
                listener.onConversationChanged(list);
            }
        }
    }
}
