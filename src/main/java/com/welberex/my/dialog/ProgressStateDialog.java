/*
 * Shows a small, non-cancelable status box with either a spinner or an image beside a line of
 * text, and can switch between these states while it is shown. The Builder records the initial
 * text and image resource and is stored in the arguments. convertView reads them back through the
 * base dialog's builder field to pick the first state. The state setters change views that
 * convertView looks up, so they need it to have run first, and dismissDelay closes the box after a
 * pause.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;

import java.io.Serializable;

/**
 * 进度状态框
 */
public class ProgressStateDialog extends BaseDialog {

    private static final int DEFAULT_DELAY_TIME = 500;  //默认延时时间

    private static ProgressStateDialog newInstance(Builder builder) {
        ProgressStateDialog dialog = new ProgressStateDialog();
        Bundle args = new Bundle();
        args.putSerializable("key_builder", builder);
        dialog.setArguments(args);
        return dialog;
    }

    ProgressBar mProgressBar;
    ImageView mIv;
    TextView mTv;

    @Override
    protected void convertView(View view) {
        super.convertView(view);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mIv = view.findViewById(R.id.iv);
        mTv = view.findViewById(R.id.tv);

        Builder mBuilder = (Builder) this.mBuilder;
        String text = mBuilder.text;
        mTv.setText(text);
        int resId = mBuilder.resId;
        // The builder's default of -1 means no image was chosen, so the spinner is shown; any
        // other value is used as a drawable resource id.
        if (resId == -1){
            mProgressBar.setVisibility(View.VISIBLE);
            mIv.setVisibility(View.INVISIBLE);
        }else {
            mProgressBar.setVisibility(View.INVISIBLE);
            mIv.setImageResource(resId);
            mIv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置‘进度’状态
     *
     * @param text 提示文本
     */
    public void setProgressState(String text) {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so switching
        // between spinner and image does not shift the text.
        mProgressBar.setVisibility(View.VISIBLE);
        mIv.setVisibility(View.INVISIBLE);
        mTv.setText(text);
    }

    /**
     * 设置图片状态
     * @param imageRes
     * @param text
     */
    public void setImageState(int imageRes,  String text){
        mProgressBar.setVisibility(View.INVISIBLE);
        mIv.setVisibility(View.VISIBLE);
        mIv.setImageResource(imageRes);
        mTv.setText(text);
    }

    /**
     * 设置图片状态
     * @param text
     */
    public void setImageSuccessState( String text){
        setImageState(R.drawable.dialog_state_success_img,text);
    }

    /**
     * 设置图片状态
     * @param text
     */
    public void setImageFailureState( String text){
        setImageState(R.drawable.dialog_state_failure_img,text);

    }

    public void setText(String text){
        mTv.setText(text);
    }


    /**
     * 隐藏对话框
     */
    public void dismissDelay(){
        dismissDelay(DEFAULT_DELAY_TIME);
    }

    /**
     * 延时隐藏对话框
     * @param delayMillis 延时时间
     */
    public void dismissDelay(int delayMillis){
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread; dismissAllowingStateLoss still lets the
        // dismissal run if the host saves its state during the delay.
        Handler handler = new Handler();
        handler.postDelayed(this::dismissAllowingStateLoss,delayMillis);
    }


    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {

        int resId = -1;
        String text;

        public Builder() {
            setLayoutRes(R.layout.dialog_progress_state)
                    .setWidthDimen(R.dimen.dp_106)
                    .setHeightDimen(R.dimen.dp_96)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDimAmount(0f);
        }

        /**
         * 设置进度状态
         *
         * @param text 提示文本
         */
        public Builder setProgressState(String text) {
            // Only the text changes; resId keeps any value set earlier by setImageState, so
            // convertView would still show that image rather than the spinner.
            this.text = text;
            return this;
        }
        public Builder setImageState(int resId, String text) {
            this.resId = resId;
            this.text = text;
            return this;
        }

        @Override
        public ProgressStateDialog build() {
            return newInstance(this);
        }
    }
}
