package com.welberex.common;

import com.welberex.base.base.BaseApplication;

/**
 * A module's start-up work, loaded by name from ModuleLifecycleReflexs: onInitAhead runs first for
 * every module, onInitLow after the application's own start-up.
 */
public interface IModuleInit {
    boolean onInitAhead(BaseApplication application);

    boolean onInitLow(BaseApplication application);
}
