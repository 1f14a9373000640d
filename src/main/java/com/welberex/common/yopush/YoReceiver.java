/*
 * Handles push-service callbacks for a message that is clicked, removed or received. Each override
 * first runs the base receiver's own handling. It then logs the message's string form at error
 * level, so the base behaviour stays and only logging is added.
 */
package com.welberex.common.yopush;

import android.content.Context;
import android.util.Log;

import com.yo.push.PushMessageReceiver;
import com.yo.push.models.MessageData;

/**
 * 消息接收广播
 */
public class YoReceiver extends PushMessageReceiver {

    /**
     * 点击了消息
     *
     * @param context 上下文
     * @param data    消息
     */
    @Override
    public void onClickMessage(Context context, MessageData data) {
        super.onClickMessage(context, data);
        Log.e("-onClickMessage", "------message = " + data.toString());

    }

    /**
     * 推送消息被移除
     *
     * @param context 上下文
     * @param data    消息
     */
    @Override
    public void onDeleteMessage(Context context, MessageData data) {
        super.onDeleteMessage(context, data);
        Log.e("-onDeleteMessage", "------message = " + data.toString());
    }


    @Override
    public void onReceiveMessage(Context context, MessageData data) {
        super.onReceiveMessage(context, data);
        Log.e("-onReceiveMessage", "------message = " + data.toString());

    }
}
