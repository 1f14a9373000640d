/*
 * Shows a popup with a title, a message and a close icon. Both texts are given to the constructor
 * and written to the views immediately.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupMallFreghtBinding;

public class MallFreghtPopup extends BasePopup<PopupMallFreghtBinding> {

    private String title;
    private String message;

    public MallFreghtPopup(Context context ,String title,String message) {
        super(context);
        this.title = title;
        this.message = message;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_mall_freght;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.imgClosed.setOnClickListener(v -> delayDismiss());
    }
    private void getData(){
        binding.tvTitle.setText(title);
        // Three tab characters are put in front of the message to indent its first line.
        binding.tvTip.setText("\t\t\t" + message);
    }
}
