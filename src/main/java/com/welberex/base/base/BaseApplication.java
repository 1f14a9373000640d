/*
 * Application entry point that keeps a static instance and application context and runs the
 * ModuleLifecycleConfig initializers around the push setup. It also registers the device for push
 * messages and appends a tag once the token arrives. The static initRegistrationID methods cache
 * the push token in MMKV and send it to the server with the user id. The logout variant also
 * clears the stored user id and user key, whether the request succeeds or fails.
 */
package com.welberex.base.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.config.ModuleLifecycleConfig;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.BaseResponse;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication sInstance;
    /**
     * Set in onCreate; getAppContext returns null if called before that.
     */
    private static Context mContext;
    public static Context getAppContext() {
        return mContext;
    }
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance=this;
        mContext = getApplicationContext();
        // Push configuration is applied between the ahead-stage and low-stage module
        // initialization.
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        initXGPush();
        ModuleLifecycleConfig.getInstance().initModuleLow(this);
    }
    //信鸽
    private void initXGPush(){
        //注册小米和oppo厂商通道
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");
        XGPushConfig.setOppoPushAppId(getApplicationContext(), "YOUR_OPPOPUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(getApplicationContext(), "YOUR_OPPOPUSH_APP_KEY");
        //开启第三方推送
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        //debug模式
        XGPushConfig.enableDebug(this, isDebug());
        //注册信鸽推送
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // Registration finishes asynchronously and data carries the device token, so the
                // tag append can only happen here.
                Log.e("TPush","注册成功，设备token为：" + data);
                // 仅设置标签
                String tags = "del_resources";
                // Splitting on spaces lets the string hold several tags; this one has no space, so
                // the set holds only del_resources.
                String[] tagArray = tags.split(" ");
                // convert to set
                HashSet<String> tagsSet = new HashSet<String>(Arrays.asList(tagArray));
                Log.e("TPush","注册成功，设备tagsSet为：" + tagsSet.toString());

                // The operation name includes the current time in milliseconds, so each append
                // call gets its own name.
                XGPushManager.appendTags(mContext, "appendTags:" + System.currentTimeMillis(), tagsSet);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }
    /**
     * 把注册的id post到后台
     */
    public static void initRegistrationID() {
        initRegistrationID(false);
    }

    public static void initRegistrationID(boolean logout) {
        // With no stored push id, the token is read from the push SDK and cached. If the SDK has
        // no token yet, nothing is stored or sent, and a later call tries again.
        if (TextUtils.isEmpty(MMKVHelper.getPushId())) {
            String registrationID = XGPushConfig.getToken(mContext);
            if (!StringUtils.isEmpty(registrationID)) {
                MMKVHelper.setPushId(registrationID);
                postRegistrationID(logout);
            }
        } else {
            postRegistrationID(logout);
        }
    }
    /**
     * 将设备ID记录至服务器
     */
    public static void postRegistrationID(Boolean logout) {
        // Unboxed here, so the argument must not be null.
        if (logout) {
            // The uid and push id are read when the request is built, so the logout call still
            // sends the uid that the callbacks remove afterwards.
            RetrofitFactory.getInstance()
                    .create(Api.class)
                    .postPushTokenLogout("type_user_key", "update_jpush_id", MMKVHelper.getUid(), MMKVHelper.getPushId(),"1")
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onSucceed(BaseResponse result) {
                                // Removed in both callbacks, so logout clears the stored user id
                                // and user key even when the server call fails.
                                MMKVHelper.getInstance().remove("key_uid");
                                MMKVHelper.getInstance().remove("key_user_key");
                            result.getStatus();

                        }

                        @Override
                        public void onFail(BaseResponse result, int status, String msg) {
                            MMKVHelper.getInstance().remove("key_uid");
                            MMKVHelper.getInstance().remove("key_user_key");
                        }
                    });
        } else {
            // Plain upload; neither callback acts on the result.
            RetrofitFactory.getInstance()
                    .create(Api.class)
                    .postPushToken("type_user_key", "update_jpush_id",MMKVHelper.getUid(), MMKVHelper.getPushId())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onSucceed(BaseResponse result) {

                            result.getStatus();

                        }

                        @Override
                        public void onFail(BaseResponse result, int status, String msg) {

                        }
                    });
        }

    }

    /**
     * 是否是debug版本
     *
     * @return
     */
    public boolean isDebug(){
        // Passed to XGPushConfig.enableDebug during push setup.
        return true;
    }

}
