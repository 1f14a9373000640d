/*
 * Shows a small, non-cancelable, undimmed status box that displays either a spinner or an icon
 * with a line of text. The Builder holds the starting text and an icon resource, where -1 means
 * spinner. convertView applies that starting state. The runtime setters switch between spinner and
 * icon, but only after the view exists. dismissDelay closes the dialog after a delay, 500 ms
 * unless one is given.
 */
package com.welberex.task.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.task.R;

import java.io.Serializable;

public class ProgressStateDialog extends BaseDialog {

    private static final int DEFAULT_DELAY_TIME = 500;

    private ProgressBar mProgressBar;
    private ImageView mIv;
    private TextView mTv;

    private static ProgressStateDialog newInstance(Builder builder) {
        ProgressStateDialog fragment = new ProgressStateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_builder", builder);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void convertView(View view) {
        super.convertView(view);

        Builder mBuilder = (Builder) this.mBuilder;

        String text = mBuilder.text;

        mProgressBar = view.findViewById(R.id.progress_bar);
        mIv = view.findViewById(R.id.iv);
        mTv = view.findViewById(R.id.tv);

        mTv.setText(text);

        int resId = mBuilder.resId;
        // -1 means no icon was chosen, so the spinner shows. Any other value is shown as an image
        // resource.
        if (resId == -1) {
            mProgressBar.setVisibility(View.VISIBLE);
            mIv.setVisibility(View.INVISIBLE);
        } else {
            mProgressBar.setVisibility(View.INVISIBLE);
            mIv.setImageResource(resId);
            mIv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The runtime setters use views bound in convertView, so calling them before the view is
     * created throws on the null fields.
     */
    public void setProgressState(String text) {
        mProgressBar.setVisibility(View.VISIBLE);
        mIv.setVisibility(View.INVISIBLE);
        mTv.setText(text);
    }

    public void setImageState(int imageRes, String text) {
        mProgressBar.setVisibility(View.INVISIBLE);
        mIv.setVisibility(View.VISIBLE);
        mIv.setImageResource(imageRes);
        mTv.setText(text);
    }

    public void setImageSuccessState(String text) {
        setImageState(R.drawable.dialog_state_success_img, text);
    }

    public void setImageFailureState(String text) {
        setImageState(R.drawable.dialog_state_failure_img, text);
    }

    public void setText(String text) {
        mTv.setText(text);
    }

    public void dismissDelay() {
        dismissDelay(DEFAULT_DELAY_TIME);
    }

    public void dismissDelay(int delay) {
        // new Handler() uses the calling thread's looper, so dismissDelay must run on a thread
        // that has one, such as the main thread. dismissAllowingStateLoss avoids an exception if
        // state is saved during the delay.
        Handler handler = new Handler();
        handler.postDelayed(this::dismissAllowingStateLoss, delay);
    }

    /**
     * Serializable because it is stored in the fragment arguments. text and resId are carried
     * along with it.
     */
    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {

        String text;
        int resId = -1;

        public Builder() {
            setLayoutRes(R.layout.dialog_progress_state)
                    .setWidthDimen(R.dimen.dp_106)
                    .setHeightDimen(R.dimen.dp_96)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDimAmount(0);
        }

        /**
         * Only the text changes; resId keeps its earlier value. For example, setImageState(r,
         * "a").setProgressState("b") still shows icon r, now with the text "b".
         */
        public Builder setProgressState(String text) {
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
            return ProgressStateDialog.newInstance(this);
        }

    }
}
