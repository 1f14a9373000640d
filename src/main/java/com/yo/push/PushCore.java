/*
 * Wraps the native "yopush" library as a lazily created singleton. init registers this object as
 * the native delegate, connects, and stores the message callback. After that, alias, tag, receive
 * and dispose calls are forwarded only while isConnected is true. The native side reports back
 * through the IDelegate methods: these flip isConnected on disconnect and on a successful
 * reconnect, and turn incoming push messages into Message objects for the callback. Status,
 * auto-start, token and custom-message calls pass through without the connection check.
 */
package com.yo.push;

import android.util.Log;

import com.yo.push.i.IDelegate;
import com.yo.push.i.IMessageDelegate;
import com.yo.push.models.ConnectionInfo;
import com.yo.push.models.Message;

import java.nio.charset.StandardCharsets;

final class PushCore implements IDelegate {
    /**
     * Set only by a zero result from Connect or a zero reconnect code, and cleared by dispose and
     * callDisconnect; the guarded forwarding methods return silently while it is false.
     */
    private boolean isConnected=false;
    private IMessageDelegate callback=null;
    static {
        // Runs when the class is initialized, so the native library is loaded before any native
        // method below can be called.
        System.loadLibrary("yopush");
    }
    private static PushCore server = null;
    public static PushCore getInstance(){
        if(server==null){
            server=new PushCore();
        }
        return server;
    }
    private PushCore(){
    }
    private String TAG="PushCore";
    /**
     * 初始化连接
     * @param info
     * @param callback
     * @return
     */
    public int init(ConnectionInfo info,IMessageDelegate callback){
        // SetDelegate runs before Connect, so the native side already has this object as its
        // delegate by the time the connection exists.
        SetDelegate(this);
        // The process uid from android.os.Process.myUid() is passed in the parameter that the
        // native declaration names pid.
        int res=Connect(info.appkey,info.packageName,info.deviceCode, info.osVersion,info.osType,info.deviceType, android.os.Process.myUid());
        // Only a zero result marks the connection as up; any other code is returned to the caller
        // unchanged, and the callback is stored either way.
        if(res==0){
            isConnected=true;
        }
        this.callback=callback;
        return res;
    }

    /**
     * 设置标识名
     * @param aliasName
     */
    public void setAlias(String aliasName){
        if(!isConnected){
            return;
        }
        userSetAlias(aliasName);
    }

    /**
     * 设置标签
     * @param tagName
     */
    public void setTag(String tagName){
        if(!isConnected){
            return;
        }
        userSetTag(tagName);
    }
    /**
     * 删除标签
     * @param tagName
     */
    public void unsetTag(String tagName){
        if(!isConnected){
            return;
        }
        userUnsetTag(tagName);
    }
    /**
     * 断开连接
     */
    public void dispose(){
        if(!isConnected){
            return;
        }
        Dispose();
        isConnected=false;
    }
    /**
     * Fallback ID counter for push messages that arrive with messageID "0". It starts at 2 and
     * advances on every delivered message, whether or not it was used. For example, the first
     * message without an ID gets "2"; if the next carries its own ID, the one after that without
     * an ID gets "4".
     */
    private int nid=2;
    public void receive(int msgID,int channel){
        if(!isConnected){
            return;
        }
        setReceive(msgID,channel);
    }

    /**
     * 获取连接状态
     * @return
     */
    public int status(){
        // Not guarded by isConnected, so the status can still be queried after dispose or a
        // disconnect.
        return Status();
    }
    /**
     * 启用自动启动
     */
    public void enableAutoStart(){
        startAutoConnect();
    }

    /**
     * 禁用自动启动
     */
    public void disableAutoStart(){
        stopAutoConnect();
    }

    /**
     * 上报token
     * @param type
     * @param token
     */
    public void reportToken(int type,String token){
        // Forwarded regardless of connection state.
        saveToken(type,token);
    }
    /**
     * 发送消息
     * @param eventID
     * @param message
     * @return
     */
    public int sendMessage(int eventID,byte[] message){
        // Payloads over 1200 bytes are rejected with 1 and never reach native code; a payload of
        // exactly 1200 bytes is sent, and 0 is returned whatever the native send does, since
        // sendCustomMessage returns void.
        if(message.length > 1200){
            return 1;
        }
        sendCustomMessage(eventID,message);
        return 0;
    }
    @Override
    public void callDisconnect(int Code) {
        // The native side signals a dropped link; alias, tag, receive and dispose calls become
        // no-ops until callReconnect reports code 0.
        isConnected=false;
    }
    @Override
    public void callReconnect(int code) {
        // Non-zero reconnect codes leave isConnected unchanged.
        if(code==0) {
            isConnected = true;
        }
    }
    @Override
    public void callCustomMessage(int eventID, byte[] message) {
    }


    @Override
    public void callPushMessage(byte[] title,byte[] content,int eventID,byte[] eventVal,boolean hasShake,boolean hasLed,boolean hasAudio,boolean insideDisplay,byte[] msgid){
        Message msg=new Message();
        try {
            msg.title= new String(title, StandardCharsets.UTF_8);
            msg.content= new String(content,StandardCharsets.UTF_8);
            msg.eventType= eventID;
            msg.eventValue= new String(eventVal,StandardCharsets.UTF_8);
            msg.hasShake=hasShake;
            msg.hasLed=hasLed;
            msg.hasAudio=hasAudio;
            msg.insideDisplay=insideDisplay;
            msg.messageID= new String(msgid,StandardCharsets.UTF_8);

            // "0" is treated as having no ID and is replaced by the current counter value.
            if(msg.messageID.equals("0")){
                //没有消息ID时自动填充
                msg.messageID=String.valueOf(nid);
            }
            nid++;
            callback.pushMessage(msg);
        }catch (Exception ex){
            ex.printStackTrace();
            Log.e(TAG,ex.getMessage());
        }
    }
    private native int Connect(String appkey, String packageName, String deviceCode, String phoneModel, int osType, int deviceType, int pid);
    private native void SetDelegate(IDelegate callback);
    private native int Dispose();
    private native void setReceive(int id, int type);
    private native int Status();
    private native void saveToken(int type, String token);
    private native void userSetAlias(String alias);
    private native void userSetTag(String tag);
    private native void userUnsetTag(String tag);
    private native void startAutoConnect();
    private native void stopAutoConnect();
    private native void sendCustomMessage(int eventID,byte[] message);
}
