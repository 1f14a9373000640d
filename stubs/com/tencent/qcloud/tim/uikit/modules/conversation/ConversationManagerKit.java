// Stand-in for TUIKit's ConversationManagerKit: the logged-in user's conversation list (live rooms left
// out) and its unread total, reloaded whenever the IM client reports a conversation change; unread
// watchers hear the total after each load.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final String MODULE = "ConversationManagerKit";
    private static final String LIVE_ROOM_GROUP_TYPE = "AVChatRoom";
    private static final int PAGE_SIZE = 100;
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private int unreadTotal;
    private boolean listening;

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation(null);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation(null);
        }
    };

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Reloads the list; the callback (may be null) gets the List<ConversationInfo>. */
    public void loadConversation(IUIKitCallBack callBack) {
        if (!listening) {
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
            listening = true;
        }
        load(0, new ArrayList<>(), callBack);
    }

    private void load(long nextSeq, List<ConversationInfo> loaded, IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_SIZE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (!LIVE_ROOM_GROUP_TYPE.equals(conversation.getGroupType())) {
                        loaded.add(TIMConversation2ConversationInfo(conversation));
                    }
                }
                if (!result.isFinished()) {
                    load(result.getNextSeq(), loaded, callBack);
                    return;
                }
                conversations.clear();
                conversations.addAll(loaded);
                int total = 0;
                for (ConversationInfo info : loaded) {
                    total += info.getUnRead();
                }
                unreadTotal = total;
                notifyChanged();
                if (callBack != null) {
                    callBack.onSuccess(new ArrayList<>(conversations));
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }

    public ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        return new ConversationInfo(conversation.getConversationID(),
                group ? conversation.getGroupID() : conversation.getUserID(), group,
                conversation.getShowName(), conversation.getFaceUrl(), conversation.getUnreadCount(),
                MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage()));
    }

    /** Forgets the list (on logout): no conversations, nothing unread. */
    public void destroyConversation() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        listening = false;
        conversations.clear();
        unreadTotal = 0;
        notifyChanged();
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    List<ConversationInfo> getConversations() {
        return new ArrayList<>(conversations);
    }

    void addChangeListener(Runnable listener) {
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
        for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
            watcher.updateUnread(unreadTotal);
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
