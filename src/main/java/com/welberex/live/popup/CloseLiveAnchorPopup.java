/*
 * A confirmation popup that asks the anchor whether to keep the live session going or end it.
 * Continue only dismisses the popup. Done dismisses it with a 20 ms delay and then calls the
 * optional listener, which is set through the chained setListener.
 */
package com.welberex.live.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupCloseLiveAnchorBinding;

public class CloseLiveAnchorPopup extends BasePopup<PopupCloseLiveAnchorBinding> {

    private OnDoneClickListener listener;

    public CloseLiveAnchorPopup(Context context) {
        super(context);
    }

    public CloseLiveAnchorPopup setListener(OnDoneClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initPopup() {
        super.initPopup();
        binding.tvContinue.setOnClickListener(v -> delayDismiss());
        binding.tvDone.setOnClickListener(v -> {
            // The listener runs only once the dismissal has finished, so the popup is already gone
            // when the callback acts.
            delayDismissWith(20, () -> {
                if (listener != null) {
                    listener.onDoneClick();
                }
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_close_live_anchor;
    }

    public interface OnDoneClickListener {
        void onDoneClick();
    }
}
