/*
 * Reminder popup about opening card binding and signing, built on the withdraw layout.
 * setOnLeftClickListener stores the message and listener, and build copies the message into the
 * text view. knowTv only dismisses; whatTv calls the listener and then dismisses.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupWithdrawBinding;

/**
 * 开通绑卡签约提醒
 */
public class CardSignPopup extends BasePopup<PopupWithdrawBinding> {
    private String message = "";
    private OnFollowListener followListener;

    public CardSignPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.knowTv.setOnClickListener(v -> delayDismiss());
        binding.whatTv.setOnClickListener(view -> {
            // With no listener set, a tap on whatTv does nothing and the popup stays open.
            if (null != followListener) {
                followListener.onFollowClick();
                delayDismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_withdraw;
    }


    /**
     * The message is shown only when build runs later, so call this first.
     */
    public CardSignPopup setOnLeftClickListener(String message, OnFollowListener followListener) {
        this.message = message;
        this.followListener = followListener;
        return this;
    }


    /**
     * Reads message once; calling the setter again afterwards does not update the view.
     */
    public CardSignPopup build() {
        binding.dialogInformationTv.setText(message);
        return this;
    }


    public interface OnFollowListener {
        void onFollowClick();
    }
}
