/*
 * Receives messages and tokens from the HMS push service. Each data message becomes a Message with
 * all alert flags set and is stored in PushData under its message_id. When it carries a task_id,
 * it is reported as received through ReportUtil with channel type 3. It is then announced to the
 * app's own PushMessageReceiver by a RECEIVE_MESSAGE broadcast with event type 2. New tokens go to
 * YOPush with type 3, and PartnerChannel is set to channel 3 and tagged.
 */
package com.yo.push;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.yo.push.models.Message;

import java.util.Map;

public final class YOHMSPushReceiver extends HmsMessageService {
    private final String TAG="YOHMSPushReceiver";
    private void saveMessage(Message msg){
        //存储消息
        PushData pdata=PushData.getInstance();
        pdata.setData(msg.messageID,msg);
    }
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        //接收消息
        Log.d(TAG,"message arrived");
        Map<String,String> dataMap=remoteMessage.getDataOfMap();
        // task_id is only used for the receive report; a missing or non-numeric value just skips
        // the report (see sendReceive).
        String tid=dataMap.get("task_id");
        Message msg=new Message();
        // Data messages carry no alert settings here, so all four flags are forced on.
        msg.hasAudio=true;
        msg.hasLed=true;
        msg.hasShake=true;
        msg.insideDisplay=true;
        // message_id becomes both the storage key and the broadcast's event_value. If it is
        // absent, the message is stored under a null key while the broadcast carries the text
        // "null", so PushMessageReceiver will not find it.
        msg.messageID=dataMap.get("message_id");
        msg.title=dataMap.get("title");
        msg.content=dataMap.get("content");
        // parseInt throws if event_type is missing or not numeric. The message is then skipped,
        // so nothing is stored or broadcast.
        try{
            msg.eventType=Integer.parseInt(dataMap.get("event_type"));
        }catch (NumberFormatException ex){
            Log.e(TAG,"invalid event_type, message skipped");
            return;
        }
        msg.eventValue=dataMap.get("event_value");

        // Stored before the broadcast is sent, so the receiver's lookup by ID can succeed.
        saveMessage(msg);
        sendReceive(tid);

        Intent broadcast= new Intent("com.yo.push.RECEIVE_MESSAGE");
        broadcast.putExtra("event_type",2);
        broadcast.putExtra("event_value",String.valueOf(msg.messageID));
        Context context=getApplication().getApplicationContext();
        // setPackage restricts the broadcast to the host app's own receivers.
        broadcast.setPackage(context.getPackageName());
        context.sendBroadcast(broadcast);
    }

    @Override
    public final void onDeletedMessages() {
        Log.d(TAG,"hms on deleted message");
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        Log.d(TAG,"in on bind");
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG,"on start command");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        Log.d(TAG,"on delivered:"+s+"e:"+e.getMessage());
    }

    @Override
    public final void onNewToken(String s) {
        Log.d(TAG,"hms new token. ["+s+"]"+YOPush.status());
        // The token goes to YOPush with type 3, and the fixed tag "__yopush_all__" is set through
        // PartnerChannel on channel 3.
        YOPush.setToken(3,s);
        PartnerChannel pc= PartnerChannel.getInstance();
        pc.setChannel(3);
        pc.setTag(getApplicationContext(),"__yopush_all__");
    }

    @Override
    public final void onTokenError(Exception e) {
        Log.d(TAG,"hms on token error");
    }
    /**
     * Any parsing failure, such as a non-numeric task ID, is logged and swallowed, so message
     * storage and the broadcast still happen.
     */
    private void sendReceive(String msgidStr){
        try{
            Log.d(TAG,"tid:"+msgidStr);

            if(msgidStr!=null){
                int msgid=Integer.parseInt(msgidStr);
                Context context=getApplication().getApplicationContext();
                ReportUtil.getInstance().reportReceive(context.getApplicationContext(),msgid,3);
            }
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }
    }
}
