// Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates, sends and reads back messages
// through the in-process IMHub, and passes received messages to the advanced listeners.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text == null ? "" : text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data == null ? new byte[0] : data);
        return msg;
    }

    /** Sends to a user (receiver) or a group (groupID) as the logged-in user; answers the sent message. */
    public void sendMessage(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager client = V2TIMManager.getInstance();
        if (!client.checkLoggedIn(callback)) {
            return;
        }
        String refusal = IMHub.getInstance().refusal(groupID, client.getLoginUser(), msg);
        if (refusal != null) {
            IMHub.fail(callback, IMHub.ERR_REFUSED_BY_APP_SERVER, refusal);
            return;
        }
        int code = IMHub.getInstance().send(msg, client.getLoginUser(), receiver, groupID);
        if (code == 0) {
            IMHub.succeed(callback, msg);
        } else {
            IMHub.fail(callback, code, IMHub.describe(code));
        }
    }

    /** Up to count messages with the user before lastMsg (or the newest), oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    /** Removes the message from the logged-in user's history. */
    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        V2TIMManager client = V2TIMManager.getInstance();
        if (client.checkLoggedIn(callback)) {
            IMHub.getInstance().deleteMessage(client.getLoginUser(), msg);
            IMHub.succeed(callback);
        }
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only onRecvNewMessage is ever called here, so listeners never hear of read receipts or
     * revoked messages, which the SDK also reports through this listener.
     */
    void deliver(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(msg);
        }
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager client = V2TIMManager.getInstance();
        if (client.checkLoggedIn(callback)) {
            IMHub.succeed(callback, IMHub.getInstance().history(client.getLoginUser(), conversationID, count, lastMsg));
        }
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        V2TIMManager client = V2TIMManager.getInstance();
        if (!client.checkLoggedIn(callback)) {
            return;
        }
        V2TIMConversation changed = IMHub.getInstance().markRead(client.getLoginUser(), conversationID);
        if (changed != null) {
            client.deliverConversation(changed, false);
        }
        IMHub.succeed(callback);
    }
}
