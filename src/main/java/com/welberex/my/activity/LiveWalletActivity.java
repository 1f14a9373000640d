/*
 * Shows the user's live-stream wallet. initData requests wallet data for the stored uid, and the
 * observer registered in initView either fills the balance, income and price views or toasts the
 * server message; both paths end by dismissing the loading view shown in initView. A successful
 * response is also kept in a field so the transfer button can pass its circulation price and rule
 * onward. onClickView routes the registered views to income lists, detail pages, withdrawal, the
 * gold detail route or the transfer screen.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.utils.NumberUtils;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.my.R;
import com.welberex.my.bean.MyWalletBean;
import com.welberex.my.databinding.ActivityLiveWalletBinding;
import com.welberex.my.viewmodel.MyWalletViewModel;

/**
 * 直播钱包
 *
 */

public class LiveWalletActivity extends BaseActivity<ActivityLiveWalletBinding, MyWalletViewModel> {

    /**
     * Set only when a response has status 1, so it stays null until the first successful load; the
     * transfer click checks this.
     */
    private MyWalletBean.DataBean dataBean;

    /**
     * Static launcher so callers need not build the intent themselves.
     */
    public static void newInstance(Activity activity) {
        ActivityUtils.startActivity(activity, LiveWalletActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityLiveWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyWalletViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyWalletViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvWing.setTypeface(TypefaceUtil.getTypeface());
        binding.priceShopping.setTypeface(TypefaceUtil.getTypeface());
        binding.priceCirculation.setTypeface(TypefaceUtil.getTypeface());
        binding.tvBalance.setTypeface(TypefaceUtil.getTypeface());
        binding.tvTodayIncome.setTypeface(TypefaceUtil.getTypeface());
        binding.tvTotalRevenue.setTypeface(TypefaceUtil.getTypeface());
        binding.tvSunshine.setTypeface(TypefaceUtil.getTypeface());
        // The wallet response observer dismisses this loading view, on success through getData.
        showLoadView();
        // The divider is resized to the status bar height so the layout below it starts beneath
        // the status bar area.
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams params = binding.viewDivider.getLayoutParams();
        params.height = statusBarHeight;
        binding.viewDivider.setLayoutParams(params);
        // Status 1 means success; any other status shows the server message and closes the loader,
        // leaving the previous values on screen.
        mViewModel.getmSuccess().observe(this, myWalletBean -> {
            if (myWalletBean.getStatus() == 1) {
                // Stored before the views are filled so a later transfer click can read the
                // member's circulation price and the rule.
                dataBean = myWalletBean.getData();
                getData(myWalletBean.getData());
            } else {
                ToastUtils.showShort(myWalletBean.getMsg());
                dismissLoadView();
            }
        });
        // Each view here has its id handled in onClickView; a view left out of this call would not
        // be routed there.
        addDebouncingViews(binding.ivTitleLeft, binding.tvVideo, binding.tvLiveStreaming,
                binding.tvTeam, binding.tvExceptional, binding.tvRedPacket,
                binding.llSunshine, binding.llStock, binding.rlSunshine,
                binding.tvWithdraw, binding.llWing, binding.tvTransfer);

    }

    @Override
    protected void initData() {
        // The "my_wallet" action with the stored uid; its result arrives on getmSuccess, observed
        // in initView.
        mViewModel.getMyWallet("my_wallet", MMKVHelper.getUid());
    }

    /**
     * Fills the text views from the member part of the data. Each string field falls back to "0",
     * or "¥0.00" for money fields, when it is null or empty; money values get a "¥" prefix in
     * front of the NumberUtils.formatNum2 result.
     */
    private void getData(MyWalletBean.DataBean dataBean) {
        MyWalletBean.DataBean.MemberBean memberBean = dataBean.getMember();
        // Unlike the other string fields, the diamond balance has no fallback when empty.
        binding.tvSunshine.setText(memberBean.getDiamond_balance());
        if (!TextUtils.isEmpty(memberBean.getYuanbao()) && !memberBean.getYuanbao().equals("")) {
            binding.tvWing.setText(memberBean.getYuanbao());
        } else {
            binding.tvWing.setText("0");
        }
        // The share count goes through String.valueOf because setText with a bare int would be
        // read as a string resource id.
        binding.tvStock.setText(String.valueOf(memberBean.getShares_num()));
        if (!TextUtils.isEmpty(memberBean.getRed_packet_balance()) && !memberBean.getRed_packet_balance().equals("")) {
            binding.tvBalance.setText("¥" + NumberUtils.formatNum2(memberBean.getRed_packet_balance(), false));
        } else {
            binding.tvBalance.setText("¥0.00");
        }
        if (!TextUtils.isEmpty(memberBean.getRed_packet_balance_today()) && !memberBean.getRed_packet_balance_today().equals("")) {
            binding.tvTodayIncome.setText("¥" + NumberUtils.formatNum2(memberBean.getRed_packet_balance_today(), false));
        } else {
            binding.tvTodayIncome.setText("¥0.00");
        }
        if (!TextUtils.isEmpty(memberBean.getRed_packet_balance_all()) && !memberBean.getRed_packet_balance_all().equals("")) {
            binding.tvTotalRevenue.setText("¥" + NumberUtils.formatNum2(memberBean.getRed_packet_balance_all(), false));
        } else {
            binding.tvTotalRevenue.setText("¥0.00");
        }
        if (!TextUtils.isEmpty(memberBean.getPrice_shopping()) && !memberBean.getPrice_shopping().equals("")) {
            binding.priceShopping.setText(memberBean.getPrice_shopping() + "");
        } else {
            binding.priceShopping.setText("0");
        }
        if (!TextUtils.isEmpty(memberBean.getPrice_circulation()) && !memberBean.getPrice_circulation().equals("")) {
            binding.priceCirculation.setText(memberBean.getPrice_circulation() + "");
        } else {
            binding.priceCirculation.setText("0");
        }
        if (!TextUtils.isEmpty(memberBean.getPrice_contract()) && !memberBean.getPrice_contract().equals("")) {
            binding.contractCirculation.setText(memberBean.getPrice_contract() + "");
        } else {
            binding.contractCirculation.setText("0");
        }
        // Closes the loader only after every field is set.
        dismissLoadView();
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.tv_video) {//视频收益
            // IncomeActivity receives a type code "1" to "5" and the matching title for each
            // income category.
            IncomeActivity.newInstance(this, "1","视频");
        } else if (id == R.id.tv_live_streaming) {//直播收益
            IncomeActivity.newInstance(this, "2","直播");
        } else if (id == R.id.tv_team) {//团队收益
            IncomeActivity.newInstance(this, "3","分享");
        } else if (id == R.id.tv_exceptional) {//打赏收益
            IncomeActivity.newInstance(this, "4","打赏");
        } else if (id == R.id.tv_red_packet) {//红包收益
            IncomeActivity.newInstance(this, "5","红包");
        } else if (id == R.id.ll_sunshine) {
            SunshineDetailActivity.newInstance(this, "1");
        } else if (id == R.id.ll_stock) {
            SunshineDetailActivity.newInstance(this, "2");
        } else if (id == R.id.rl_sunshine) {
            // Passes the sunshine value currently displayed, i.e. the last successfully loaded
            // diamond balance, or the layout's text if no load has succeeded.
            MySunshineActivity.newInstance(this, binding.tvSunshine.getText().toString());
        } else if (id == R.id.tv_withdraw) {
            WithdrawDepositActivity.newInstance(this);
        } else if (id == R.id.ll_wing) {
            ARouterUtils.startGoldDetailActivity();
        } else if (id == R.id.tv_transfer) {
            // wallet data is only available after a successful load
            if (dataBean != null) {
                // Passes the member's circulation price and the wallet rule from the stored
                // response.
                TransferWingActivity.newInstance(this, dataBean.getMember().getPrice_circulation(), dataBean.getRule());
            }
        }
    }
}
