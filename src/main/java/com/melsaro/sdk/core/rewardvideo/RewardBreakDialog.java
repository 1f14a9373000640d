/*
 * Shows a borderless confirmation dialog with a cancel and a confirm button and reports the choice
 * to a BreakListener. Each button calls its listener method, when a listener was given, and then
 * dismisses the dialog; touches outside the dialog do not close it.
 */
package com.melsaro.sdk.core.rewardvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.advance.supplier.mry.R;
import com.melsaro.sdk.listener.BreakListener;

public class RewardBreakDialog extends Dialog {

    /**
     * May be null; both click handlers check before calling it.
     */
    private BreakListener breakListener;

    public RewardBreakDialog(Context context, BreakListener breakListener) {
        super(context, R.style.MeryNoBackgroundDialog);
        this.breakListener = breakListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mery_dialog_reward_break);
        TextView tv_drb_cancel = findViewById(R.id.tv_drb_cancel);
        TextView tv_drb_ensure = findViewById(R.id.tv_drb_ensure);
        tv_drb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (breakListener != null) {
                    breakListener.cancel();
                }
                dismiss();
            }
        });
        tv_drb_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (breakListener != null) {
                    breakListener.ensure();
                }
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
    }

}
