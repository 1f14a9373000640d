/*
 * Loading popup with an optional countdown. Calling setTime before build shows the count and
 * starts a tick every TIME milliseconds on the handler. When the count reaches zero, the listener
 * fires and the popup dismisses itself. Without a positive time, build only sets the loading text
 * and nothing times out.
 */
package com.welberex.common.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupLoadingsBinding;

public class LoadingPopup extends BasePopup<PopupLoadingsBinding> {

    private OnItemListener onItemListener;
    private int TIME = 1000;
    /**
     * Counted down in place by the runnable, so it holds the remaining seconds, not the start
     * value.
     */
    private int time;
    private Handler mHandler = new Handler();

    public LoadingPopup(Dialog dialog) {
        super(dialog);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public LoadingPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_loadings;
    }

    @Override
    protected void initPopup() {

    }

    public LoadingPopup setTime(int time) {
        this.time = time;
        return this;
    }

    public LoadingPopup setItemClickListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
        return this;
    }

    public LoadingPopup build() {
        if (time > 0) {
            binding.timeTv.setText(time + "s");
            mHandler.postDelayed(runnable, TIME);
        }
        binding.tv.setText("正在加载...");
        return this;
    }

    @Override
    public void onDismiss() {
        // However the popup closes, the countdown stops and the listener no longer fires.
        mHandler.removeCallbacks(runnable);
        super.onDismiss();
    }

    /**
     * With time 3, build shows 3s, the ticks show 2s, 1s and 0s, and the tick after 0s fires the
     * listener and dismisses, about four seconds after build.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                --time;
                binding.timeTv.setText(time + "s");
                mHandler.postDelayed(this, TIME);
            } else {
                mHandler.removeCallbacks(runnable);
                if (onItemListener != null) {
                    onItemListener.onItemClick();
                }
                LoadingPopup.this.delayDismiss();
            }

        }
    };

    public interface OnItemListener {
        void onItemClick();
    }
}
