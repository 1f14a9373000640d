/*
 * Groups two callback interfaces for permission requests: one signals that access was granted, the
 * other receives the denied permissions.
 */
package com.welberex.common.dialog;

import java.util.List;

public interface PermissionCheck {

    interface PermissionGrantListener {
        /**
         * 权限请求成功
         */
        void onGranted();
    }

    interface PermissionDenyListener {

        /**
         * 权限被拒绝
         *
         * @param permissions 权限集合
         */
        void onDenied(List<String> permissions);
    }
}
