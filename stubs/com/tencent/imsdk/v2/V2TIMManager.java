// Stand-in for the Tencent IM SDK's V2TIMManager: this process's IM client. It keeps the login state
// (user id and user sig), talks to the in-process IMHub for profiles, groups and group messages, and
// passes what the hub delivers to the registered listeners on the main thread.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the login state in memory and answers every call from the in-process IMHub instead of a
 * server. Listener callbacks go out through IMHub.post. A login only checks its arguments and
 * queues a step. Any later login or logout bumps the session counter, so an earlier login still
 * pending fails with ERR_LOGIN_CANCELLED.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The group type of live rooms. */
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private volatile int status = V2TIM_STATUS_LOGOUT;
    private volatile String loginUser = "";
    /** Counts logins and logouts, so a login still pending when another login or a logout comes is dropped. */
    private int session;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    // ---------------------------------------------------------------- login

    /** Logs in with the user id and the user sig the backend issued; the same user again just succeeds. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Only emptiness is checked here, so any non-empty user sig is accepted, whereas the real
        // SDK has the server verify the sig.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            IMHub.fail(callback, IMHub.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        if (status == V2TIM_STATUS_LOGINED && userID.equals(loginUser)) {
            IMHub.succeed(callback);
            return;
        }
        status = V2TIM_STATUS_LOGINING;
        int login = ++session;
        IMHub.getInstance().user(userID);
        IMHub.post(() -> {
            if (login != session) {
                if (callback != null) {
                    callback.onError(IMHub.ERR_LOGIN_CANCELLED, IMHub.describe(IMHub.ERR_LOGIN_CANCELLED));
                }
                return;
            }
            loginUser = userID;
            status = V2TIM_STATUS_LOGINED;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        if (status == V2TIM_STATUS_LOGOUT) {
            IMHub.fail(callback, IMHub.ERR_SDK_NOT_LOGGED_IN, IMHub.describe(IMHub.ERR_SDK_NOT_LOGGED_IN));
            return;
        }
        status = V2TIM_STATUS_LOGOUT;
        loginUser = "";
        session++;
        IMHub.succeed(callback);
    }

    /** The logged-in user id, or "" when logged out. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return status;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    // ---------------------------------------------------------------- profiles

    /** A profile for each id (nickname and avatar as set, else empty). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (!checkLoggedIn(callback)) {
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            if (TextUtils.isEmpty(userID)) {
                IMHub.fail(callback, IMHub.ERR_INVALID_PARAMETERS, "empty user id");
                return;
            }
            result.add(IMHub.getInstance().user(userID).copy());
        }
        IMHub.succeed(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!checkLoggedIn(callback)) {
            return;
        }
        IMHub.getInstance().registerUser(loginUser, info.getNickName(), info.getFaceUrl());
        IMHub.succeed(callback);
    }

    // ---------------------------------------------------------------- groups

    /** Creates a group owned by the logged-in user and answers its id. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (!checkLoggedIn(callback)) {
            return;
        }
        int code = IMHub.getInstance().createGroup(loginUser, groupType, groupID, groupName);
        if (code == 0) {
            IMHub.succeed(callback, groupID);
        } else {
            IMHub.fail(callback, code, IMHub.describe(code));
        }
    }

    /**
     * The message argument is ignored in this stub; in the real SDK it is the request text sent
     * when joining a group that needs approval.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (checkLoggedIn(callback)) {
            IMHub.answer(callback, IMHub.getInstance().joinGroup(loginUser, groupID));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (checkLoggedIn(callback)) {
            IMHub.answer(callback, IMHub.getInstance().quitGroup(loginUser, groupID));
        }
    }

    /** Only the owner may dismiss a group; the other members hear onGroupDismissed. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (checkLoggedIn(callback)) {
            IMHub.answer(callback, IMHub.getInstance().dismissGroup(loginUser, groupID));
        }
    }

    /**
     * The priority argument is ignored here and in sendGroupCustomMessage, unlike the real SDK,
     * which sends the message with that priority.
     */
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        getMessageManager().sendMessage(getMessageManager().createTextMessage(text), null, groupID, callback);
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        getMessageManager().sendMessage(getMessageManager().createCustomMessage(customData), null, groupID, callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    // ---------------------------------------------------------------- what the hub delivers

    boolean isOnlineAs(String userID) {
        return status == V2TIM_STATUS_LOGINED && loginUser.equals(userID);
    }

    boolean checkLoggedIn(V2TIMCallback callback) {
        if (status == V2TIM_STATUS_LOGINED) {
            return true;
        }
        IMHub.fail(callback, IMHub.ERR_SDK_NOT_LOGGED_IN, IMHub.describe(IMHub.ERR_SDK_NOT_LOGGED_IN));
        return false;
    }

    <T> boolean checkLoggedIn(V2TIMValueCallback<T> callback) {
        if (status == V2TIM_STATUS_LOGINED) {
            return true;
        }
        IMHub.fail(callback, IMHub.ERR_SDK_NOT_LOGGED_IN, IMHub.describe(IMHub.ERR_SDK_NOT_LOGGED_IN));
        return false;
    }

    void deliverMessage(V2TIMMessage msg) {
        IMHub.post(() -> {
            boolean group = !TextUtils.isEmpty(msg.groupID);
            boolean text = msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
            V2TIMGroupMemberInfo member = V2TIMGroupMemberInfo.of(IMHub.getInstance().user(msg.sender));
            V2TIMUserInfo user = IMHub.getInstance().user(msg.sender).copy();
            for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                if (group && text) {
                    listener.onRecvGroupTextMessage(msg.msgID, msg.groupID, member, msg.textElem.getText());
                } else if (group) {
                    listener.onRecvGroupCustomMessage(msg.msgID, msg.groupID, member, msg.customElem.getData());
                } else if (text) {
                    listener.onRecvC2CTextMessage(msg.msgID, user, msg.textElem.getText());
                } else {
                    listener.onRecvC2CCustomMessage(msg.msgID, user, msg.customElem.getData());
                }
            }
            MESSAGE_MANAGER.deliver(msg);
        });
    }

    void deliverConversation(V2TIMConversation conversation, boolean created) {
        IMHub.post(() -> CONVERSATION_MANAGER.deliver(conversation, created));
    }

    void deliverMemberEnter(String groupID, List<V2TIMGroupMemberInfo> members) {
        IMHub.post(() -> {
            for (V2TIMGroupListener listener : groupListeners) {
                listener.onMemberEnter(groupID, members);
            }
        });
    }

    void deliverMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
        IMHub.post(() -> {
            for (V2TIMGroupListener listener : groupListeners) {
                listener.onMemberLeave(groupID, member);
            }
        });
    }

    void deliverGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
        IMHub.post(() -> {
            for (V2TIMGroupListener listener : groupListeners) {
                listener.onGroupDismissed(groupID, opUser);
            }
        });
    }

    /** Ends the session of the given user when it is the one logged in here, and tells the listeners why. */
    void endSession(String userID, boolean sigExpired) {
        if (!isOnlineAs(userID)) {
            return;
        }
        status = V2TIM_STATUS_LOGOUT;
        loginUser = "";
        IMHub.post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                if (sigExpired) {
                    listener.onUserSigExpired();
                } else {
                    listener.onKickedOffline();
                }
            }
            TIMUserConfig config = TIMManager.getInstance().getUserConfig();
            if (config != null && config.getUserStatusListener() != null) {
                if (sigExpired) {
                    config.getUserStatusListener().onUserSigExpired();
                } else {
                    config.getUserStatusListener().onForceOffline();
                }
            }
        });
    }
}
