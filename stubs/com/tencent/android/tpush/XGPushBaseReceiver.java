// Stand-in for the TPNS push SDK's XGPushBaseReceiver: the app's receiver (declared in the manifest for ACTION_FEEDBACK) gets the register and set-tag results sent by XGPushManager, and the pass-through messages and notification taps of PushHub.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_TOKEN = "token";
    static final String EXTRA_OPERATE_NAME = "operateName";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CUSTOM_CONTENT = "customContent";
    static final int TYPE_REGISTER = 1;
    static final int TYPE_SET_TAG = 2;
    static final int TYPE_TEXT_MESSAGE = 3;
    static final int TYPE_CLICKED = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        // Only register, set-tag, pass-through and click feedback reach a callback here; the other
        // abstract methods, including onNotificationShowedResult, which the TPNS SDK calls when a
        // notification is shown, are never called by this stub.
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case TYPE_SET_TAG:
                onSetTagResult(context, errorCode, intent.getStringExtra(EXTRA_OPERATE_NAME));
                break;
            case TYPE_TEXT_MESSAGE:
                onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
                break;
            case TYPE_CLICKED:
                // The action type is always the tap type and the notification action type always
                // 0, whatever the notification was.
                onNotificationClickedResult(context, new XGPushClickedResult(intent.getStringExtra(EXTRA_TITLE),
                        intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT),
                        XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, 0));
                break;
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
