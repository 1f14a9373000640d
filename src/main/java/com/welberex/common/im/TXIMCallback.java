/*
 * Declares callback contracts for the Tencent IM layer. Callback reports the outcome of a single
 * operation. IMMessageListener receives incoming group and one-to-one messages as text or raw
 * custom bytes, group membership changes, custom group commands, debug log lines, connection state
 * changes, being kicked offline and group dissolution.
 */
package com.welberex.common.im;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.util.ArrayList;

public interface TXIMCallback {
    interface Callback {

        /**
         * On success the IM user id is passed together with any extra results as untyped varargs,
         * so each caller must know which values to expect and cast them itself.
         */
        void onSuccess(final String imUserId, final Object... params);

        void onError(int errorCode, String errorMsg);
    }

    interface IMMessageListener {
        //收到群文本消息
        void onRecvGroupTextMessage(String msgId, String groupId, V2TIMGroupMemberInfo sender, String text);

        //收到群自定义消息
        void onRecvGroupCustomMessage(String msgId,String groupId, V2TIMGroupMemberInfo sender, byte[] customData);

        //收到c2c消息
        void onRecvC2CCustomMessage(String msgId,V2TIMUserInfo sender, byte[] customData);


        //收到c2c文本消息
        void onRecvC2CTextMessage(String msgId,V2TIMUserInfo sender, String text);

        //群成员退出
        void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> users);

        //群成员进入
        void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> users);

        //群自定义命令消息
        void onGroupCustomMessage(String groupId, String cmd, String text);

        //debug回调
        void onDebugLog(String line);

        // 当前用户被踢下线
        void onKickedOffline();

        // 连接中
        void onConnecting();

        // 连接成功
        void onConnected();

        // 连接断开
        void onDisconnected();

        //群解散
        void onGroupDestroyed(final String groupId);
    }
}
