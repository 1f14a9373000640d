/*
 * Shows an account-closing notice and sends the closing request for the logged-in user. The start
 * helpers pack a title and body into a Bundle, and initView puts them on screen. The next button
 * shows a loading view and asks the view model to send the request. The observer in viewModelBack
 * hides the loading view and either opens the success screen with the server message or shows that
 * message as a toast. The screen also closes itself when a CancellationEvent with act 1 arrives,
 * which CancellationSuccessActivity posts whenever it is left.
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
import com.welberex.my.databinding.ActivityCancellationApplyBinding;
import com.welberex.my.event.CancellationEvent;
import com.welberex.my.viewmodel.CancellationApplyViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancellationApplyActivity extends BaseActivity<ActivityCancellationApplyBinding, CancellationApplyViewModel> {


    /**
     * Fixed notice shown in the second content line, under the passed-in text.
     */
    private static final String STR_TIPS = "点击下方的“申请注销”按钮，即表示你已阅读并同意注销这个帐号。";

    private static final String KEY_NAME = "key_name";
    private static final String KEY_CONTENT = "key_content";

    private String mName;
    private String mContent;

    /**
     * Name becomes the title and content the body; initView reads the same keys back.
     */
    public static void start(String name, String content){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, name);
        bundle.putString(KEY_CONTENT, content);
        ActivityUtils.startActivity(bundle, CancellationApplyActivity.class);
    }

    /**
     * Same Bundle as start, but launched for a result under REQUEST_CODE.
     */
    public static void startForResult(Activity activity, String name, String content){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, name);
        bundle.putString(KEY_CONTENT, content);
        ActivityUtils.startActivityForResult(bundle, activity, CancellationApplyActivity.class, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 2416;
    public static final int TYPE_LOGIN = 22136;


    @Override
    protected View getContentView() {
        binding = ActivityCancellationApplyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CancellationApplyViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CancellationApplyViewModel.class);
    }

    /**
     * Turns on EventBus use in the base class so onEvent below can receive CancellationEvent
     * posts.
     */
    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            // Act 2 marks leaving without applying; onEvent here acts only on act 1, so this post
            // does not close this screen through the bus.
            EventBus.getDefault().post(new CancellationEvent(2));
            finish();
        } else if (id == R.id.tv_next) {
            showLoadView();
            // The loading view stays until the sendCancel observer in viewModelBack dismisses it.
            mViewModel.sendCancel("apply_close_account", MMKVHelper.getUid());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.tvNext, binding.titleBackTv);
        // Name and content are read only from savedInstanceState; when it is null both stay null
        // and the text views are set empty.
        if (savedInstanceState != null) {
            mName = savedInstanceState.getString(KEY_NAME);
            mContent = savedInstanceState.getString(KEY_CONTENT);
        }
        binding.tvTitle.setText(mName);
        binding.tvContent.setText(mContent);
        binding.tvContent2.setText(STR_TIPS);
        binding.tvNext.setClickable(true);
        viewModelBack();
    }

    private void viewModelBack(){
        mViewModel.getSendCancel().observe(this, response -> {
            dismissLoadView();
            // Status 1 is success; any other status shows the server message.
            if (response.getStatus() == 1) {
                CancellationSuccessActivity.start(response.getMsg());
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancellationEvent event) {
        // Act 1 comes from CancellationSuccessActivity when it is left, so this screen behind it
        // closes too; other acts are ignored.
        if (event.getAct() == 1) {
            ActivityUtils.finishActivity(CancellationApplyActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // System back posts the same act 2 event as the title back button.
        EventBus.getDefault().post(new CancellationEvent(2));
        super.onBackPressed();
    }

}
