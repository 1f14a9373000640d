/*
 * Prompt asking the user to turn on notifications, with a go-to-settings button and a skip button
 * whose handlers are set in onViewCreated.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.view.View;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupOpenNotificationBinding;

public class OpenNotificationPopup extends BasePopup<PopupOpenNotificationBinding> {

    private OnButtonClickListener onButtonClickListener;

    public OpenNotificationPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Dismisses only when a listener is set, so with no listener the settings button does
        // nothing. The listener runs before the dismiss starts.
        binding.tvGoSetting.setOnClickListener(v -> {
            if (null != onButtonClickListener) {
                onButtonClickListener.onGoSetting();
                delayDismiss();
            }
        });
        // Skipping always closes the popup and calls no listener.
        binding.tvJump.setOnClickListener(v -> {
            delayDismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_open_notification;
    }


    public OpenNotificationPopup setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

    public interface OnButtonClickListener {

        void onGoSetting();
    }
}
