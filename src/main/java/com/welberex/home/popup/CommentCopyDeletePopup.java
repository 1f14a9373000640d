/*
 * Shows a popup with copy, delete and cancel buttons and forwards copy and delete to a callback
 * given at construction. The callback may be null; each button then only dismisses. Listeners are
 * attached in onViewCreated after the base class has run.
 */
package com.welberex.home.popup;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.home.R;
import com.welberex.home.databinding.PopupCommentCopyDeleteBinding;

public class CommentCopyDeletePopup extends BasePopup<PopupCommentCopyDeleteBinding> {
    private final OnClickCallBack mCallBack;
    public CommentCopyDeletePopup(Fragment fragment, OnClickCallBack callBack) {
        super(fragment);
        mCallBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_comment_copy_delete;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.tvCancel.setOnClickListener(v-> delayDismiss());
        // The callback runs before delayDismiss is called, so it fires while the popup is still
        // showing.
        binding.tvCopy.setOnClickListener(v-> {
            if(mCallBack != null) mCallBack.onCopy();
            delayDismiss();
        });
        binding.tvDelete.setOnClickListener(v-> {
            if(mCallBack != null) mCallBack.onDelete();
            delayDismiss();
        });
    }



    public interface OnClickCallBack{
        void onCopy();
        void onDelete();
    }
}
