/*
 * Shows a popup with a message passed to the constructor. Its close button calls an optional
 * callback and then dismisses the popup.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupInitiateBinding;

public class InitiatePopup extends BasePopup<PopupInitiateBinding> {

    /**
     * Starts empty and is overwritten by the constructor argument before it is displayed.
     */
    private String message = "";
    private OnBindSuccessListener onBindSuccessListener;

    public InitiatePopup(Context context,String message) {
        super(context);
        this.message = message;
        // Writes the message into the view during construction, so the text is already in place
        // before setOnBindSuccessListener or show is called.
        getData();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The callback runs on every close tap, before the dismiss, whenever a listener is set.
        binding.closeTv.setOnClickListener(v -> {
            if (onBindSuccessListener != null) {
                onBindSuccessListener.onBindSuccess();
            }
            delayDismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_initiate;
    }

    private void getData(){
        binding.informationTv.setText(message);
    }
    public InitiatePopup setOnBindSuccessListener(OnBindSuccessListener onBindSuccessListener) {
        this.onBindSuccessListener = onBindSuccessListener;
        return this;
    }
    public interface OnBindSuccessListener {
        void onBindSuccess();
    }
}
