// Stand-in for the TPNS push server: what is sent to a device token reaches the app on this process that registered
// with it (XGPushManager.registerPush), as the SDK hands it to the app's XGPushBaseReceiver: a pass-through message at
// once (onTextMessage); a notification is shown in the status bar and a tap on it comes as a click
// (onNotificationClickedResult). Its methods act for the server side (the app's backend, tests).
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class PushHub {
    private static final String CHANNEL = "tpns";
    private static final Map<String, Context> DEVICES = new HashMap<>();
    private static int notifications;

    private PushHub() {
    }

    static synchronized void register(String token, Context app) {
        DEVICES.put(token, app);
    }

    /** Sends a pass-through message with its custom JSON; false when no app registered the token. */
    public static synchronized boolean sendMessage(String token, String customContent) {
        Context app = DEVICES.get(token);
        if (app == null) return false;
        app.sendBroadcast(XGPushManager.feedback(app, XGPushBaseReceiver.TYPE_TEXT_MESSAGE)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent));
        return true;
    }

    /** Shows a notification on the device of the token; answers its id there, or 0 when no app registered the token. */
    public static synchronized int sendNotification(String token, String title, String content, String customContent) {
        Context app = DEVICES.get(token);
        if (app == null) return 0;
        Intent click = XGPushManager.feedback(app, XGPushBaseReceiver.TYPE_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, title)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        int id = ++notifications;
        manager.notify(id, new Notification.Builder(app, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(app, id, click, PendingIntent.FLAG_IMMUTABLE))
                .build());
        return id;
    }
}
