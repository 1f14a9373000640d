/*
 * Popup offering two actions, open live and record video, plus a cancel button. Each action button
 * forwards to the matching OnIssueCallBack method and then calls delayDismiss.
 */
package com.welberex.main.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.main.R;
import com.welberex.main.databinding.PopupIssueBinding;

public class IssuePopup extends BasePopup<PopupIssueBinding> {

    private final OnIssueCallBack mCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_issue;
    }

    public IssuePopup(Context context, OnIssueCallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // With a null callback the action buttons do nothing and the popup stays open; only the
        // cancel button closes it.
        binding.openLiveLl.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onOpenLive();
                delayDismiss();
            }
        });
        binding.recordVideoLl.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onRecordVideo();
                delayDismiss();
            }
        });
        binding.cancelIv.setOnClickListener(v -> delayDismiss());
    }

    public interface OnIssueCallBack {
        void onOpenLive();

        void onRecordVideo();
    }
}
