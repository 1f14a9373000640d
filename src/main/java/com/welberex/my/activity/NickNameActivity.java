/*
 * Lets the user edit their nickname: the field is prefilled from the bundle, Save is enabled only
 * when the text is not empty and differs from the original, and the update goes through the view
 * model. Its observer returns the submitted name to the caller as a RESULT_OK extra under
 * KEY_NICK_NAME.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityNickNameBinding;
import com.welberex.my.viewmodel.NickNameViewModel;

public class NickNameActivity extends BaseActivity<ActivityNickNameBinding, NickNameViewModel> {

    /**
     * Key used both to pass the starting name in and to return the saved name.
     */
    public static final String KEY_NICK_NAME = "key_nick_name";
    /**
     * Starting name, the baseline the watcher compares against to enable Save.
     */
    private String mNickName;

    /**
     * Text actually submitted, kept so the result returns exactly what was sent.
     */
    private String nickName;


    /**
     * Started for a result so the caller receives the new name under the given request code.
     */
    public static void newInstance(Activity activity, String nickName, int code) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NICK_NAME, nickName);
        ActivityUtils.startActivityForResult(bundle, activity, NickNameActivity.class, code);
    }

    @Override
    protected View getContentView() {
        binding = ActivityNickNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected NickNameViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(NickNameViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        final int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.sure_tv) {
            nickName = binding.etNickName.getText().toString();
            // The success observer sets the result and closes the screen.
            mViewModel.updateNickName("update_nick_name", MMKVHelper.getUid(), nickName);
        } else if (id == R.id.iv_clear) {
            // Clearing fires the watcher, which hides the clear icon and disables Save.
            binding.etNickName.setText("");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.sureTv, binding.ivClear);
        if (savedInstanceState != null) {
            // The starting name is read from the bundle that initView receives.
            mNickName = savedInstanceState.getString(KEY_NICK_NAME);
        }

        binding.etNickName.setText(mNickName);
        // Puts the cursor after the prefilled text.
        binding.etNickName.setSelection(mNickName.length());
        // Added after setText, so prefilling does not fire the watcher; Save keeps its layout
        // state until the first edit.
        binding.etNickName.addTextChangedListener(textWatcher);

        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        // Any response toasts its message and returns RESULT_OK; the status is not checked.
        mViewModel.getUpdateNickNameSuccess().observe(this, data -> {
            ToastUtils.showShort(data.getMsg());
            Intent intent = new Intent();
            intent.putExtra(KEY_NICK_NAME, nickName);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
            binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            // With an original of "Tom", typing "Tom" leaves Save off, "Tom2" turns it on, and an
            // empty field turns it off.
            setTitleRight(!mNickName.equals(s.toString()) && !TextUtils.isEmpty(s));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void setTitleRight(boolean enable) {
        binding.sureTv.setEnabled(enable);
        // Dark text shows Save as enabled, light gray as disabled.
        binding.sureTv.setTextColor(enable ? Color.parseColor("#454545") : Color.parseColor("#D7D7D7"));
    }


}
