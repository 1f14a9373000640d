package com.yo.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Screen on/off receiver that PushService registers while it runs. */
public class DReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("DReceiver", "screen: " + intent.getAction());
    }
}
