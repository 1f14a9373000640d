package com.welberex.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.welberex.my.databinding.ViewPaypassDialogBinding;
import com.welberex.my.view.PayPassView;

/**
 * Bottom sheet holding a {@link PayPassView}. It shows as soon as it is made; its setters shape
 * the open window, and callers close it with {@link #dismiss()}.
 */
public class PayPassDialog {

    private final Dialog dialog;
    private final ViewPaypassDialogBinding binding;

    public PayPassDialog(Context context, int themeResId) {
        binding = ViewPaypassDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, themeResId);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public PayPassView getPayViewPass() {
        return binding.payView;
    }

    /** Whether the back key closes the sheet. */
    public PayPassDialog setAlertDialog(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PayPassDialog setWindowSize(int width, int height, float dimAmount) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
            window.setDimAmount(dimAmount);
        }
        return this;
    }

    /** Whether a touch outside closes the sheet. */
    public PayPassDialog setOutColse(boolean close) {
        dialog.setCanceledOnTouchOutside(close);
        return this;
    }

    public PayPassDialog setGravity(int animStyle, int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animStyle);
            window.setGravity(gravity);
        }
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
