/*
 * Handles username-and-password sign-in. The form sends a request only when both fields hold text
 * and the agreement box is ticked, then hands it to AccountLoginViewModel and reacts to the
 * observed response. Two text watchers keep flags that set the login button's background, and the
 * eye icon toggles password visibility. A response with status 1 stores the returned keys, posts a
 * LoginEvent, runs the follow-up setup calls and closes both login screens. Status 3 offers a
 * phone-binding popup, and any other status shows the server message.
 */
package com.welberex.main.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hfopen.sdk.manager.HFOpenApi;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.event.LoginEvent;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.main.R;
import com.welberex.main.databinding.ActivityAccountLoginBinding;
import com.welberex.main.viewmodel.AccountLoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class AccountLoginActivity extends BaseActivity<ActivityAccountLoginBinding, AccountLoginViewModel> {

    /**
     * True while the password is masked. It starts masked and is flipped only after each eye-icon
     * tap has applied the opposite state.
     */
    private boolean mIsPasswordType = true;
    /**
     * Both emptiness flags are set only by the text watchers and read only by checkEmpty.
     */
    private boolean mNameNotEmpty = false;
    private boolean mPasswordNotEmpty = false;

    @Override
    protected View getContentView() {
        binding = ActivityAccountLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.iv_clear) {
            binding.etName.setText("");
        } else if (id == R.id.iv_eyes) {
            // When the password is masked, show plain text and the open-eye icon; otherwise switch
            // back to dots and the closed-eye icon.
            if(mIsPasswordType){
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivEyes.setImageResource(R.drawable.password_open_eyes);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivEyes.setImageResource(R.drawable.password_close_eyes);
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
            mIsPasswordType = !mIsPasswordType;
        } else if (id == R.id.tv_login) {
            String username = binding.etName.getText().toString();
            String password = binding.etPassword.getText().toString();
            // Checks run in order: name, password, agreement. The first failure shows a toast and
            // no request is sent. Whitespace-only input counts as non-empty, so a name of " "
            // passes.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort(binding.etName.getHint());
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(binding.etPassword.getHint());
            } else if (!binding.ivSelect.isSelected()) {
                // The agreement state is the selected flag of ivSelect, which taps on either
                // iv_select or tv_select toggle.
                ToastUtils.showShort(getAgreementToast());
            } else {
                // The loading view shown here is dismissed in each of the three branches of the
                // response observer in viewModelBack.
                showLoadView();
                mViewModel.loginRequest("doLogin", username, password);
            }
        } else if (id == R.id.iv_select || id == R.id.tv_select) {
            boolean selected = binding.ivSelect.isSelected();
            binding.ivSelect.setSelected(!selected);
        } else if (id == R.id.tv_agree) {
            ARouterUtils.startWebViewActivity("用户隐私政策", "https://api.app.example/webView.api.php?act=v2_configure&type=2&dsakfds=1");
        } else if (id == R.id.tv_agrees) {
            ARouterUtils.startWebViewActivity("用户服务协议", "https://api.app.example/webView.api.php?act=v2_configure&type=1&dsakfds=1");
        }else if (id == R.id.tv_forget) {
            ActivityUtils.startActivity(ForgetActivity.class);
            finish();
        }
    }

    @Override
    protected AccountLoginViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AccountLoginViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Every id handled in onClickView has its view registered here, so a new clickable id
        // belongs in both places.
        addDebouncingViews(binding.titleBackTv, binding.ivClear, binding.ivEyes, binding.tvLogin,
                binding.ivSelect, binding.tvSelect, binding.tvAgree,binding.tvAgrees, binding.tvForget);

        EditTextUtils.setHintSize(binding.etName);
        EditTextUtils.setHintSize(binding.etPassword);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon uses INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                mNameNotEmpty = s.length() > 0;
                binding.ivClear.setVisibility(mNameNotEmpty ? View.VISIBLE : View.INVISIBLE);
                checkEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password field has no clear icon, so this watcher only updates the flag and
                // the button background.
                mPasswordNotEmpty = s.length() > 0;
                checkEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        viewModelBack();
    }

    private void viewModelBack() {
        // Status 1 takes the logged-in path and status 3 the phone-binding prompt. Any other value
        // only dismisses the loading view and toasts the returned message.
        mViewModel.getLoginIdResponse().observe(this, checkCodeBean -> {
            if(1 == checkCodeBean.getStatus()){
                ToastUtils.showShort(checkCodeBean.getMsg());
                // The keys are written before the LoginEvent post and before the calls below that
                // read the uid and sig through MMKVHelper getters.
                MMKVHelper.getInstance().putString("key_user_key", checkCodeBean.getUserKEY());
                MMKVHelper.getInstance().putString("key_uid", checkCodeBean.getUid());
                MMKVHelper.getInstance().putString("im_sig", checkCodeBean.getSig());

                EventBus.getDefault().post(new LoginEvent(true));
                TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), null);
                BaseApplication.initRegistrationID();
                HFOpenApi.registerApp(BaseApplication.getInstance(),
                        MMKVHelper.getUid(),
                        "https://gateway.open.hifiveai.com");

                //更新地址
                if(!TextUtils.isEmpty(MMKVHelper.getLongitude())){
                    // Only the longitude is checked for emptiness; the stored latitude is sent as
                    // it is.
                    mViewModel.locationSettlement("location_settlement",
                            checkCodeBean.getUid(), MMKVHelper.getLongitude(), MMKVHelper.getLatitude());
                }
                dismissLoadView();

                // Both LoginActivity and this screen are closed, so the user returns to whatever
                // activity lies beneath them.
                ActivityUtils.finishActivity(LoginActivity.class);
                ActivityUtils.finishActivity(AccountLoginActivity.this);
            } else if(3 == checkCodeBean.getStatus()) {
                NormalSelectPopup normalSelect = new NormalSelectPopup(AccountLoginActivity.this);
                normalSelect.setMessage("当前账号未绑定手机号\n建议绑定手机号码")
                        .setOnLeftClickListener("以后再说", 0, null)
                        .setOnRightClickListener("马上绑定", R.color.color_FF3F3F, v -> {
                            // Binding opens PhoneActivity with this response's uid and then closes
                            // every activity. The left button has no listener attached.
                            PhoneActivity.newInstance(1638, checkCodeBean.getUid());
                            ActivityUtils.finishAllActivities();
                        })
                        .build();
                // Outside taps do not dismiss the popup, so the user must pick one of its two
                // buttons.
                normalSelect.setAnimationScale().setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();
                dismissLoadView();
            } else {
                dismissLoadView();
                ToastUtils.showShort(checkCodeBean.getMsg());
            }
        });
    }

    private void checkEmpty() {
        // The background only reflects whether both fields hold text. The button is never
        // disabled, so onClickView repeats the emptiness checks.
        boolean b = mNameNotEmpty && mPasswordNotEmpty;
        binding.tvLogin.setBgResource(b ? R.drawable.common_round_long_bg : R.drawable.login_disable_bg);
    }

    private String getAgreementToast() {
        // The toast names the text of the tv_agree link only, not the tv_agrees link.
        return "请阅读并同意" + binding.tvAgree.getText().toString();
    }




}
