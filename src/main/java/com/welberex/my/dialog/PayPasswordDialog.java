/*
 * Shows a bottom-anchored payment password sheet built from a Builder and hands the finished
 * password to the host. The Builder goes into the fragment arguments under "key_builder".
 * convertView makes this dialog the password view's click listener, and onPassComplete dismisses
 * the sheet and then forwards the password. A static reference to the most recently set-up
 * password view lets clearPassWord reset the entry from outside. onDestroyView releases that
 * reference only if no newer dialog has replaced it.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;
import com.welberex.my.view.PayPasswordView;

import java.io.Serializable;

/**
 * 支付密码录入
 */
public class PayPasswordDialog extends BaseDialog implements PayPasswordView.OnPayPassClickListener {

    /**
     * Shared by every instance and overwritten by each convertView, so clearPassWord acts on the
     * dialog whose view was set up last. It is released when that dialog's view is destroyed, and
     * clearPassWord does nothing while it is unset.
     */
    static PayPasswordView passwordView;

    /**
     * Remembers the view this instance stored in the static field, so onDestroyView can tell
     * whether a newer dialog has since overwritten it.
     */
    private PayPasswordView ownPasswordView;

    private static PayPasswordDialog newInstance(Builder builder) {
        PayPasswordDialog dialog = new PayPasswordDialog();
        Bundle args = new Bundle();
        args.putSerializable("key_builder", builder);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void convertView(View view) {
        super.convertView(view);
        passwordView = view.findViewById(R.id.pay_View);
        passwordView.setOnPayPassClickListener(this);
        ownPasswordView = passwordView;
    }

    @Override
    public void onDestroyView() {
        // Clears the shared reference only while it still points at this dialog's view, so a later
        // dialog's view is not lost and clearPassWord keeps working for it.
        if (passwordView == ownPasswordView) {
            passwordView = null;
        }
        ownPasswordView = null;
        super.onDestroyView();
    }

    public static void clearPassWord() {
        if (passwordView != null) {
            passwordView.cleanAllPassword();
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onPassComplete(String pass) {
        dismiss();
        // The host Activity is checked first, so if both the Activity and the parent fragment
        // implement the listener, only the Activity receives the password.
        if (getActivity() != null && getActivity() instanceof OnPassCompleteListener) {
            ((OnPassCompleteListener) getActivity()).onPassCompleteClick(pass);
        } else if (getParentFragment() != null && getParentFragment() instanceof OnPassCompleteListener) {
            ((OnPassCompleteListener) getParentFragment()).onPassCompleteClick(pass);
        }
    }

    public interface OnPassCompleteListener {
        void onPassCompleteClick(String pass);
    }

    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {
        public Builder() {
            setLayoutRes(R.layout.dialog_pay_passwords)
                    .setDimAmount(0.5f)
                    .setAnimStyle(R.style.DialogBottomInOutAnim)
                    .setGravity(Gravity.BOTTOM);
        }

        /**
         * 监听器不会被保存，结果回调给实现了 OnPassCompleteListener 的 Activity 或父 Fragment
         */
        public Builder setOnPassCompleteListener(OnPassCompleteListener listener) {
            return this;
        }

        @Override
        public PayPasswordDialog build() {
            return newInstance(this);
        }
    }
}
