// Stand-in for the TPNS push SDK's XGPushManager: registration gives this device a token (kept across restarts), makes it known to PushHub and hands it to the callback and to the app's XGPushBaseReceiver; tags are kept per device.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {
    static final String KEY_TOKEN = "token";
    private static final String KEY_TAGS = "tags";

    static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("tpns_push", Context.MODE_PRIVATE);
    }

    /**
     * Reports the token on the main thread: first to the callback, then as a register result broadcast
     * inside this app's package.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        Context app = context.getApplicationContext();
        SharedPreferences store = store(app);
        String token = store.getString(KEY_TOKEN, "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString(KEY_TOKEN, token).apply();
        }
        String registered = token;
        PushHub.register(registered, app);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(registered, 0);
            }
            app.sendBroadcast(feedback(app, XGPushBaseReceiver.TYPE_REGISTER).putExtra(XGPushBaseReceiver.EXTRA_TOKEN, registered));
        });
    }

    /** Adds the tags to this device's set and reports the operation name as a set-tag result. */
    public static void appendTags(Context context, String operateName, Set<String> tags) {
        Context app = context.getApplicationContext();
        SharedPreferences store = store(app);
        Set<String> all = new HashSet<>(store.getStringSet(KEY_TAGS, new HashSet<>()));
        all.addAll(tags);
        store.edit().putStringSet(KEY_TAGS, all).apply();
        new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(
                feedback(app, XGPushBaseReceiver.TYPE_SET_TAG).putExtra(XGPushBaseReceiver.EXTRA_OPERATE_NAME, operateName)));
    }

    static Intent feedback(Context app, int type) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
    }
}
