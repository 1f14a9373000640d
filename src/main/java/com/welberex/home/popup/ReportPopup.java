/*
 * Shows a menu over the popup_report layout with share, Jubao and cancel rows; onJubao is wired to
 * the llDelete row. Share and Jubao pass their listener call to delayDismissWith with a 20 delay,
 * while cancel only dismisses. Listeners come from chained setters and are read at tap time, so
 * they may be set after initialization. A null listener is skipped.
 */
package com.welberex.home.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.home.R;
import com.welberex.home.databinding.PopupReportBinding;

public class ReportPopup extends BasePopup<PopupReportBinding> {
    private OnShareClickListener shareClickListener;
    private OnJubaoClickListener jubaoClickListener;
    public ReportPopup(Context context) {
        super(context);
        // Sets the popup background to fully transparent ARGB 0x00000000.
        setBackgroundColor(0x00000000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_report;
    }

    public ReportPopup setShareClickListener(OnShareClickListener shareClickListener){
        this.shareClickListener = shareClickListener;
        return this;
    }

    public ReportPopup setJubaoClickListener(OnJubaoClickListener jubaoClickListener){
        this.jubaoClickListener = jubaoClickListener;
        return this;
    }

    @Override
    protected void initPopup() {
        binding.llShare.setOnClickListener(v-> delayDismissWith(20,()-> {
            if(shareClickListener != null) shareClickListener.onShare();
        }));
        // This row's id is ll_delete, but tapping it calls the Jubao listener, not a delete
        // callback.
        binding.llDelete.setOnClickListener(v-> delayDismissWith(20,()-> {
            if(jubaoClickListener != null) jubaoClickListener.onJubao();
        }));
        binding.llCancel.setOnClickListener(v-> delayDismiss());
    }

    public interface OnShareClickListener{
        void onShare();
    }

    public interface OnJubaoClickListener{
        void onJubao();
    }
}
