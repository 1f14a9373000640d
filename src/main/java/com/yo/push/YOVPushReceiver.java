/*
 * Receives vivo push SDK callbacks: the registration id is forwarded to YOPush as a token, and
 * pass-through messages are only logged.
 */
package com.yo.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public final class YOVPushReceiver extends OpenClientPushMessageReceiver {
    private final String TAG = "YOVPushReceiver";
    @Override
    public void onReceiveRegId(Context context, String regId) {
        // 接收vivo推送regid
        Log.d(TAG,"on receiver regid: "+regId);
        // Token type 6 is passed as is; if YOPush is not ready yet, the id is dropped.
        YOPush.setToken(6, regId);
    }
    /**
     * 透传消息回调函数
     *
     * @param context
     * @param unvarnishedMessage 消息对象，使用unvarnishedMessage.getMessage()可获取透传消息内容。
     */
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        Log.d(TAG,"on transmissionMessage:"+unvarnishedMessage.getMessage());
    }

}
