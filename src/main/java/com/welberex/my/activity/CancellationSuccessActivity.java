/*
 * Confirms that the closing request went through and shows the message handed over by the apply
 * screen. Every way of leaving it (the back button, the next button or system back) posts
 * CancellationEvent with act 1 before finishing, and CancellationApplyActivity uses that event to
 * close itself.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityCancellationSuccessBinding;
import com.welberex.my.event.CancellationEvent;

import org.greenrobot.eventbus.EventBus;

public class CancellationSuccessActivity extends BaseActivity<ActivityCancellationSuccessBinding, BaseViewModel> {


    private static final String KEY_MSG = "key_msg";

    public static void start(String msg){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MSG, msg);
        ActivityUtils.startActivity(bundle, CancellationSuccessActivity.class);
    }

    public static void startForResult(Activity activity, String msg){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MSG, msg);
        // Launched for a result under REQUEST_CODE, with the same message Bundle as start.
        ActivityUtils.startActivityForResult(bundle, activity, CancellationSuccessActivity.class, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 2416;
    public static final int TYPE_LOGIN = 22136;

    private String mMsg;

    @Override
    protected View getContentView() {
        binding = ActivityCancellationSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No screen-specific view model; the plain BaseViewModel is fetched through the base
        // factory.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // Both buttons behave alike: post act 1 so the apply screen closes, then finish this one.
        if (id == R.id.title_back_tv) {
            EventBus.getDefault().post(new CancellationEvent(1));
            finish();
        } else if (id == R.id.tv_next) {
            EventBus.getDefault().post(new CancellationEvent(1));
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.tvNext, binding.titleBackTv);
        // The message is read only from savedInstanceState; with none, mMsg stays null and tvMsg
        // is empty.
        if (savedInstanceState != null) {
            mMsg = savedInstanceState.getString(KEY_MSG);
        }
        binding.tvMsg.setText(mMsg);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Posted before super so the apply screen gets act 1 even when system back closes this
        // screen.
        EventBus.getDefault().post(new CancellationEvent(1));
        super.onBackPressed();
    }

}
