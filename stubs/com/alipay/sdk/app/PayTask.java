// Stand-in for the Alipay SDK's PayTask (a billing service): no Alipay here, every payment ends cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers Alipay's "user cancelled" result (6001); nothing is paid. */
    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
