/*
 * Core service that keeps the native push engine running: each start command initializes it
 * through ServiceUtil and registers the package named in the pkgname extra, and MBinder lets bound
 * clients register packages too. onCreate builds the notification that startForeground needs and
 * removes it again right away. Unbinding stops the native engine, and a later rebind initializes
 * it again.
 */
package com.yo.push.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.yo.push.IAIDLCore;

public final class PushService extends Service {
    private final String CHANNEL_ID = "com.yo.push.core.PushService";
    private final String TAG = "core-PushService";

    /**
     * Runs on a binder thread when called from another process; forwards the package name straight
     * to native registration.
     */
    public class MBinder extends IAIDLCore.Stub {
        @Override
        public void registPkg(String pkgName) throws RemoteException {
            serviceUtil.registPackage(pkgName);
        }
    }

    private Notification notifyobj = null;
    private ServiceUtil serviceUtil = ServiceUtil.getInstance();
    private MBinder binder = new MBinder();
    public PushService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel creation is needed on Android 8.0 and later before a notification can use
            // CHANNEL_ID.
            NotificationChannel serverChannel = new NotificationChannel(CHANNEL_ID,
                    "YOPushCoreService", NotificationManager.IMPORTANCE_HIGH);
            serverChannel.enableLights(false);
            serverChannel.setShowBadge(false);
            serverChannel.setDescription("星河推送核心服务");
            serverChannel.enableVibration(false);
            serverChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(serverChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setOngoing(true)
                .setContentTitle("星河核心服务")
                .setContentText("运行中")
                .setSound(null)
                .setVibrate(null)
                .setCategory("service")
                .setAutoCancel(false);
        notifyobj = builder.build();
        // startForeground satisfies the startForegroundService requirement; stopForeground(true)
        // then drops foreground state and removes the notification.
        startForeground(7961, notifyobj);
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "in on unbind");
        if(serviceUtil == null) serviceUtil = ServiceUtil.getInstance();
        serviceUtil.dispose();
        // Returning true makes the system call onRebind instead of onBind when clients bind again.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        if(serviceUtil == null) serviceUtil = ServiceUtil.getInstance();
        int ret = serviceUtil.initialize();
        Log.d(TAG, "core servcie rebind init result: " + ret);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "in core servcie start command");
        int ret = serviceUtil.initialize();
        Log.d(TAG,"core servcie init result: "+ ret);
        // Only results 0 and 1004 count as usable here; other results skip registration and are
        // only logged.
        if(ret == 0 || ret == 1004) {
            // a sticky restart delivers a null intent
            String pkgname = intent != null ? intent.getStringExtra("pkgname") : null;
            if(pkgname != null && pkgname.length() > 0) {
                serviceUtil.registPackage(pkgname);
            }
            // Repeats the onCreate foreground step with the stored notification for each start
            // command.
            startForeground(1, notifyobj);
            stopForeground(true);
        }else{
            Log.e(TAG, "init error");
        }
        // START_STICKY has the system recreate the service after it is killed.
        return START_STICKY;
    }
}
