/*
 * Transparent popup that shows download progress, driven from outside. Callers set a total and
 * push progress values to the circular ring, then call showSave to swap the ring for an
 * indeterminate bar. They finish with showSuccess or showFail, which show a result image and text
 * and close the popup after a delay of 2000.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupLoadingDownloadBinding;

public class DownLoadPopup extends BasePopup<PopupLoadingDownloadBinding> {

    public DownLoadPopup(Fragment fragment) {
        super(fragment);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public DownLoadPopup(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_loading_download;
    }

    public DownLoadPopup setTotalProgress(int totlaSize) {
        binding.circleProgress.setTotalProgress(totlaSize);
        return this;
    }

    public DownLoadPopup setProgress(int progress) {
        binding.circleProgress.setProgress(progress);
        return this;
    }

    public void setStateTv(String state) {
        binding.tvState.setText(state);
    }

    /**
     * Hides only the ring, so the image view keeps whatever visibility the layout gives it until a
     * result method runs.
     */
    public void showSave() {
        binding.circleProgress.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvState.setText("正在保存...");
    }

    /**
     * Both result methods hide the ring and the bar, so they can follow either the progress step
     * or the saving step.
     */
    public void showSuccess() {
        binding.imageView.setImageResource(R.drawable.dialog_state_success_img);
        binding.circleProgress.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.VISIBLE);
        binding.tvState.setText("下载成功");
        delayDismiss(2000);
    }

    public void showFail() {
        binding.imageView.setImageResource(R.drawable.dialog_state_failure_img);
        binding.circleProgress.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.VISIBLE);
        binding.tvState.setText("下载失败");
        delayDismiss(2000);
    }
}
