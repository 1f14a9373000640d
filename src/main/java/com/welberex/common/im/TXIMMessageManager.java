/*
 * Wraps the V2TIMManager singleton for one live room and forwards its events to a single
 * IMMessageListener. initialize logs in and, on its first success, registers three SDK listeners.
 * createGroup or joinGroup then records the room in mGroupId, which gates sending and filters
 * incoming group events. quitGroup, destroyGroup, a dismissal notice or unInitialize clear it.
 * Expected order: set the listener, initialize, create or join, send, then quit or destroy and
 * unInitialize.
 */
package com.welberex.common.im;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Live-room IM over the Tencent IM SDK: logs in, creates, joins, quits or destroys the room's
 * AVChatRoom group, sends group text, and hands the room's group traffic to one listener.
 */
public class TXIMMessageManager {

    /**
     * onSuccess gets the user id after initialize, the SDK's group id after createGroup, the sent
     * V2TIMMessage after sendGroupTextMessage, and no arguments after join, quit or destroy.
     */
    public interface Callback {
        void onError(int errorCode, String errorMsg);

        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onForceOffline();

        void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> users);

        void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> users);

        void onGroupDestroyed(String groupId);

        void onGroupTextMessage(String groupId, String senderId, String userName, String headPic, String message);

        void onC2CCustomMessage(String sendId, String cmd, String message);

        void onGroupCustomMessage(String groupId, String senderId, String message);

        void onDebugLog(String log);
    }

    /**
     * Every SDK callback reads this once into a local, so a listener cleared between the null
     * check and the call is never dereferenced.
     */
    private IMMessageListener mListener;
    /**
     * Id of the current room; the empty string means none and makes sendGroupTextMessage fail
     * before the SDK is called.
     */
    private String mGroupId = "";
    /**
     * Set on the first successful login so that a repeated initialize does not register the three
     * listeners twice; unInitialize resets it so the next login adds them again.
     */
    private boolean mInitialized;

    private final V2TIMSDKListener mSdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            IMMessageListener listener = mListener;
            if (listener != null) {
                listener.onForceOffline();
            }
        }
    };

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            IMMessageListener listener = mListener;
            // Group traffic from any group other than the current room is dropped.
            if (listener != null && groupID.equals(mGroupId)) {
                listener.onGroupTextMessage(groupID, sender.getUserID(), sender.getNickName(), sender.getFaceUrl(), text);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            IMMessageListener listener = mListener;
            if (listener != null && groupID.equals(mGroupId)) {
                // The custom payload is decoded as UTF-8 text, the same way as C2C custom
                // messages.
                listener.onGroupCustomMessage(groupID, sender.getUserID(), new String(customData, StandardCharsets.UTF_8));
            }
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            IMMessageListener listener = mListener;
            if (listener != null) {
                // C2C messages are not filtered by room, and the cmd argument is always passed
                // empty.
                listener.onC2CCustomMessage(sender.getUserID(), "", new String(customData, StandardCharsets.UTF_8));
            }
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            IMMessageListener listener = mListener;
            if (listener != null && groupID.equals(mGroupId)) {
                // Each member is converted to a TIMUserProfile holding its id, nickname and face
                // URL; an empty memberList still produces a callback with an empty list.
                ArrayList<TIMUserProfile> users = new ArrayList<>();
                for (V2TIMGroupMemberInfo member : memberList) {
                    users.add(profile(member));
                }
                listener.onGroupMemberEnter(groupID, users);
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            IMMessageListener listener = mListener;
            if (listener != null && groupID.equals(mGroupId)) {
                ArrayList<TIMUserProfile> users = new ArrayList<>();
                // A single leaver is wrapped in a one-element list so that exits reach the
                // listener in the same shape as entries.
                users.add(profile(member));
                listener.onGroupMemberExit(groupID, users);
            }
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            IMMessageListener listener = mListener;
            // The room id is cleared even when no listener is set, so a dismissed room also stops
            // sendGroupTextMessage.
            if (groupID.equals(mGroupId)) {
                mGroupId = "";
                if (listener != null) {
                    listener.onGroupDestroyed(groupID);
                }
            }
        }
    };

    public TXIMMessageManager(Context context) {
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mListener = listener;
    }

    /**
     * Logs in with the user sig the backend issued for the app id; the listeners are added on
     * success.
     */
    public void initialize(String userId, String userSig, int appId, Callback callback) {
        // Unlike join, quit and destroy, callback must not be null here.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (!mInitialized) {
                    mInitialized = true;
                    V2TIMManager.getInstance().addIMSDKListener(mSdkListener);
                    V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
                    V2TIMManager.getInstance().addGroupListener(mGroupListener);
                }
                IMMessageListener listener = mListener;
                if (listener != null) {
                    listener.onConnected();
                }
                // The listener hears onConnected before the callback gets the user id, on every
                // successful login and not just the first.
                callback.onSuccess(userId);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void setSelfProfile(String userName, String avatar) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatar);
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }

    public void createGroup(String groupId, String groupName, Callback callback) {
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, groupId, groupName,
                new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String id) {
                        // mGroupId takes the requested id, not the id the SDK returns; the
                        // callback receives the SDK's id.
                        mGroupId = groupId;
                        callback.onSuccess(id);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // 10025: the group already exists and is this user's own, so it is taken
                        if (code == 10025) {
                            mGroupId = groupId;
                        }
                        // 10025 still reaches the caller as an error even though the room is now
                        // recorded, so a caller that wants to carry on must check for that code
                        // itself.
                        callback.onError(code, desc);
                    }
                });
    }

    public void joinGroup(String groupId, Callback callback) {
        // Joins with an empty request message; on success mGroupId is set before the callback
        // runs.
        V2TIMManager.getInstance().joinGroup(groupId, "", answer(callback, () -> mGroupId = groupId));
    }

    public void quitGroup(String groupId, Callback callback) {
        // forget clears mGroupId only when it is the group just left, so quitting some other group
        // keeps the room.
        V2TIMManager.getInstance().quitGroup(groupId, answer(callback, () -> forget(groupId)));
    }

    public void destroyGroup(String groupId, Callback callback) {
        V2TIMManager.getInstance().dismissGroup(groupId, answer(callback, () -> forget(groupId)));
    }

    /**
     * Sends a text to the room's group; the name and avatar go with the user's profile.
     */
    public void sendGroupTextMessage(String userName, String headPic, String message, Callback callback) {
        if (TextUtils.isEmpty(mGroupId)) {
            // 10007 and its message come from this class, not from the SDK; callback must not be
            // null.
            callback.onError(10007, "not in a group");
            return;
        }
        // Priority 0 is the SDK's default message priority.
        V2TIMManager.getInstance().sendGroupTextMessage(message, mGroupId, 0, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                callback.onSuccess(msg);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Stops listening to the room; the IM login itself is shared with the chat screens and stays.
     */
    public void unInitialize() {
        // Clearing the flag lets the next initialize register the listeners again, and clearing
        // mGroupId stops sending until a room is created or joined.
        mInitialized = false;
        mGroupId = "";
        V2TIMManager.getInstance().removeIMSDKListener(mSdkListener);
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        V2TIMManager.getInstance().removeGroupListener(mGroupListener);
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private void forget(String groupId) {
        if (groupId.equals(mGroupId)) {
            mGroupId = "";
        }
    }

    /**
     * Adapts a Callback to the SDK's V2TIMCallback. The state update runs first, so the caller
     * already sees the new mGroupId when onSuccess arrives. callback may be null, and the update
     * still runs.
     */
    private static V2TIMCallback answer(Callback callback, Runnable onSuccess) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onSuccess.run();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }

    private static TIMUserProfile profile(V2TIMGroupMemberInfo member) {
        return new TIMUserProfile(member.getUserID(), member.getNickName(), member.getFaceUrl());
    }
}
