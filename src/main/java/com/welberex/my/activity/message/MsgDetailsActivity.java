package com.welberex.my.activity.message;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityMsgDetailsBinding;

/**
 * Shows one message from title, type, time and msg strings. No view model is used, so getViewModel
 * returns null.
 */
public class MsgDetailsActivity extends BaseActivity<ActivityMsgDetailsBinding, BaseViewModel> {

    /**
     * Bundle keys: newInstance writes them and initView reads them back under the same names.
     */
    public final static String TITLE = "tltle";
    public final static String TYPE = "type";
    public final static String TIME = "time";
    public final static String MSG = "msg";

    private String title, type, time, msg;

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    public static void newInstance(String title, String type, String time, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(TYPE, type);
        bundle.putString(TIME, time);
        bundle.putString(MSG, msg);
        ActivityUtils.startActivity(bundle, MsgDetailsActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityMsgDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.title_back_tv) {
            finish();

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);

        // A missing key gives null.
        title = savedInstanceState.getString(TITLE);
        type = savedInstanceState.getString(TYPE);
        time = savedInstanceState.getString(TIME);
        msg = savedInstanceState.getString(MSG);

        binding.titleTv.setText(title);
        // Type and time are joined by one space. A null value prints as the text "null".
        binding.typeTv.setText(type + " " + time);
        binding.msgTv.setText(msg);
    }
}
