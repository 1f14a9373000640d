/*
 * Lets the user transfer an amount from the displayed balance, then shows the server's verdict in
 * a popup or toast. newInstance packs the balance and an optional rule text into a bundle, and
 * initView reads them back under the same keys. A TextWatcher checks each edit against that
 * balance, mirrors the value into tvNum and sets the `selected` flag. onClickView uses that flag
 * before sending the request. The model's result observer closes the loading view that the click
 * opened. Scrolling toggles the title bar between a transparent look and an opaque one.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityTransferWingBinding;
import com.welberex.my.popup.TransferInvitePopup;
import com.welberex.my.viewmodel.TransferWingModel;

/**
 * 元宝转羽翼
 */
public class TransferWingActivity extends BaseActivity<ActivityTransferWingBinding, TransferWingModel> implements NormalSelectPopup.OnDialogDoClickListener, View.OnScrollChangeListener {
    private static final String KEY_WING = "key_wing";
    private static final String KEY_RULE = "key_rule";
    /**
     * True only while edNum holds non-empty text; set by the TextWatcher and checked before the
     * transfer request is sent.
     */
    private boolean selected = false;
    /**
     * Page opened in an external viewer when web_img is tapped.
     */
    private final String web_url = "https://h5.transfer.example/";

    public static void newInstance(Activity activity, String wing, String rule) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WING,wing);
        bundle.putString(KEY_RULE,rule);
        ActivityUtils.startActivity(bundle, activity, TransferWingActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityTransferWingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }



    @Override
    protected TransferWingModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(TransferWingModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar starts fully transparent to match scrollY 0. mutate() keeps this alpha
        // change from affecting other users of the same drawable.
        binding.rlTitle1.getBackground().mutate().setAlpha(0);
        // Gives the divider the status bar's height so the title row sits below the status bar.
        int statBar = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams lp = binding.viewDivider.getLayoutParams();
        lp.height = statBar;
        binding.viewDivider.setLayoutParams(lp);
        binding.scrollView.setOnScrollChangeListener(this);

        // Reads the values with the same keys newInstance used. An empty or absent balance shows
        // as "0".
        String rule = savedInstanceState.getString(KEY_RULE);
        String wing = savedInstanceState.getString(KEY_WING);
        if(!TextUtils.isEmpty(wing)){
            binding.tvWing.setText(wing);
        }else {
            binding.tvWing.setText("0");
        }
        binding.tvNext.setSelected(true);
        SpannableString ss = new SpannableString("请输入划转数量");
        // dp2px turns 16dp into pixels because the span is built with dip=false, so the hint is
        // 16dp whatever the field's own text size.
        int mTextSize = ScreenUtils.dp2px(this,16);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(mTextSize, false);
        ss.setSpan(textSizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.edNum.setHint(new SpannedString(ss));
        binding.tvNext.setSelected(true);
        if(!TextUtils.isEmpty(rule)){
            TextView tv = new TextView(this);
            tv.setText(rule);
            tv.setTextColor(0xff999999);
            tv.setTextSize(12);
            binding.llText.addView(tv);
        }


        binding.edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    String inputText = s.toString();
                    String alyNum = binding.tvWing.getText().toString();
                    binding.tvNext.setSelected(false);
                    selected = true;
                    // Drops one leading zero, so "05" becomes "5". Editing s here re-enters this
                    // watcher with the shortened text before the lines below run.
                    if (s.toString().length() > 1 && inputText.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                    // The input is truncated to an int before the check, so with a balance of
                    // 2500, "2500.7" passes and "3000" fails. On failure the field is reset to
                    // 2500, which re-runs the watcher, and tvNum shows 2500.
                    if(Double.valueOf(s.toString()).intValue() > Double.parseDouble(alyNum)){
                        binding.edNum.setText(alyNum);
                        binding.tvNum.setText(alyNum);
                        ToastUtils.showShort("划转数量不能大于元宝总数");
                    }else {
                        binding.tvNum.setText(s.toString());
                    }
                }else {
                    binding.tvNext.setSelected(true);
                    selected = false;
                    // Clears the field and its mirror together so tvNum never shows a stale
                    // amount.
                    binding.edNum.getText().clear();
                    binding.tvNum.setText("");
                }
            }
        });

        mViewModel.getmSuccess().observe(this,transferWingBean -> {
            // Status 1 shows a success popup that ignores back presses and outside taps, so its
            // confirm button is the only way out. That button calls onDialogDoClick, which closes
            // the screen.
            if(transferWingBean.getStatus() == 1){
                new NormalSelectPopup(mActivity)
                        .setDoClick(false)
                        .setOnDoClickListener("确认", R.color.color_red,this)
                        .setTitle("划转成功")
                        .setSingle(transferWingBean.getMsg())
                        .setSingleColor(R.color.color_565656)
                        .build()
                        .setAnimationScale()
                        .setBackPressEnable(false)
                        .setOutSideDismiss(false)
                        .setOutSideTouchable(false)
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }else if(transferWingBean.getStatus() == 3){
                // Status 3 shows an invite popup with two messages, one from the data and one from
                // the top level. Its invite action opens the card page through the router.
                TransferInvitePopup invitePopup = new TransferInvitePopup(this, transferWingBean.getData().getMsg(),transferWingBean.getMsg());
                invitePopup.setOnClickInvite(() -> {
                    ARouterUtils.startMyCardActivity();
                });
                invitePopup.setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();
            }else {
                ToastUtils.showShort(transferWingBean.getMsg());
            }
            // Runs for every status, closing the loading view opened by the tv_next click.
            dismissLoadView();
        });
        addDebouncingViews(binding.ivTitleLeft,
                binding.tvNext,
                binding.tvNumAll,
                binding.webImg
        );
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int mId = v.getId();
        if (mId == R.id.iv_title_left) {
            finish();
        } else if (mId == R.id.tv_next) {//下一步
            // Nothing happens unless the field has text. "0" is rejected, and the amount must be a
            // whole multiple of 1000: 2000 is sent, 1500 brings up a toast.
            if(selected){
                if(!binding.edNum.getText().toString().equals("0")){
                    int value = Integer.parseInt(binding.edNum.getText().toString());
                    if(value % 1000 == 0){
                        showLoadView();
                        mViewModel.getTransferWing(MMKVHelper.getUid(),binding.edNum.getText().toString());
                    }else {
                        ToastUtils.showShort("请输入一千的整数倍");
                    }
                }else {
                    ToastUtils.showShort("请输入划转数量");
                }
            }
        } else if (mId == R.id.tv_num_all) {
            // Copies the whole balance into the field, and the TextWatcher then validates it and
            // updates tvNum.
            binding.edNum.setText(binding.tvWing.getText().toString());
        }else if(mId == R.id.web_img){
            Intent intent= new Intent();
            // ACTION_VIEW with a web URI hands the page to whatever app handles links.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(web_url);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    @Override
    public void onDialogDoClick(int id) {
        finish();
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At the top, the bar is transparent with a white back icon, a white title and light
        // status bar text. Once scrolled, the bar is opaque with dark icons and dark text. The
        // second branch covers every remaining scrollY.
        if (scrollY <= 0) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            binding.rlTitle1.getBackground().mutate().setAlpha(0);
            binding.ivTitleLeft.setBackgroundResource(R.drawable.title_back_whtie);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_white));

        } else if (scrollY > 0) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
            binding.rlTitle1.getBackground().mutate().setAlpha(255);
            binding.ivTitleLeft.setBackgroundResource(R.drawable.title_back);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_404040));
        }
    }

}
