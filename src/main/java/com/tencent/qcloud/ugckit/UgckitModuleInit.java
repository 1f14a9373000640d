package com.tencent.qcloud.ugckit;

import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.welberex.base.base.BaseApplication;
import com.welberex.common.IModuleInit;

/**
 * Start-up of the short-video kit: the main-thread task runner its screens hand results to. The UGC SDK
 * needs no licence here: the app sets none.
 */
public class UgckitModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        BackgroundTasks.initInstance();
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
