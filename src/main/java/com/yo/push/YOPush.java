/*
 * Client-side entry point: setters store vendor push credentials in Setting, and init starts and
 * binds PushService on a background thread, with results arriving later through sConnection. Once
 * connected, the binder is kept in iServer, queued setReceive values are replayed, one partner
 * channel is initialized by device check, and the stored callback is told of success. Every other
 * call checks status() first and reaches the service only when it returns 0. All state is static,
 * so one binding and one callback serve the whole process.
 */
package com.yo.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.yo.push.i.IPushServiceCallback;

import java.util.HashMap;
import java.util.Map;

public final class YOPush {
    private static Intent gintent;
    private static Context gcontext;
    /**
     * Values from setReceive made before the service is ready, one per type; a later put for the
     * same type replaces the earlier value. They are replayed and emptied in onServiceConnected.
     */
    private final static Map<Integer, Integer> reportList = new HashMap<>();
    private static IPushServiceCallback gcallback = null;
    private static boolean isInit = false;
    private static final String TAG = "YOPush";

    private static int iconImgID = 0;

    private static final ServiceConnection sConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder unbinds and stops the service and clears isInit, but unlike
            // onNullBinding it does not call gcallback.onError.
            if(service == null) {
                iServer = null;
                isInit = false;
                gcontext.unbindService(sConnection);
                gcontext.stopService(gintent);
                return;
            }
            Log.d(TAG, "service connected");
            iServer = (IAIDLServer.Stub) service;
            isInit = true;
            // Replay queued values now that the binder exists; a failing entry is logged and the
            // rest still run, then the queue is cleared.
            for(Map.Entry map :  reportList.entrySet()) {
                try{
                    iServer.setReceive((Integer) map.getKey(), (Integer) map.getValue() );
                }catch (Exception ex) {
                    Log.e(TAG, ex.getMessage());
                }
            }
            reportList.clear();
            PartnerChannel partnerChannel = PartnerChannel.getInstance();
            // Only the first matching device check initializes a partner channel; if none matches,
            // none is started.
            if(Device.isMiui()) {
                partnerChannel.initXiaoMi(gcontext);
            }
            else if(Device.isEmui()) {
                partnerChannel.initHms(gcontext);
            }
            else if(Device.isOppo()) {
                partnerChannel.initOppo(gcontext);
            }
            else if(Device.isVivo()) {
                partnerChannel.initVivo(gcontext);
            }
            if(gcallback != null) {
                gcallback.onSuccess();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "service disconnected");
            // Only the binder is dropped; isInit stays true, so a later init returns early, while
            // status() now returns 10 and calls that check it stop reaching the service.
            iServer = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            Log.d(TAG, "null binding");
            iServer = null;
            isInit = false;
            gcontext.unbindService(sConnection);
            gcontext.stopService(gintent);
            if(gcallback != null) {
                gcallback.onError();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Log.d(TAG, "binding died");
        }
    };

    private static IAIDLServer.Stub iServer;

    public static void setMipush(String appid, String appkey) {
        Setting settings = Setting.getInstance();
        settings.setMipushAppkey(appkey);
        settings.setMipushAppid(appid);
    }

    public static void setHmspush(String appid) {
        Setting settings=  Setting.getInstance();
        settings.setHwid(appid);
    }

    public static void setOppo(String appkey, String secret) {
        Setting settings=  Setting.getInstance();
        settings.setOppoAppkey(appkey);
        settings.setOppoSecret(secret);
    }

    public static void setVivoEnable(boolean enable) {
        Setting settings=  Setting.getInstance();
        settings.setVivoEnable(enable);
    }

    /**
     * Returns before the service connects; success or failure is reported later through the
     * callback. If already connected, the given callback is called at once and nothing else
     * happens.
     */
    public static void init(Context context, IPushServiceCallback callback) {
        if(isInit) {
            Log.d(TAG,"已经连接成功");
            if(callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // The intent is built once from the first context and reused for every later start, bind,
        // unbind and stop.
        if(gintent == null) {
            gintent = new Intent(context, PushService.class);
        }
        gcontext = context;
        // A null callback keeps whichever callback an earlier init stored.
        if(callback != null) {
            gcallback = callback;
        }
        new Thread() {
            public void run() {
                try {
                    // From Android 8.0 a background start must use startForegroundService; a start
                    // failure is only logged and the bind is still attempted, which with
                    // BIND_AUTO_CREATE can create the service itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        gcontext.startForegroundService(gintent);
                    } else {
                        gcontext.startService(gintent);
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage());
                }
                gcontext.bindService(gintent, sConnection, Context.BIND_AUTO_CREATE);
            }
        }.start();
        Log.d(TAG, "in init end");
    }

    public static void setAlias(Context ctx, String alias) {
        if(status() != 0) {
            Log.e(TAG, "no init");
            return;
        }
        // The service call runs first; if it throws, the partner channel is not updated either.
        try{
            iServer.setAlias(alias);
            PartnerChannel.getInstance().setAlias(ctx, alias);
        }catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    public static void setTag(Context ctx, String tag) {
        if(status() != 0) {
            Log.e(TAG, "no init");
            return;
        }
        try{
            iServer.setTag(tag);
            PartnerChannel.getInstance().setTag(ctx, tag);
        }catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    // 返回 0 为初始化成功
    public static int status() {
        try {
            // Any nonzero result means not ready; 10 covers both no binder and a failing call.
            if(iServer != null) {
                return iServer.status();
            }
            return 10;
        } catch (Exception ex){
            Log.e("TAG", ex.getMessage());
        }
        return 10;
    }

    public static void unsetTag(Context ctx, String tag) {
        if(status() != 0) {
            Log.e(TAG, "no init");
            return;
        }
        try{
            iServer.unsetTag(tag);
            PartnerChannel.getInstance().unsetTag(ctx, tag);
        }catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    public static void dispose() {
        if(status() != 0) {
            Log.e(TAG, "no init");
            return;
        }
    }

    /**
     * Read by MessageCallback when it builds notifications; 0, the default, or any negative value
     * falls back to a drawable named push.
     */
    public static void setSmallIcon(int resID) {
        iconImgID = resID;
    }

    public static int getSmallIcon() {
        return iconImgID;
    }

    /**
     * Returns -1 when not ready, -2 when the service call throws, otherwise what the service
     * returns.
     */
    public static int sendCustomMessage(int type, byte[] message) {
        if(status() != 0) {
            Log.e(TAG, "no init");
            return -1;
        }
        try{
            return iServer.sendCustomMessage(type, message);
        }catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
            return -2;
        }
    }

    /**
     * Token reports made while not ready are dropped, not queued as setReceive does.
     */
    static void setToken(int type, String token) {
        if(status() != 0) {
            Log.e(TAG, "no init");
            return;
        }
        try{
            iServer.reportToken(type, token);
        }catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    static void setReceive(int type, int value) {
        if(status() != 0) {
            reportList.put(type, value);
            Log.e(TAG, "no init");
            return;
        }
        try{
            iServer.setReceive(type, value);
        }catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

}
