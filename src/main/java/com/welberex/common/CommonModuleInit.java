package com.welberex.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.loadsir.EmptyCallback;
import com.welberex.base.loadsir.ErrorCallback;
import com.welberex.base.loadsir.LoadingCallback;
import com.welberex.base.loadsir.NotLoginCallback;
import com.welberex.base.loadsir.TimeoutCallback;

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
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NotLoginCallback())
                .addCallback(new TimeoutCallback())
                .commit();
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
