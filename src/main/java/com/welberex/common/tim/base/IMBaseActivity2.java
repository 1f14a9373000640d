package com.welberex.common.tim.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the IM screens (chat, conversation list). They subscribe to ChatFinishEvent, so each is
 * registered with EventBus for its lifetime.
 */
public class IMBaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Detaches the status listener from the shared TIMManager instance, unless a screen shown
     * since has set its own.
     */
    protected void detachUserStatusListener(TIMUserStatusListener listener) {
        TIMUserConfig config = TIMManager.getInstance().getUserConfig();
        if (config != null && config.getUserStatusListener() == listener) {
            TIMManager.getInstance().setUserConfig(new TIMUserConfig());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
