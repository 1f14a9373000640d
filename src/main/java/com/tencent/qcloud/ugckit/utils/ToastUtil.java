package com.tencent.qcloud.ugckit.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts of the kit's screens.
 */
public class ToastUtil {

    public static void toastShortMessage(String message) {
        ToastUtils.showShort(message);
    }
}
