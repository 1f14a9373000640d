/*
 * Returns the process-wide default MMKV key-value store.
 */
package com.welberex.common.utils;

import com.tencent.mmkv.MMKV;

public class UserUtils {

    public static MMKV getMMKV(){
        return MMKV.defaultMMKV();
    }
}
