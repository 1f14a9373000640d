/*
 * Shows a menu with share, delete and cancel rows and forwards share and delete taps to listeners
 * set through chained setters. Share and delete hand their listener call to delayDismissWith with
 * a 20 delay, so it runs as part of dismissing. Cancel only dismisses. Handlers read the listener
 * fields at tap time, so setting them after the popup is initialized still works, and an unset
 * listener is skipped.
 */
package com.welberex.home.popup;

import android.content.Context;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.home.R;
import com.welberex.home.databinding.PopupMoreBinding;

/**
 * 更多
 */
public class MorePopup extends BasePopup<PopupMoreBinding> {
    private OnShareClickListener shareClickListener;
    private OnDeleteClickListener deleteClickListener;

    public MorePopup(Context context) {
        super(context);
        // Passes the fully transparent ARGB value 0x00000000 as the popup's background color.
        setBackgroundColor(0x00000000);
    }


    public MorePopup setShareClickListener(OnShareClickListener shareClickListener){
        this.shareClickListener = shareClickListener;
        return this;
    }

    public MorePopup setDeleteClickListener(OnDeleteClickListener deleteClickListener){
        this.deleteClickListener = deleteClickListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_more;
    }

    @Override
    protected void initPopup() {
        binding.llShare.setOnClickListener(v-> delayDismissWith(20,()-> {
            if(shareClickListener != null) shareClickListener.onShare();
        }));
        binding.llDelete.setOnClickListener(v-> delayDismissWith(20,()-> {
            if(deleteClickListener != null) deleteClickListener.onDelete();
        }));
        binding.llCancel.setOnClickListener(v-> delayDismiss());
    }

    public interface OnShareClickListener{
        void onShare();
    }

    public interface OnDeleteClickListener{
        void onDelete();
    }
}
