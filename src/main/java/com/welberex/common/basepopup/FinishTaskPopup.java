/*
 * Task-finished popup whose two buttons both dismiss it with a delay of 20, then report which
 * button was pressed through the callback given to the constructor. The cancel icon calls onClose
 * and the got-it text calls onGoFinish; with a null callback either button only dismisses.
 */
package com.welberex.common.basepopup;

import androidx.fragment.app.Fragment;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupTaskFinishBinding;

public class FinishTaskPopup extends BasePopup<PopupTaskFinishBinding> {

    private final OnGoFinishCallBack mCallBack;

    public FinishTaskPopup(Fragment fragment,FinishTaskPopup.OnGoFinishCallBack  mCallBack) {
        super(fragment);
        this.mCallBack = mCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_task_finish;
    }

    @Override
    protected void initPopup() {
        binding.cancelIv.setOnClickListener(view -> delayDismissWith(20 , () -> {
            if (mCallBack != null) {
                mCallBack.onClose();
            }
        }));
        binding.gotItTv.setOnClickListener(view -> delayDismissWith(20 , () -> {
            if (mCallBack != null) {
                mCallBack.onGoFinish();
            }
        }));
    }

    public interface OnGoFinishCallBack {
        void onGoFinish();
        void onClose();
    }
}
