/*
 * Lists the fully qualified initializer class names that ModuleLifecycleConfig loads by
 * reflection, and the array order is the order both init passes follow.
 */
package com.welberex.common.config;

/**
 * 这里就是初始化module 注册的地方
 */
public class ModuleLifecycleReflexs {

    /**
     * Plain strings, so a renamed or removed class only shows up as missing at run time.
     */
    private static final String BaseInit = "com.welberex.common.CommonModuleInit";
    private static final String MainInit = "com.welberex.main.application.MainModuleInit";
    private static final String UgckitInit = "com.tencent.qcloud.ugckit.UgckitModuleInit";

    /**
     * @see com.welberex.common.CommonModuleInit
     * 初始化添加模块
     */
    public static String[] initModuleNames = {BaseInit,MainInit,UgckitInit};

}
