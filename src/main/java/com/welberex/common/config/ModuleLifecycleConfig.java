/*
 * Runs every registered module initializer in two passes by reflection. For each class name in
 * ModuleLifecycleReflexs.initModuleNames, in array order, it loads the class, builds a fresh
 * instance through the no-argument constructor and calls onInitAhead or onInitLow with the
 * application. A class that can't be found or built is logged and skipped, and the loop moves on
 * to the next name. Each pass makes its own instances, so fields set during the ahead call are
 * gone by the low call.
 */
package com.welberex.common.config;

import com.welberex.base.base.BaseApplication;
import com.welberex.common.IModuleInit;

public class ModuleLifecycleConfig {
    /**
     * The JVM creates the single instance the first time getInstance touches this holder, and
     * class initialisation runs only once.
     */
    private static class SingleHolder {
        private static final ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    private ModuleLifecycleConfig() {
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingleHolder.instance;
    }

    /**
     * 初始化module 最先初始化的方法
     */
    public void initModuleAhead(BaseApplication application) {
        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> aClass = Class.forName(moduleImpl);
                // newInstance needs an accessible no-argument constructor, and a class that
                // doesn't implement IModuleInit fails this cast with ClassCastException, which the
                // catch below doesn't list.
                IModuleInit baseApplication = (IModuleInit) aClass.newInstance();
                baseApplication.onInitAhead(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 初始化module 按照顺序初始化
     */
    public void initModuleLow(BaseApplication application) {
        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class<?> aClass = Class.forName(moduleImpl);
                IModuleInit baseApplication = (IModuleInit) aClass.newInstance();
                baseApplication.onInitLow(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

}
