/*
 * Lets the user exchange a yuanbao balance for shares at a fixed ratio, and may show a rewarded
 * video ad on entry. The ratio and the balance come in a bundle; initView uses them for the rule
 * texts, the live input checks and the share estimate, then asks the view model for the ad list.
 * Submitting sends the amount only when it is a nonzero multiple of the ratio, and a successful
 * reply opens a popup whose button closes the activity. When the ad list marks this position with
 * status "2", the ad is loaded and shown as soon as it arrives; the other ad callbacks only log.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityGoldConversionBinding;
import com.welberex.task.viewmodel.GoldConversionViewModel;

/**
 * 元宝兑换
 */
public class GoldConversionActivity extends BaseActivity<ActivityGoldConversionBinding, GoldConversionViewModel>
        implements NormalSelectPopup.OnDialogDoClickListener, AdvanceRewardVideoListener {

    private String price;
    private int yuanbao;
    private int shares;
    private AdvanceRewardVideoItem advanceRewardVideoItem;
    private AdvanceRewardVideo advanceRewardVideo;
    private NormalSelectPopup popup;

    /**
     * Starts this activity with the ratio and balance packed under the keys "yuanbao", "shares"
     * and "price". Price travels as a string and is parsed as a double wherever it is compared or
     * shown as a number.
     */
    public static void newInstance(int yuanbao, int shares, String price) {
        Bundle bundle = new Bundle();
        bundle.putInt("yuanbao", yuanbao);
        bundle.putInt("shares", shares);
        bundle.putString("price", price);
        ActivityUtils.startActivity(bundle, GoldConversionActivity.class);
    }

    /**
     * Copies the three values out of the given bundle. For a null bundle the fields keep their
     * defaults of 0, 0 and null.
     */
    private void getActData(Bundle bundle) {
        if (bundle != null) {
            yuanbao = bundle.getInt("yuanbao");
            shares = bundle.getInt("shares");
            price = bundle.getString("price");
        }
    }

    @Override
    protected View getContentView() {
        binding = ActivityGoldConversionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GoldConversionViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(GoldConversionViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.withdraws_tv) {
            //兑换：数量须为元宝比例的整数倍
            if (!TextUtils.isEmpty(binding.etScore.getText().toString())) {
                // An input of exactly "0" must be rejected here, because 0 % yuanbao is 0 and
                // would otherwise pass the multiple test.
                if (binding.etScore.getText().toString().equals("0")) {
                    ToastUtils.showShort("兑换数量需为" + yuanbao + "元宝的整数倍哦~");
                    return;
                }
                Double doubleNum = Double.valueOf(binding.etScore.getText().toString());
                // Example with yuanbao 100: "300" gives 300.0 % 100 = 0 and is sent to
                // exchangeShares, while "250" leaves 50 and only shows the toast.
                if (doubleNum % yuanbao == 0) {
                    mViewModel.exchangeShares("exchange_shares", MMKVHelper.getUid(), String.valueOf(binding.etScore.getText()));
                } else {
                    ToastUtils.showShort("兑换数量需为" + yuanbao + "元宝的整数倍哦~");
                }
            } else {
                ToastUtils.showShort("请输入兑换数量");
            }
        } else if (id == R.id.withdraw_tv) {
            // Fills the input with the whole-number part of the balance, so price "123.6" becomes
            // "123". Setting the text also runs the watcher registered below.
            int intNum = Double.valueOf(price).intValue();
            binding.etScore.setText(String.valueOf(intNum));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.withdrawsTv, binding.withdrawTv);

        //创建广告对象
        advanceRewardVideo = new AdvanceRewardVideo(this, "YOUR_AD_ID");
        advanceRewardVideo.setCsjExpressSize(500, 500);
        advanceRewardVideo.setGdtExpress(false);
        advanceRewardVideo.setAdListener(this);

        getActData(savedInstanceState);
        // Requests the ad configuration; the reply is handled by the getAdList observer registered
        // in viewModelBack.
        mViewModel.getAdLists("getAdList", "ybdh", "1");

        binding.informationOneTv.setText("1.兑换数量为" + yuanbao + "的倍数,少于" + yuanbao + "元宝不可兑换。");
        binding.informationThreeTv.setText("3.元宝兑换股票比例为" + yuanbao + ":" + shares + "。");
        binding.presentScoreTv.setText("元宝余额" + price);

        binding.etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Caps the input at the balance. The integer part of the input is compared
                    // with the full balance, and on overflow the text is replaced by the balance's
                    // integer part, which runs this method again. Example: with price "123.6", an
                    // input of "200" becomes "123"; on re-entry 123 is not above 123.6, so the
                    // estimate 123 / yuanbao is shown.
                    if (Double.valueOf(s.toString()).intValue() > Double.valueOf(price)) {
                        binding.etScore.setText(String.valueOf(Double.valueOf(price).intValue()));
                        ToastUtils.showShort("输入金额不能超过您的余额~");
                    } else {
                        // Integer division, so with yuanbao 100 an input of 250 shows 2.
                        binding.stockTv.setText(String.valueOf(Double.valueOf(s.toString()).intValue() / yuanbao));
                    }
                } else {
                    binding.stockTv.setText("0");
                }
                // Runs after every edit, including clearing the field, so the submit button state
                // follows the current text.
                changeButton();
            }
        });


        viewModelBack();
    }

    //获取数据
    private void viewModelBack() {
        mViewModel.getGoldConversion().observe(this, goldConversionBean -> {
            if (goldConversionBean.getStatus() == 1) {
                // On success, shows a centered popup with the server message. Its button reports
                // back through onDialogDoClick, which finishes the activity.
                new NormalSelectPopup(mActivity).setId(10086).setDoClick(false)
                        .setOnDoClickListener("确认", R.color.color_565656, this)
                        .setTitle("兑换成功").setSingle(goldConversionBean.getMsg())
                        .setSingleColor(R.color.color_565656)
                        .build().setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            } else {
                ToastUtils.showShort(goldConversionBean.getMsg());
            }
        });

        mViewModel.getAdList().observe(this, getAdListBean -> {
            if (getAdListBean.getStatus() == 1) {
                String isShow = "";
                // If several entries have position "ybdh", the last one's status wins. The ad is
                // requested only when that status is "2".
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    if (TextUtils.equals("ybdh", getAdListBean.getData().get(i).getPosition())) {
                        isShow = getAdListBean.getData().get(i).getStatus();
                    }
                }
                if (!TextUtils.isEmpty(isShow)) {
                    if (TextUtils.equals("2", isShow)) {
                        //显示广告
                        showAd();
                    }
                }
            }
        });
    }

    /**
     * Makes the submit view clickable and swaps in the active background when the trimmed input is
     * non-empty; otherwise it disables the view and restores the idle background.
     */
    private void changeButton() {
        String inputAmount = binding.etScore.getText().toString().trim();
        if (TextUtils.isEmpty(inputAmount)) {
            binding.withdrawsTv.setClickable(false);
            binding.withdrawsTv.setBackgroundResource(R.drawable.draw_withdraw_bg);

        } else {
            binding.withdrawsTv.setClickable(true);
            binding.withdrawsTv.setBackgroundResource(R.drawable.draw_withdraw_bgs);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDialogDoClick(int id) {
        finish();
    }

    /**
     * Starts loading through the ad SDK; nothing is shown until onAdLoaded delivers an item.
     */
    public void showAd() {
        advanceRewardVideo.loadStrategy();
    }

    private void showReward() {
        if (advanceRewardVideoItem != null) {
            advanceRewardVideoItem.showAd();
        }
    }

    @Override
    public void onAdLoaded(AdvanceRewardVideoItem advanceRewardVideoItem) {
        Log.e("GoldConversionActivity", "广告加载成功");
        this.advanceRewardVideoItem = advanceRewardVideoItem;
        showReward();
    }

    @Override
    public void onVideoCached() {
        Log.e("GoldConversionActivity", "广告缓存成功");
    }

    @Override
    public void onVideoComplete() {
        Log.e("GoldConversionActivity", "视频播放完毕");
    }

    @Override
    public void onAdClose() {
        Log.e("GoldConversionActivity", "广告关闭");
    }

    @Override
    public void onAdReward() {
        Log.e("GoldConversionActivity", "激励发放");
    }

    @Override
    public void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
        Log.e("GoldConversionActivity", "onRewardServerInf");
    }

    @Override
    public void onAdShow() {
        Log.e("GoldConversionActivity", "广告展示");
    }

    @Override
    public void onAdClicked() {
        Log.e("GoldConversionActivity", "广告点击");
    }

    @Override
    public void onAdFailed(AdvanceError advanceError) {
        Log.e("GoldConversionActivity", "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.msg);
    }

    @Override
    public void onSdkSelected(String s) {
        Log.e("GoldConversionActivity", "onSdkSelected = " + s);
    }
}
