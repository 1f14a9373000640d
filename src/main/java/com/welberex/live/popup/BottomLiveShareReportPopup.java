/*
 * A bottom sheet that offers share and report actions for a live detail screen. Each row forwards
 * its click to the listener given at construction and then dismisses the sheet. The listener may
 * be null, and in that case tapping a row only closes the sheet.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.widget.LinearLayout;

import com.welberex.live.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomLiveShareReportPopup extends BottomPopupView {

    private final OnLiveDetailOptionsClickListener listener;

    public BottomLiveShareReportPopup(Context context,
                                      OnLiveDetailOptionsClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live_detail_options;
    }

    @Override
    protected void onCreate() {
        LinearLayout llShare = findViewById(R.id.ll_share);
        LinearLayout llReport = findViewById(R.id.ll_report);

        llShare.setOnClickListener(v -> {
            if (listener != null)
                listener.onShareClick();

            // The sheet is dismissed after the callback, so the listener runs while the sheet is
            // still on screen.
            dismiss();
        });

        llReport.setOnClickListener(v -> {
            if (listener != null)
                listener.onReportClick();
            dismiss();
        });
    }

    public interface OnLiveDetailOptionsClickListener {

        void onShareClick();

        void onReportClick();
    }
}
