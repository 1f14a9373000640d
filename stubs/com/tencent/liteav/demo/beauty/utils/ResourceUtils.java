// Stand-in for the LiteAV demo beauty module's ResourceUtils: a string resource looked up by name, or the name itself when there is none.
package com.tencent.liteav.demo.beauty.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ResourceUtils {

    public static String getString(String name) {
        Context context = Utils.getApp();
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
