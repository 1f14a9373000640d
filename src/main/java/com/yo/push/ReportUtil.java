/*
 * Singleton helper the partner-channel receivers use to report a received ID and channel type
 * through YOPush. It then calls YOPush.init again whenever the status reported is not 0.
 */
package com.yo.push;

import android.content.Context;
import android.util.Log;

class ReportUtil{
    private final String TAG="ReportUtil";
    public static ReportUtil getInstance(){
        return pSelf;
    }
    private ReportUtil(){}
    private static ReportUtil pSelf=new ReportUtil();

    public void reportReceive(Context context, int id, int type){
        //上报数据
        YOPush.setReceive(id, type);
        Log.d(TAG,"set receive. status:"+YOPush.status());
        // status is read a second time here for the check, separately from the value logged above.
        if(YOPush.status()!=0){
            YOPush.init(context,null);
        }
    }
}
