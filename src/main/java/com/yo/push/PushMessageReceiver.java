/*
 * Base broadcast receiver for apps. onReceive looks up the stored message whose ID came in the
 * "event_value" extra and dispatches on "event_type" to one of three overridable hooks, which by
 * default only log. Click and delete events remove the message from PushData after the hook runs.
 * Receive events keep it, so a later click can still find it.
 */
package com.yo.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.yo.push.models.MessageData;

/**
 * 广播系统接收器
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    private String TAG="PushMessageReceiver";
    /**
     * 广播接收器
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(TAG,"in receiver");
        // A missing event_type reads as 0, which matches no case, so the message is looked up but
        // no hook runs.
        int eventType=intent.getIntExtra("event_type",0);
        String event=intent.getStringExtra("event_value");

        //根据event 找出对应的消息,并触发对应事件

        PushData pdata=PushData.getInstance();
        // A null or unknown event_value yields null here, and the broadcast is dropped after
        // logging.
        MessageData msg=pdata.getData(event);

        if(msg==null){
            Log.d(TAG,"error message info. id:"+event);
            return;
        }

        switch (eventType){
            case 1:
                onClickMessage(context,msg);
                // Cleared by msg.messageID, the ID copied from the stored entry.
                pdata.clearData(msg.messageID);
                break;
            case 2:
                onReceiveMessage(context,msg);
                break;
            case 3:
                onDeleteMessage(context,msg);
                pdata.clearData(msg.messageID);
                break;
        }
    }
    /**
     * 点击消息
     * @param context
     * @param msg
     */
    public void onClickMessage(Context context, MessageData msg){
        Log.d(TAG,"in handle click message");
    }

    /**
     * 接收消息
     * @param context
     * @param msg
     */
    public void onReceiveMessage(Context context, MessageData msg){
        Log.d(TAG,"in handle receive message");
    }

    /**
     * 消息被删除
     * @param context
     * @param msg
     */
    public void onDeleteMessage(Context context, MessageData msg){
        Log.d(TAG,"in handle delete message");
    }
}
