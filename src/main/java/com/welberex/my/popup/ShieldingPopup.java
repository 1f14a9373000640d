/*
 * Two-choice sheet for blocking or unblocking a user. The constructor picks the action label from
 * the current block state, and tapping the action runs the caller's callback and closes the sheet.
 * Cancel only closes.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupShieldingBinding;

public class ShieldingPopup extends BasePopup<PopupShieldingBinding> {
    private OnChooseBack mCallBack;
    private boolean is_block;

    public ShieldingPopup(Context context, boolean is_block, OnChooseBack call) {
        super(context);
        this.is_block = is_block;
        this.mCallBack = call;
        getData();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // With a null callback, the tap does nothing and the sheet stays open, because dismissal
        // happens only after the callback runs.
        binding.llShield.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onSelectChoose();
                delayDismiss();
            }
        });
        binding.llCancel.setOnClickListener(view -> delayDismiss());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popup_shielding;
    }

    /**
     * is_block true shows the unblock label and false shows the block label. The callback receives
     * no flag, so the caller must track which action it offered.
     */
    private void getData() {
        if (is_block) {
            binding.tvShield.setText("取消拉黑");
        } else {
            binding.tvShield.setText("拉黑");
        }
    }


    public interface OnChooseBack {
        void onSelectChoose();
    }
}
