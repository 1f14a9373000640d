/*
 * Shows a scrollable description with a done button; the button calls the OnItemListener passed to
 * the constructor, if there is one, and then closes the popup.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupStreamGoodsRelativeBinding;

public class StreamGoodsRelativePopup extends BasePopup<PopupStreamGoodsRelativeBinding> {

    private String desc;
    private OnItemListener itemListener;

    public StreamGoodsRelativePopup(Context context, OnItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_stream_goods_relative;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Lets tvDesc scroll its text in place when the text is longer than the view.
        binding.tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvDone.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.OnItem();
            }
            delayDismiss();
        });
    }

    /**
     * Writes straight to tvDesc, so it can only be called once the popup's views exist.
     */
    public void setDesc(String desc) {
        binding.tvDesc.setCustomText(desc);
    }

    public interface OnItemListener {
        void OnItem();
    }

}
