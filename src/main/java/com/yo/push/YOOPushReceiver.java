/*
 * Service callback for pass-through data messages from the com.heytap push SDK; processMessage
 * only logs the sending app's package and neither stores nor broadcasts the message.
 */
package com.yo.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public final class YOOPushReceiver extends DataMessageCallbackService {
    private final String TAG="YOOPushReceiver";
    /**
     * 透传消息到达
     */
    @Override
    public void processMessage(Context context, DataMessage message) {
        Log.d(TAG,"on processMessage:"+message.getAppPackage());
    }
}
