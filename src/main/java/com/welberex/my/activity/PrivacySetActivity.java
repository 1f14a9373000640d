/*
 * Shows two privacy switches, one for whether the phone number is shown and one for WeChat, and a
 * link to the blacklist screen. The caller passes each switch's starting value through the launch
 * bundle. Tapping a row flips its switch at once and then sends the new state to the server. The
 * server's reply only produces a toast.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityPrivacySetBinding;
import com.welberex.my.viewmodel.SettingViewModel;

public class PrivacySetActivity extends BaseActivity<ActivityPrivacySetBinding, SettingViewModel> {

    /**
     * Bundle keys written by newInstance and read back in initView; the two must match.
     */
    private static final String KEY_SETWECHAT = "key_privacy_settings_wechat";
    private static final String KEY_SETPHONE = "key_privacy_settings_phone";
    /**
     * Set by onClickView just before postData reads them, so they always describe the latest tap.
     */
    private String type,status;

    public static void newInstance(Activity activity,String wechat,String phone) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SETWECHAT, wechat);
        bundle.putString(KEY_SETPHONE, phone);
        ActivityUtils.startActivity(bundle,activity, PrivacySetActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityPrivacySetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SettingViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivTitleLeft,binding.viewPhoneShow, binding.viewWechatShow,binding.llBlacklist);
        // A value of "2" turns a switch on and any other value turns it off, so "1" gives an
        // unchecked switch.
        String wechat=savedInstanceState.getString(KEY_SETWECHAT);
        String phone=savedInstanceState.getString(KEY_SETPHONE);
        binding.switchShowWechat.setChecked((wechat).equals("2"));
        binding.switchShowPhone.setChecked((phone).equals("2"));

        mViewModel.getmPrivacySuccess().observe(this,response->{
            if (response.getStatus()==1){
                ToastUtils.showShort("设置成功");
            }else {
                // String concatenation turns a null message into the text "null" instead of
                // passing null to the toast.
                ToastUtils.showShort(""+response.getMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if(id== R.id.view_phone_show){
            // Type "1" means phone and "2" means WeChat. Status "2" means shown and "1" means
            // hidden, matching the "2" check in initView.
            type="1";
            if (binding.switchShowPhone.isChecked()){
                // The switch is flipped before the request and is not changed again when the reply
                // arrives.
                binding.switchShowPhone.setChecked(false);
                status="1";
            }else {
                binding.switchShowPhone.setChecked(true);
                status="2";
            }
            postData();

        }else if(id==R.id.view_wechat_show){
            type="2";
            if (binding.switchShowWechat.isChecked()){
                binding.switchShowWechat.setChecked(false);
                status="1";
            }else {
                binding.switchShowWechat.setChecked(true);
                status="2";
            }
            postData();
        }else if(id==R.id.ll_blacklist){
            ActivityUtils.startActivity(BlackListActivity.class);
        }
    }

    private void postData(){
        mViewModel.getPrivacySet("privacy_settings", MMKVHelper.getUid(), type, status);
    }

}
