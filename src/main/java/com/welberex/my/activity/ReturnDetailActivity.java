/*
 * Shows one return or refund request, whose id arrives as the "rid" intent extra. On start a
 * loading view appears and the view model is asked for the request; the observed reply either
 * fills the screen through changeView or shows its message and closes. The title bar fades in as
 * the scroll view moves. The red bottom button's action depends on the request status, kept in
 * btn_red_status: cancel after a confirm popup, or re-apply through OrderServiceActivity. A
 * successful cancel, or a re-apply that returns code 100, sets result 100 and finishes.
 */
package com.welberex.my.activity;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.bean.ReturnBean;
import com.welberex.my.databinding.ActivityReturnDetailBinding;
import com.welberex.my.dialog.DiscuseDialog;
import com.welberex.my.viewmodel.OrderDetailViewModel;
import com.welberex.network.bean.BaseResponse;

import java.util.List;

public class ReturnDetailActivity extends BaseActivity<ActivityReturnDetailBinding, OrderDetailViewModel>
        implements DiscuseDialog.Callback , NormalSelectPopup.OnDialogRightClickListener {

    /**
     * Read from the intent in initView and sent with both the detail request and the cancel
     * request.
     */
    private String rid;
    /**
     * Set only when a detail reply has status 1; the btn_enter, btn_red, layout_discuse and initBg
     * paths all read dataBean.getData().
     */
    private ReturnBean dataBean;
    /**
     * Starts empty; changeView appends each link string to it, separated by single spaces.
     */
    private String info = "";
    /**
     * -1 means the red button does nothing, 0 means cancel and 1 means re-apply; changeView sets
     * it from request status 1 or 5.
     */
    private int btn_red_status = -1;

    @Override
    protected OrderDetailViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OrderDetailViewModel.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityReturnDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置标题背景透明度
        binding.titleLayout.getBackground().mutate().setAlpha(0);
        // The divider takes the status bar's height, so the title bar sits just below the status
        // bar.
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams lp = binding.viewDivider.getLayoutParams();
        lp.height = statusBarSize;
        binding.viewDivider.setLayoutParams(lp);

        rid = getIntent().getStringExtra("rid");

        // At the top the bar is transparent with white icons and light status bar text. From 1 to
        // 70 the alpha is scrollY/150*255, so scrollY 30 gives 51 and 70 gives about 119. Past 70
        // it jumps to fully opaque with dark status bar text.
        binding.scrollView.setOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {
                binding.ivTitleLeft.setImageResource(R.drawable.title_back_whtie);
                binding.tvTitle.setTextColor(Color.WHITE);
                binding.titleLayout.getBackground().mutate().setAlpha(0);
                ImmersionBar.with(mActivity).statusBarDarkFont(false).init();
            } else if ((scrollY > 0) && (scrollY <= 70)) {
                binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                binding.tvTitle.setTextColor(0xFF454545);
                float f = scrollY / 150f;
                int a = (int) (f * 255);
                binding.titleLayout.getBackground().mutate().setAlpha(a);
            } else {
                binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                binding.tvTitle.setTextColor(0xFF454545);
                binding.titleLayout.getBackground().mutate().setAlpha(255);
                ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
            }
        });

        // These views are registered for clicks, which onClickView below handles.
        addDebouncingViews(binding.ivTitleLeft, binding.btnEnter, binding.btnRed, binding.textOrderNo, binding.layoutDiscuse,
                binding.layoutCopy);

        mViewModel.getmReturnDetailSuccess().observe(this, new Observer<ReturnBean>() {
            @Override
            public void onChanged(ReturnBean returnBean) {
                // Status 1 marks a usable reply; any other status shows the server message and
                // closes the screen.
                if (returnBean.getStatus() == 1) {
                    dataBean = returnBean;
                    changeView(returnBean.getData());
                } else {
                    ToastUtils.showShort(returnBean.getMsg());
                    finish();
                }
            }
        });

        mViewModel.getmCancelRefundSuccess().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 1) {
                    // Result code 100 is the same code onActivityResult passes on after a
                    // re-apply.
                    setResult(100);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view is dismissed at the end of changeView; on a failed reply the activity
        // finishes instead.
        showLoadView();
        getData();
    }

    private void getData() {
        mViewModel.getReturnDetail("member_return_info", MMKVHelper.getUid(), rid);
    }

    private void changeView(ReturnBean.DataBean dataBean) {
        binding.textOrderTip.setText(dataBean.getLastHistoryInfo().getContent());
        binding.textOrderStatus.setText(dataBean.getTitle());
        binding.textTime.setText(dataBean.getTimeDes());

        binding.textName.setText(dataBean.getGoodsName());
        // getIsyb() must not be null here. When it is "1" the price shows only its integer part
        // with the 元宝 suffix, so "12.50" becomes "12元宝"; otherwise the money string is prefixed.
        if (dataBean.getIsyb().equals("1")) {
            String attrPrice = dataBean.getAttrPrice();
            if (attrPrice.contains(".")) {
                String[] split = attrPrice.split("\\.");
                binding.textPrice.setText(split[0] + "元宝");
            } else {
                binding.textPrice.setText(attrPrice + "元宝");
            }
        } else {
            binding.textPrice.setText(String.format("%s%s", getString(R.string.money), dataBean.getAttrPrice()));
        }

        binding.textCount.setText(String.format("×%s", dataBean.getNum()));

        // A null link list leaves info unchanged, so the specification text stays as it was.
        if (dataBean.getLinkInfo() != null) {
            for (String s : dataBean.getLinkInfo()) {
                if (TextUtils.isEmpty(info)) {
                    info = s;
                } else {
                    info += (" " + s);
                }
            }
        }
        binding.tvSpecification.setText(info);

        // "0" shows a grey not-supported tag and "1" a red supported tag; an empty or other value
        // leaves tvSales as the layout defines it.
        String seven_days = dataBean.getSeven_days();
        if (!TextUtils.isEmpty(seven_days)){
            if (seven_days.equals("0")) {
                binding.tvSales.setVisibility(View.VISIBLE);
                binding.tvSales.setText("不支持7天无理由退换货");
                binding.tvSales.setTextColor(0xFF757575);
                binding.tvSales.setBackgroundResource(R.drawable.text_round_border4);
            }else if (seven_days.equals("1")){
                binding.tvSales.setVisibility(View.VISIBLE);
                binding.tvSales.setText("支持7天无理由退换货");
                binding.tvSales.setTextColor(0xFFFF3F3F);
                binding.tvSales.setBackgroundResource(R.drawable.text_round_border5);
            }
        }

        Glide.with(this)
                .load(dataBean.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(binding.imgPic);

        binding.textReason.setText(dataBean.getReason());
        // Same integer-part rule as the unit price, with the return_item2 label in front.
        if (dataBean.getIsyb().equals("1")) {
            String refundPrice = dataBean.getRefundPrice();
            if (refundPrice.contains(".")) {
                String[] split = refundPrice.split("\\.");
                binding.textReturnMoney.setText(String.format("%s%s", getString(R.string.return_item2), split[0] + "元宝"));
            } else {
                binding.textReturnMoney.setText(String.format("%s%s", getString(R.string.return_item2), refundPrice + "元宝"));
            }
        } else {
            binding.textReturnMoney.setText(String.format("%s%s%s", getString(R.string.return_item2), getString(R.string.money), dataBean.getRefundPrice()));
        }

        binding.textCreateTime.setText(String.format("%s%s", getString(R.string.return_item3), dataBean.getSubTime()));
        binding.textOrderNo.setText(dataBean.getReturnNo());

        // Status 1 offers cancel and status 5 offers re-apply; any other status hides the bottom
        // bar and leaves btn_red_status at -1.
        if (dataBean.getStatus() == 1) {
            btn_red_status = 0;
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnRed.setText(getString(R.string.return_btn_cancle));
        } else if (dataBean.getStatus() == 5) {
            btn_red_status = 1;
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.btnRed.setText(getString(R.string.return_btn_re));
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
        }

        // The seller address card is only updated when this flag is 1; otherwise cardView keeps
        // its layout visibility.
        if (dataBean.getSellerIsSendAddress() == 1) {
            initBg(dataBean.getBuyerIsSend());
        }
        dismissLoadView();
    }

    /**
     * A buyerIsSend of 1 hides the card. Any other value shows the seller's receiving name and
     * phone, separated by two ideographic spaces, and the address joined from province, city, area
     * and street.
     */
    private void initBg(int buyIsSend) {
        if (buyIsSend == 1) {
            binding.cardView.setVisibility(View.GONE);
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.textShopUser.setText(String.format("%s\u3000\u3000%s", dataBean.getData().getSellerReceiveName(), dataBean.getData().getSellerReceiveTel()));
            binding.textShopAddr.setText(String.format("%s%s%s%s",
                    dataBean.getData().getSellerReceiveProvince(),
                    dataBean.getData().getSellerReceiveCity(),
                    dataBean.getData().getSellerReceiveArea(),
                    dataBean.getData().getSellerReceiveAddress()));
            binding.textSendTip.setText("注明 订单编号 退换货原因 拒收到付邮件");
        }
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.btn_enter) {
            Intent intent = new Intent(this, DeliverNoActivity.class);
            // Passes the id from the loaded data, not the rid field.
            intent.putExtra("rid", dataBean.getData().getId());
            startActivity(intent);
        } else if (id == R.id.btn_red) {
            if (btn_red_status == 0) {
                // Popup id 101 is matched in onDialogRightClick; only the right confirm button has
                // a listener, and the left one just closes the popup.
                new NormalSelectPopup(mActivity)
                        .setId(101)
                        .setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确定", R.color.color_FF3F3F, this)
                        .setTitle("取消申请？")
                        .build()
                        .setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            } else if (btn_red_status == 1) {
                Intent intent = new Intent(this, OrderServiceActivity.class);
                intent.putExtra("oiid", dataBean.getData().getOiid());
                intent.putExtra("isyb",dataBean.getData().getIsyb());
                // Request code 100 is checked in onActivityResult, which closes this screen when
                // the result is also 100.
                startActivityForResult(intent, 100);
            }
        } else if (id == R.id.layout_discuse){
            DiscuseDialog discuseDialog = new DiscuseDialog();
            discuseDialog.setDataList(dataBean.getData().getDiscuseHistory());
            discuseDialog.setCallback(this);
            discuseDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else if (id == R.id.layout_copy || id == R.id.text_order_no) {
            // Copies the text currently shown in textOrderNo, which changeView sets to the return
            // number.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("copy", binding.textOrderNo.getText().toString());
            clipboard.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功");
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        // Only the cancel confirmation popup uses id 101.
        if (id == 101) postCancle();
    }

    private void postCancle(){
        // The reply reaches the getmCancelRefundSuccess observer; a status other than 1 leaves the
        // screen open with no message.
        mViewModel.getCancelRefund("cancel_apply_return",MMKVHelper.getUid(),rid);
    }

    /**
     * Item clicks in the discussion dialog have no effect on this screen.
     */
    @Override
    public void onItemClicked(List<String> dataList, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: only a re-apply started from the red button that reports 100
        // closes this screen with result 100.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }
}
