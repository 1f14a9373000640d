/*
 * Shows a payment chooser for a price, driven by a PaySwitchBean that says which of WeChat,
 * Alipay, bank card and an ingot balance are enabled. build shows only the enabled rows, fills the
 * bank row from the first saved card and preselects a method into payType (0 WeChat, 1 Alipay, 3
 * bank card, 5 ingot). Row clicks rewrite payType and the check icons, and confirm dispatches to
 * the listener for the current payType. setView, setViews and setSelectCardPayView let the caller
 * update the bank row after a card is chosen.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welberex.common.R;
import com.welberex.common.databinding.PopupPayBinding;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.network.bean.PaySwitchBean;

public class PayPopup extends BasePopup<PopupPayBinding> {

    /**
     * Starts at 0 (WeChat); confirm acts only on 0, 1, 3 and 5 and ignores any other value.
     */
    private int payType;
    /**
     * recruitPricesd is the price text shown in tvMoney. phones is the mobile sent with a
     * bank-card payment; build takes it from the first saved card, and setPhone or setView can
     * replace it.
     */
    private String recruitPricesd, phones;
    private PaySwitchBean bean;
    private OnWechatPayListener onWechatPayListener;
    private OnAlipayPayListener onAlipayPayListener;
    private OnBankCardPayListener onBankCardPayListener;
    private OnSelectCardPayListener onSelectCardPayListener;
    private OnWingPayListener onWingPayListener;


    public PayPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_pay;
    }

    @Override
    protected void initPopup() {
        binding.llWechat.setOnClickListener(v -> {//微信
            payType = 0;
            binding.ivWechatCheck.setImageResource(R.drawable.coupon_selected);
            binding.ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            binding.ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            // Resets the confirm label, because a bank selection may have switched it to the
            // add-card text.
            binding.tvConfirm.setText("立即支付");
        });

        binding.llAlipay.setOnClickListener(v -> {//支付宝
            payType = 1;
            binding.ivAlipayCheck.setImageResource(R.drawable.coupon_selected);
            binding.ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            binding.ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            binding.tvConfirm.setText("立即支付");
        });
        binding.llBankCard.setOnClickListener(v -> {//银行卡
            payType = 3;
            binding.ivBankCard.setImageResource(R.drawable.coupon_selected);
            binding.ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            binding.ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            // The confirm label follows the saved card count: pay-now when at least one card
            // exists, add-card when the list is empty. This reads bean, so setDataBean must run
            // before the row is tapped.
            if (bean.getData().getBank().getBanklist().size() > 0) {
                binding.tvConfirm.setText("立即支付");
            } else {
                binding.tvConfirm.setText("立即添加银行卡");
            }
        });

        binding.tvTitlePay.setOnClickListener(view1 -> {//选择银行卡
            payType = 3;
            binding.ivBankCard.setImageResource(R.drawable.coupon_selected);
            binding.ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            binding.ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            if (bean.getData().getBank().getBanklist().size() > 0) {
                binding.tvConfirm.setText("立即支付");
            } else {
                binding.tvConfirm.setText("立即添加银行卡");
            }
            // Besides selecting the bank method like the bank row does, this hands the whole bank
            // bean, including its card list, to the select-card listener.
            onSelectCardPayListener.onSelectCardClick(bean.getData().getBank());
        });
        binding.imgClosed.setOnClickListener(v -> delayDismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Returns early when ButtonUtils flags the tap as a repeat within the 2000 ms window,
            // so one press cannot start two payments.
            if (ButtonUtils.isFastDoubleClick(-1, 2000L)) {
                return;
            }
            if (payType == 0) {//微信
                onWechatPayListener.onWechatPayClick();
            } else if (payType == 1) {//支付宝
                onAlipayPayListener.onAlipayPayClick();
            } else if (payType == 3) {//银行卡
                // Passes the current confirm label as the first argument, so the listener can tell
                // a pay-now tap from an add-card tap; the stored phone goes with it.
                onBankCardPayListener.onBankCardPayClick(binding.tvConfirm.getText().toString(), phones);
            } else if (payType == 5) {
                onWingPayListener.onWingPayClick();
            }
        });
    }

    public PayPopup setPrice(String price) {
        this.recruitPricesd = price;
        return this;
    }

    public PayPopup setDataBean(PaySwitchBean paySwitchBean) {
        this.bean = paySwitchBean;
        return this;
    }

    public PayPopup setPhone(String phone) {
        this.phones = phone;
        return this;
    }

    public String getPhone() {
        return phones;
    }

    /**
     * Applies a chosen card: stores its mobile for the bank callback, shows its label and the
     * title row, and switches confirm to pay-now.
     */
    public PayPopup setView(String phone, String type) {
        this.phones = phone;
        binding.tvBankCard.setText(type);
        binding.tvConfirm.setText("立即支付");
        binding.tvTitlePay.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Reverts the bank row to the no-card state: a generic label, a hidden title and the add-card
     * confirm text.
     */
    public PayPopup setViews() {
        binding.tvConfirm.setText("立即添加银行卡");
        binding.tvBankCard.setText("银行卡支付");
        binding.tvTitlePay.setVisibility(View.GONE);
        return this;
    }

    /**
     * Same view changes as setView, but phones is left unchanged.
     */
    public PayPopup setSelectCardPayView(String type) {
        binding.tvConfirm.setText("立即支付");
        binding.tvTitlePay.setVisibility(View.VISIBLE);
        binding.tvBankCard.setText(type);
        return this;
    }

    public PayPopup build() {
        binding.tvMoney.setText(recruitPricesd);
        // The recharge tip is always hidden and the non-refundable notice always shown, whatever
        // the bean holds.
        binding.llRechargeTip.setVisibility(View.GONE);
        binding.tvOpenInformations.setVisibility(View.VISIBLE);
        binding.tvOpenInformations.setText("支付SDK服务费后不可退款");
        // Without a bean or data the rows keep their layout visibility and payType keeps its
        // current value.
        if (bean != null && bean.getData() != null) {
            if (bean.getData().getWechat().isStatus()) {
                binding.llWechat.setVisibility(View.VISIBLE);
                binding.wechatV.setVisibility(View.VISIBLE);
            } else {
                binding.llWechat.setVisibility(View.GONE);
                binding.wechatV.setVisibility(View.GONE);
            }
            if (bean.getData().getAli().isStatus()) {
                binding.llAlipay.setVisibility(View.VISIBLE);
                binding.alipayV.setVisibility(View.VISIBLE);
            } else {
                binding.llAlipay.setVisibility(View.GONE);
                binding.alipayV.setVisibility(View.GONE);
            }
            if (bean.getData().getBank().isStatus()) {
                binding.llBankCard.setVisibility(View.VISIBLE);
                if (bean.getData().getBank().getBanklist().size() > 0) {
                    binding.tvTitlePay.setVisibility(View.VISIBLE);
                    String card = "";
                    String Str = "";
                    // Keeps the last four characters of the masked account. For example, a display
                    // value ending in 1234 yields bank + type + "(1234)"; an empty value or one
                    // shorter than four characters gets no suffix.
                    if (!TextUtils.isEmpty(bean.getData().getBank().getBanklist().get(0).getAccount_number_show())) {
                        Str = bean.getData().getBank().getBanklist().get(0).getAccount_number_show();
                        if (Str.length() >= 4) {
                            card = Str.substring(Str.length() - 4);
                        }
                    }
                    if (!TextUtils.isEmpty(card)) {
                        binding.tvBankCard.setText(bean.getData().getBank().getBanklist().get(0).getBank() + bean.getData().getBank().getBanklist().get(0).getType() + "(" + card + ")");
                    } else {
                        binding.tvBankCard.setText(bean.getData().getBank().getBanklist().get(0).getBank() + bean.getData().getBank().getBanklist().get(0).getType());
                    }
                    // Preloads the first card's mobile so a bank payment made without changing
                    // cards still sends a phone.
                    phones = bean.getData().getBank().getBanklist().get(0).getMobile();
                } else {
                    binding.tvTitlePay.setVisibility(View.GONE);
                    binding.tvBankCard.setText("银行卡支付");
                }
            } else {
                binding.llBankCard.setVisibility(View.GONE);
            }
            // Preselection priority is WeChat, then Alipay, then bank card, then ingot. Each
            // branch is reached only when every earlier method is disabled, so the ingot is chosen
            // only when the other three are off; if nothing matches, payType is unchanged.
            if (bean.getData().getWechat().isStatus()) {
                payType = 0;
                binding.ivWechatCheck.setImageResource(R.drawable.coupon_selected);
                binding.ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                binding.ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            } else if (!bean.getData().getWechat().isStatus() && bean.getData().getAli().isStatus()) {
                payType = 1;
                binding.ivAlipayCheck.setImageResource(R.drawable.coupon_selected);
                binding.ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                binding.ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            } else if (!bean.getData().getWechat().isStatus() && !bean.getData().getAli().isStatus() && bean.getData().getBank().isStatus()) {
                payType = 3;
                binding.ivBankCard.setImageResource(R.drawable.coupon_selected);
                binding.ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                binding.ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                // Only the bank branch sets the confirm label here; the other branches keep the
                // layout's label.
                if (bean.getData().getBank().getBanklist().size() > 0) {
                    binding.tvConfirm.setText("立即支付");
                } else {
                    binding.tvConfirm.setText("立即添加银行卡");
                }
            } else if (bean.getData().getIngot()!=null&& bean.getData().getIngot().isStatus()) {
                payType = 5;
                binding.tvText.setText("支付金额：");
                binding.llWing.setVisibility(View.VISIBLE);
                binding.tvWing.setVisibility(View.VISIBLE);
                binding.wingV.setVisibility(View.VISIBLE);
                // Ingot mode shows whole numbers only: the balance and the price are cut at the
                // first dot, so "12.50" shows 12 and "9.90" shows 9, and values without a dot show
                // unchanged.
                String gold = bean.getData().getIngot().getBalance();
                if (gold.contains(".")) {
                    String[] parts = gold.split("\\.");
                    binding.tvWingNum.setText(parts[0]);
                } else {
                    binding.tvWingNum.setText(gold);
                }
                if (recruitPricesd.contains(".")) {
                    String[] parts = recruitPricesd.split("\\.");
                    binding.tvMoney.setText(parts[0]);
                } else {
                    binding.tvMoney.setText(recruitPricesd);
                }
            }
        }
        return this;
    }


    public PayPopup setSelectCardPayListener(OnSelectCardPayListener listener) {
        this.onSelectCardPayListener = listener;
        return this;
    }

    /**
     * Receives the whole bank bean, not a single card.
     */
    public interface OnSelectCardPayListener {
        void onSelectCardClick(PaySwitchBean.DataBean.BankBean banklist);
    }

    public PayPopup setWechatPayListener(OnWechatPayListener listener) {
        this.onWechatPayListener = listener;
        return this;
    }

    public interface OnWechatPayListener {
        void onWechatPayClick();
    }

    public PayPopup setAlipayPayListener(OnAlipayPayListener listener) {
        this.onAlipayPayListener = listener;
        return this;
    }

    public interface OnAlipayPayListener {
        void onAlipayPayClick();
    }

    public PayPopup setBankCardPayListener(OnBankCardPayListener listener) {
        this.onBankCardPayListener = listener;
        return this;
    }

    /**
     * payType here carries the confirm button's label text, not the numeric method code.
     */
    public interface OnBankCardPayListener {
        void onBankCardPayClick(String payType, String mobile);
    }

    public PayPopup setWingPayListener(OnWingPayListener listener) {
        this.onWingPayListener = listener;
        return this;
    }

    public interface OnWingPayListener {
        void onWingPayClick();
    }
}
