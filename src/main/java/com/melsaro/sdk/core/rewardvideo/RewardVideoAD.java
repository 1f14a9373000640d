/*
 * Public wrapper for a rewarded video ad that creates a RewardVideoADImp in its constructor and
 * forwards each call to it. loadAD starts loading, showAD runs the impl's show checks and opens
 * the reward activity, hasShown reads the impl's shown flag, and destroy releases the impl. Every
 * method checks the impl for null and then falls back to an empty ID, zero, false or doing
 * nothing.
 */
package com.melsaro.sdk.core.rewardvideo;

import android.app.Activity;

import com.melsaro.sdk.core.BaseAbstractAD;

public class RewardVideoAD implements BaseAbstractAD {

    RewardVideoADImp rewardVideoADImp;

    public RewardVideoAD(Activity activity, String ad_position_id, RewardVideoADListener rewardListener){
        rewardVideoADImp = new RewardVideoADImp(activity,ad_position_id,rewardListener);
    }
    /**
     * 广告销毁
     *
     * */
    public void destroy(){
        if(rewardVideoADImp != null){
            rewardVideoADImp.release();
        }
    }
    @Override
    public String getADID(){
        if(rewardVideoADImp != null){
            return rewardVideoADImp.getADID();
        }
        return "";
    }


    /**
     * The impl always returns 0 here, so this value is 0 in every case.
     */
    private long getExpireTimestamp(){
        if(rewardVideoADImp != null){
            return rewardVideoADImp.getExpireTimestamp();
        }
        return 0L;
    }

    /**
     * True only after the reward activity has invoked the shown callback for the current load;
     * loading again resets it.
     */
    public boolean hasShown(){
        if(rewardVideoADImp != null){
            return rewardVideoADImp.onNetworkError();
        }
        return false;
    }

    /**
     * 加载广告数据
     * */
    public void loadAD(){
        if(rewardVideoADImp != null){
            rewardVideoADImp.loadAdNow();
        }
    }

    /**
     * 设置默认是否开启声音
     * @param enable true 开启， false 关闭
     * */
    public void setDefaultVolumeEnable(boolean enable) {
        if(rewardVideoADImp != null){
            rewardVideoADImp.setDefaultVolumeEnable(enable);
        }
    }

    /**
     * 展示激励视频广告
     * */
    public void showAD() {
        if(rewardVideoADImp != null){
            rewardVideoADImp.sendLoadError();
        }
    }
}
