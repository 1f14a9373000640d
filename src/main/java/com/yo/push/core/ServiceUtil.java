/*
 * Singleton wrapper over three native functions in the yopush-service library, which the static
 * block loads when the class is first initialized; each method forwards to one of them.
 */
package com.yo.push.core;

import android.os.Process;

final class ServiceUtil {
    private ServiceUtil() {

    }
    static {
        System.loadLibrary("yopush-service");
    }
    private static ServiceUtil serviceUtil = new ServiceUtil();
    public static ServiceUtil getInstance() {
        return serviceUtil;
    }
    int initialize() {
        return Init();
    }

    void registPackage(String pkgname) {
        // The uid passed is this process's own, not that of a binder caller.
        Regist(pkgname, Process.myUid());
    }

    void dispose() {
        Stop();
    }

    private native int Init();

    private native void Regist(String pkgname, int uid);

    private native void Stop();
}
