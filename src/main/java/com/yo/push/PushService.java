/*
 * Android service that connects the push core at start and exposes it to bound clients through an
 * IAIDLServer stub. onCreate prepares the notification channel and a foreground notification.
 * onStartCommand either forwards a partner-channel token or reads the app key and package from
 * manifest meta-data and calls start, which builds the connection info and initialises PushCore.
 * Binding hands out the stub only after a start that ended with code 0 or 1004, tracked in
 * connSuccess. The stub methods forward directly to the shared PushCore.
 */
package com.yo.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.yo.push.callback.MessageCallback;
import com.yo.push.models.ConnectionInfo;

/**
 * AIDL 服务提供器
 *
 */
public class PushService extends Service {
    /**
     * 日志TAG
     */
    private final String TAG="PushServer";

    /**
     * 消息通道ID
     */
    private final String CHANNEL_ID="YOPushServer";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG,"in on bind");
        // Binding before a successful start returns null, so clients get no binder.
        if(!connSuccess){
            //连接失败,直接退出
            return null;
        }
        return stub;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG,"in on unbind");
        // Returning true asks the system to call onRebind, rather than onBind, when clients bind
        // again later.
        return true;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager mManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (O); on older versions the notification is
        // built without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "示例消息推送",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setShowBadge(false);
            channel.setDescription("示例消息推送核心服务");
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder mBuilder=new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setOngoing(true)
                .setContentTitle("YOPush正在运行中")
                .setContentText("running")
                .setSound(null)
                .setVibrate(null)
                .setCategory("service")
                .setAutoCancel(false);
        Notification notification = mBuilder.build();
        notifyobj=notification;
        // The service enters the foreground and leaves it again at once, and passing true removes
        // the notification. The same Notification is kept in notifyobj for the repeat after a
        // successful start.
        startForeground(7961, notification);
        stopForeground(true);

        // The screen on/off receiver is registered only above API 23 and only when overlay
        // permission is granted; otherwise dReceiver stays null, which onDestroy checks.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(getApplicationContext())) {
                dReceiver=new DReceiver();
                IntentFilter filter=new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_SCREEN_ON);
                registerReceiver(dReceiver,filter);
            }
        }
    }
    private PushCore pushCore=null;
    private String appkey="";
    private String pkgname="";
    private Notification notifyobj=null;
    private DReceiver dReceiver=null;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as report type 0 and takes the full start path.
        int reportType=intent!=null?intent.getIntExtra("reportChannel",0):0;
        // Types 3 and 6 only carry a token. It is forwarded when non-empty and PushCore already
        // exists, otherwise dropped, and no connection attempt is made.
        if(reportType==3||reportType==6){
            String token=intent.getStringExtra("token");
            if(token.length()>0){
                if(pushCore!=null){
                    pushCore.reportToken(reportType,token);

                }
            }
            return START_STICKY;
        }
        Log.d(TAG,"in start command");
        try {
            String pkgName=getPackageName();
            PackageManager pm=getPackageManager();
            ApplicationInfo appInfo=pm.getApplicationInfo(pkgName,PackageManager.GET_META_DATA);
            // Both meta-data keys are required; without them the service returns before start,
            // leaving connSuccess unchanged.
            if(appInfo.metaData==null||!appInfo.metaData.containsKey("YOPUSH_APPKEY")||!appInfo.metaData.containsKey("YOPUSH_PACKAGE")){
                Log.e(TAG,"连接错误:AndroidManifest.xml中未找到云推送相关配置");
                Toast.makeText(this,"连接错误:AndroidManifest.xml中未找到云推送相关配置",Toast.LENGTH_LONG).show();
                return START_STICKY;
            }
            this.appkey=appInfo.metaData.getString("YOPUSH_APPKEY");
            this.pkgname=appInfo.metaData.getString("YOPUSH_PACKAGE");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, appkey and pkgname keep their previous values (empty on
            // first start) and start still runs.
            e.printStackTrace();
        }

        if(pushCore==null){
            pushCore=PushCore.getInstance();
        }
        int res=start();
        // Codes 0 and 1004 both count as connected. Any other code, including 403 from start,
        // clears connSuccess and shows a toast.
        if(res==0||res==1004){
            Log.d(TAG,"YOPush connected");
            connSuccess=true;
            pushCore.enableAutoStart();
            // Same brief foreground pass as in onCreate, reusing the stored notification.
            startForeground(7961,notifyobj);
            stopForeground(true);
        }else {
            Log.e(TAG,"YOPush start filed. error code["+res+"]");
            Toast.makeText(this,"连接失败. code:"+res,Toast.LENGTH_LONG).show();
            connSuccess=false;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if(dReceiver!=null){
            unregisterReceiver(dReceiver);
        }
    }

    /**
     * Every method forwards to pushCore, which is only assigned in onStartCommand; onBind returns
     * this stub only once connSuccess is true, and by then pushCore is non-null.
     */
    private IAIDLServer.Stub stub=new IAIDLServer.Stub() {
        @Override
        public void setAlias(String aliasName) {
            pushCore.setAlias(aliasName);
        }

        @Override
        public void setTag(String tagName) {
            pushCore.setTag(tagName);
        }

        @Override
        public void unsetTag(String tagName) {
            pushCore.unsetTag(tagName);
        }

        @Override
        public int status() {
            return pushCore.status();
        }

        @Override
        public void setReceive(int id, int type) {
            pushCore.receive(id, type);
        }

        @Override
        public void reportToken(int type, String token) {
            pushCore.reportToken(type, token);
        }

        @Override
        public int sendCustomMessage(int actionType, byte[] context) {
            return pushCore.sendMessage(actionType, context);
        }
    };

    private boolean connSuccess =false;
    private int start(){
        ConnectionInfo info=Device.getInfo(getApplicationContext(),this.appkey,this.pkgname);
        // A device code shorter than one character aborts with 403 before PushCore is touched.
        // Otherwise PushCore.init receives a MessageCallback on the application context, and its
        // result is returned.
        if(info.deviceCode.length()<1){
            return 403;
        }
        MessageCallback callback=new MessageCallback(getApplicationContext());
        return pushCore.init(info,callback);
    }
}
