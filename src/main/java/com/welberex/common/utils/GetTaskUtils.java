/*
 * Checks whether the top running task was started from the given activity class, using
 * ActivityManager.getRunningTasks limited to one task.
 */
package com.welberex.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class GetTaskUtils {

    /**
     * 判断某个界面是否在前台
     *
     * @param context 上下文
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    public static boolean isForeground(Context context, String className) {
        // A null context or an empty class name returns false without querying.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            for (ActivityManager.RunningTaskInfo li : list) {
                Log.e("whtt", "xx=" + li.toString());
            }
            // Compares the task's root activity, not its top one, so screens opened above the
            // named activity still count as foreground.
            ComponentName cpn = list.get(0).baseActivity;
            if (className.equals(cpn.getClassName())) {
                return true;

            }
        }
        return false;
    }
}
