// Stand-in for the LiteAV demo beauty module's ProgressDialog: a small dialog showing a download's progress text.
package com.tencent.liteav.demo.beauty.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ProgressDialog {
    private Dialog mDialog;
    private TextView mMessage;

    public void createLoadingDialog(Context context) {
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(48, 48, 48, 48);
        mDialog = new Dialog(context);
        mDialog.setContentView(mMessage);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void setMsg(String msg) {
        mMessage.setText(msg);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
