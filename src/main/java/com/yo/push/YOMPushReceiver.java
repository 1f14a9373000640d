/*
 * Adapts MiPush callbacks to the common message flow. Pass-through and arrived messages are
 * converted to Message and stored in PushData keyed by the notify ID. When their extras carry a
 * "tid", they are reported through ReportUtil with channel type 4, then announced with a
 * RECEIVE_MESSAGE broadcast of event type 2. Clicks store the message again and send CLICK_MESSAGE
 * with event type 1, which makes PushMessageReceiver run its click hook and remove the entry.
 * Registration results are only logged.
 */
package com.yo.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yo.push.models.Message;

import java.util.Map;

public class YOMPushReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
    private final String TAG="YOMPushReceiver";
    private void saveMessage(MiPushMessage message){
        //pass through 0 通知栏消息，1 透传消息
        Message msg=new Message();
        msg.insideDisplay=message.getPassThrough()==1;
        // DEFAULT_ALL turns every flag on. Otherwise each flag is read from its own bit: for
        // example, DEFAULT_SOUND|DEFAULT_VIBRATE (1|2 = 3) sets hasAudio and hasShake but not
        // hasLed.
        if(message.getNotifyType()==Notification.DEFAULT_ALL){
            msg.hasShake=true;
            msg.hasLed=true;
            msg.hasAudio=true;
        }else{
            msg.hasShake=(Notification.DEFAULT_VIBRATE & message.getNotifyType())==Notification.DEFAULT_VIBRATE;
            msg.hasLed=(Notification.DEFAULT_LIGHTS&message.getNotifyType())==Notification.DEFAULT_LIGHTS;
            msg.hasAudio=(Notification.DEFAULT_SOUND&message.getNotifyType())==Notification.DEFAULT_SOUND;
        }
        // The notify ID serves as message ID and storage key, and matches the event_value sent in
        // the broadcasts below.
        msg.messageID=String.valueOf(message.getNotifyId());
        // No event value is taken from this channel, so eventValue is always empty here.
        msg.eventValue="";
        msg.title=message.getTitle();
        msg.content=message.getDescription();
        //存储消息
        PushData pdata=PushData.getInstance();
        pdata.setData(msg.messageID,msg);
    }
    /**
     * 收到透传消息
     * @param context
     * @param message
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.d(TAG,"message pass through message");

        saveMessage(message);
        sendReceive(context,message);


        //发送接收事件
        Intent broadcast= new Intent("com.yo.push.RECEIVE_MESSAGE");
        broadcast.putExtra("event_type",2);
        broadcast.putExtra("event_value",String.valueOf(message.getNotifyId()));
        broadcast.setPackage(context.getPackageName());
        context.sendBroadcast(broadcast);
    }

    /**
     * 点击通知栏消息
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.d(TAG,"message click");
        // Saved again so the lookup works even if no arrival callback stored it first; clicks send
        // no receive report.
        saveMessage(message);
        //发送点击事件
        Intent broadcast= new Intent("com.yo.push.CLICK_MESSAGE");
        broadcast.putExtra("event_type",1);

        broadcast.putExtra("event_value",String.valueOf(message.getNotifyId()));
        broadcast.setPackage(context.getPackageName());
        context.sendBroadcast(broadcast);
    }

    /**
     * 通知栏消息到达
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.d(TAG,"message arrived");

        saveMessage(message);
        sendReceive(context,message);

        Intent broadcast= new Intent("com.yo.push.RECEIVE_MESSAGE");
        broadcast.putExtra("event_type",2);
        broadcast.putExtra("event_value",String.valueOf(message.getNotifyId()));
        broadcast.setPackage(context.getPackageName());
        context.sendBroadcast(broadcast);
    }

    /**
     * 接收注册结果
     * @param context
     * @param command
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage command) {
        Log.d(TAG,command.getCommand());
    }

    /**
     * 上报已接收的信息
     * @param context
     * @param message
     */
    private void sendReceive(Context context,MiPushMessage message){
        Map<String,String> extra=message.getExtra();
        // Messages without a "tid" extra are not reported; a non-numeric one makes parseInt throw,
        // which is logged and ignored.
        if(!extra.containsKey("tid")){
            return;
        }
        try{
            String msgidStr = extra.get("tid");
            Log.d(TAG,"tid:"+msgidStr);
            if(msgidStr!=null){
                int msgid=Integer.parseInt(msgidStr);
                Log.d(TAG,"tid int:"+msgidStr);

                // Channel type 4 identifies this receiver in the report, whereas the HMS receiver
                // reports with 3.
                ReportUtil.getInstance().reportReceive(context.getApplicationContext(),msgid,4);
            }
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }
    }
}
