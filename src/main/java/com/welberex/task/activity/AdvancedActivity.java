/*
 * Screen that is started through newInstance with a phone number stored under "key_phone" in its
 * start bundle. It inflates its layout and sets a white status bar. When initView receives a
 * bundle, it rebuilds TASK_URL from that phone number and the stored uid.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityAdvancedBinding;

public class AdvancedActivity extends BaseActivity<ActivityAdvancedBinding, BaseViewModel> {
    String TASK_URL = "https://task.example/ditch/task?union_id=20028";
    public static void newInstance(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("key_phone",phone);
        ActivityUtils.startActivity(bundle,AdvancedActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityAdvancedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarColor(R.color.color_white, true);
        if(bundle!=null){
            // Appends phoneNum and uuid to the base query. A null "key_phone" value is written
            // into the URL as the text "null".
            TASK_URL = "https://task.example/ditch/task?union_id=20028"+ "&phoneNum="+bundle.getString("key_phone")+"&uuid="+ MMKVHelper.getUid();
        }
    }

    @Override
    protected void initData() {

    }
}
