package com.welberex.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.loadsir.EmptyCallback;
import com.welberex.base.loadsir.ErrorCallback;
import com.welberex.base.loadsir.LoadingCallback;
import com.welberex.base.loadsir.NotLoginCallback;
import com.welberex.base.loadsir.TimeoutCallback;

import java.lang.reflect.Method;

/**
 * Start-up of the libraries every module uses: utilcode, MMKV (MMKVHelper), ARouter (navigation) and LoadSir
 * with the state pages of base/loadsir.
 */
public class CommonModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        Utils.init(application);
        MMKV.initialize(application);
        if (application.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        registerRouterServices();
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NotLoginCallback())
                .addCallback(new TimeoutCallback())
                .commit();
        return false;
    }

    /**
     * ARouter finds its own service routes (the interceptor service every activity navigation goes
     * through) by scanning the app's dex files, which the host doesn't have: register that group
     * and let ARouter load the service as it does after a scan.
     */
    private static void registerRouterServices() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
