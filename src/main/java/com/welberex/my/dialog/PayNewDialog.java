/*
 * Shows a bottom-sheet payment chooser. It lists the payment rows the PaySwitchBean enables, picks
 * a default method, and reports the user's choice through Callback as a String array whose first
 * element is the numeric payType. Builder collects the price texts, the switch data and the flags,
 * then goes into the fragment arguments. convertView reads it back, binds the views, runs an
 * optional countdown that closes the dialog, and wires the row clicks that change payType. Some
 * bank-card views, the phone number and the card count are static, so the static setters change
 * whichever dialog last ran convertView.
 */
package com.welberex.my.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.welberex.network.bean.PaySwitchBean;

import java.io.Serializable;

/**
 * @Describe: 支付弹窗
 */
public class PayNewDialog extends BaseDialog {

    /**
     * Receives the payment choice. It is set through setCallback and is expected to be set before
     * the confirm or bank title rows are tapped.
     */
    private Callback callback;
    private TextView tvMoney, tvJjmoney;
    /**
     * Currently selected method, as set by the row listeners: 0 the WeChat row, 1 Alipay, 2 vip
     * card, 3 bank card, 4 the layout_jiujiu row, 5 ingot. It starts at 0, so the confirm switch
     * takes the first branch when nothing else is selected.
     */
    private int payType = 0;
    private CountDownTimer countDownTimer;
    /**
     * Static so the static setters below can update them without an instance. The views come from
     * the most recent convertView, so those setters must run only after a dialog has bound its
     * layout.
     */
    private static String phones = "";
    private static int bankList;
    private static TextDrawable tvTitlePay;
    private static TextView tvBankCard;
    private static TextView tvConfirm;
    /**
     * Closes the dialog on message 0. setDiss posts here so that dismiss runs on this Handler's
     * looper, not on the caller's thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Stores the builder under "key_builder" in the arguments Bundle, which is why Builder
     * implements Serializable; putSerializable accepts only Serializable values.
     */
    private static PayNewDialog newInstance(Builder builder) {
        PayNewDialog dialog = new PayNewDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_builder", builder);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void convertView(View view) {
        // The arguments builder comes back here as this dialog's Builder; every option read below
        // comes from it.
        Builder mBuilder = (Builder) this.mBuilder;
        if (mBuilder.paySwitchBean != null && mBuilder.paySwitchBean.getData() != null) {
            // Caches the card count for the bank row click, which picks its confirm label from it.
            // It stays unchanged when the switch bean or its data is null.
            bankList = mBuilder.paySwitchBean.getData().getBank().getBanklist().size();
        }
        tvMoney = view.findViewById(R.id.tv_money);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvText = view.findViewById(R.id.tv_text);

        ImageView ivWechatCheck = view.findViewById(R.id.iv_wechat_check);
        ImageView ivAlipayCheck = view.findViewById(R.id.iv_alipay_check);
        ImageView ivVipCardCheck = view.findViewById(R.id.iv_vip_card_check);
        ImageView ivBankCard = view.findViewById(R.id.iv_bank_card);
        ImageView ivJiujiuCheck = view.findViewById(R.id.iv_jiujiu_check);

        LinearLayout llWechat = view.findViewById(R.id.ll_wechat);
        View wechatV = view.findViewById(R.id.wechat_v);

        LinearLayout llAlipay = view.findViewById(R.id.ll_alipay);
        View alipayV = view.findViewById(R.id.alipay_v);

        LinearLayout llBankCard = view.findViewById(R.id.ll_bank_card);

        LinearLayout llWing = view.findViewById(R.id.ll_wing);
        TextView tvWingNum = view.findViewById(R.id.tv_wing_num);
        TextView tvWing = view.findViewById(R.id.tv_wing);
        View wingV = view.findViewById(R.id.wing_v);

        tvTitlePay = view.findViewById(R.id.tv_title_pay);
        tvBankCard = view.findViewById(R.id.tv_bank_card);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        tvJjmoney = view.findViewById(R.id.tv_jiujiu_money);

        // Starts with the plain title price; the vip-card branch and the ingot branch may
        // overwrite it below.
        tvMoney.setText(mBuilder.title);

        RelativeLayout layoutJiujiu = view.findViewById(R.id.layout_jiujiu);

        // Recharge mode never shows the vip card or the countdown. Only the recharge tip and, when
        // a preferential text exists, the offer link are shown.
        if (mBuilder.isRecharge) {
            // 充值的时候隐藏吧
            view.findViewById(R.id.layout_vip_card).setVisibility(View.GONE);
            view.findViewById(R.id.ll_recharge_tip).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_time).setVisibility(View.GONE);
            // 查看优惠信息 是否显示
            if (TextUtils.isEmpty(mBuilder.preferential)) {
                view.findViewById(R.id.tv_open_informations).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.tv_open_informations).setVisibility(View.VISIBLE);
            }
        } else {
            view.findViewById(R.id.ll_recharge_tip).setVisibility(View.GONE);
            // 有会员卡金额和会员价时才显示
            if (TextUtils.isEmpty(mBuilder.vipCardMoney) || TextUtils.isEmpty(mBuilder.vipPrice)) {
                view.findViewById(R.id.layout_vip_card).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.layout_vip_card).setVisibility(View.VISIBLE);
                TextView tvVipCardMoney = view.findViewById(R.id.tv_vip_card_money);
                tvVipCardMoney.setText(mBuilder.vipCardMoney);
                tvMoney.setText(mBuilder.vipPrice);
                payType = 2;
                ivVipCardCheck.setImageResource(R.drawable.coupon_selected);
                ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            }

            // 处理倒计时
            if (TextUtils.isEmpty(mBuilder.message)) {
                view.findViewById(R.id.ll_time).setVisibility(View.GONE);
                if (TextUtils.isEmpty(mBuilder.preferential)) {
                    view.findViewById(R.id.tv_open_informations).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.tv_open_informations).setVisibility(View.VISIBLE);
                }
            } else {
                // message is read as whole seconds; a non-numeric value makes parseInt throw
                // NumberFormatException here.
                int time = Integer.parseInt(mBuilder.message);
                if (TextUtils.isEmpty(mBuilder.preferential)) {
                    view.findViewById(R.id.tv_open_informations).setVisibility(View.GONE);
                    view.findViewById(R.id.ll_time).setVisibility(View.VISIBLE);
                    // Counts down message seconds with a one-second tick and dismisses the dialog
                    // when it reaches zero; onDismiss cancels it if the dialog closes first.
                    countDownTimer = new CountDownTimer(time * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Adds one so the display rounds the remaining time up. For example,
                            // at 89,500 ms left, 89 + 1 = 90, which shows as "01:30", and the last
                            // tick never reads "00:00" early.
                            long temp = millisUntilFinished / 1000 + 1;
                            tvTime.setText(String.format("%s:%s", getTimeStr(temp / 60), getTimeStr(temp % 60)));
                        }

                        @Override
                        public void onFinish() {
                            dismiss();
                        }
                    };
                    countDownTimer.start();
                } else {
                    view.findViewById(R.id.tv_open_informations).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.ll_time).setVisibility(View.GONE);
                }
            }
        }


        // Each payment row, with its divider view, is shown only when its switch status is on.
        if (mBuilder.paySwitchBean != null && mBuilder.paySwitchBean.getData() != null) {
            if (mBuilder.paySwitchBean.getData().getWechat().isStatus()) {
                llWechat.setVisibility(View.VISIBLE);
                wechatV.setVisibility(View.VISIBLE);
            } else {
                llWechat.setVisibility(View.GONE);
                wechatV.setVisibility(View.GONE);
            }

            if (mBuilder.paySwitchBean.getData().getAli().isStatus()) {
                llAlipay.setVisibility(View.VISIBLE);
                alipayV.setVisibility(View.VISIBLE);
            } else {
                llAlipay.setVisibility(View.GONE);
                alipayV.setVisibility(View.GONE);
            }

            // The balance amount is copied into tvJjmoney, but layoutJiujiu is set to GONE in both
            // branches.
            if (mBuilder.paySwitchBean.getData().getBalance().isStatus()) {
                tvJjmoney.setText(mBuilder.paySwitchBean.getData().getBalance().getBalance());
                layoutJiujiu.setVisibility(View.GONE);
            } else {
                layoutJiujiu.setVisibility(View.GONE);
            }

            if (mBuilder.paySwitchBean.getData().getBank().isStatus()) {
                llBankCard.setVisibility(View.VISIBLE);
                // With at least one saved card, the first card in the list labels the row and its
                // mobile number becomes phones. With none, the row reads as generic bank card
                // payment and the title link is hidden.
                if (mBuilder.paySwitchBean.getData().getBank().getBanklist().size() > 0) {
                    tvTitlePay.setVisibility(View.VISIBLE);
                    String cardNumber = "";
                    if (!TextUtils.isEmpty(mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getAccount_number_show())) {
                        String account = mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getAccount_number_show();
                        // Keeps only the last four characters of the masked number. For example,
                        // "6222****1234" gives "(1234)". A value shorter than four characters adds
                        // no suffix.
                        if (account.length() >= 4) {
                            cardNumber = account.substring(account.length() - 4);
                        }
                    }
                    if (!TextUtils.isEmpty(cardNumber)) {
                        tvBankCard.setText(mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getBank()
                                + mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getType() + "(" + cardNumber + ")");
                    } else {
                        tvBankCard.setText(mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getBank()
                                + mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getType());
                    }

                    // This phone number is what confirm sends with a bank payment until
                    // setBankName replaces it.
                    phones = mBuilder.paySwitchBean.getData().getBank().getBanklist().get(0).getMobile();
                } else {
                    // The literal "银行卡支付" set here is also what setBankChangeGone writes back.
                    tvTitlePay.setVisibility(View.GONE);
                    tvBankCard.setText("银行卡支付");
                }
            } else {
                llBankCard.setVisibility(View.GONE);
            }

            // Picks the default method in this order: balance, WeChat, Alipay, bank card, ingot.
            // The balance branch sets payType 0 and marks the WeChat check icon. If no branch
            // matches, the earlier default (0, or 2 from the vip card) remains.
            if (mBuilder.paySwitchBean.getData().getBalance().isStatus()) { //优先选择余额
                payType = 0;
                ivWechatCheck.setImageResource(R.drawable.coupon_selected);
                ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            } else {
                if (!mBuilder.paySwitchBean.getData().getBalance().isStatus() && mBuilder.paySwitchBean.getData().getWechat().isStatus()) { // 微信
                    payType = 0;
                    ivWechatCheck.setImageResource(R.drawable.coupon_selected);
                    ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                } else if (!mBuilder.paySwitchBean.getData().getBalance().isStatus() && !mBuilder.paySwitchBean.getData().getWechat().isStatus() && mBuilder.paySwitchBean.getData().getAli().isStatus()) { // 支付宝
                    payType = 1;
                    ivAlipayCheck.setImageResource(R.drawable.coupon_selected);
                    ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                } else if (!mBuilder.paySwitchBean.getData().getBalance().isStatus() && !mBuilder.paySwitchBean.getData().getWechat().isStatus() && !mBuilder.paySwitchBean.getData().getAli().isStatus() && mBuilder.paySwitchBean.getData().getBank().isStatus()) { // 银行卡
                    payType = 3;
                    ivBankCard.setImageResource(R.drawable.coupon_selected);
                    ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
                    // The confirm label doubles as state: confirm later compares it to "立即添加银行卡"
                    // to decide between paying and adding a card.
                    if (mBuilder.paySwitchBean.getData().getBank().getBanklist().size() > 0) {
                        tvConfirm.setText("立即支付");
                    } else {
                        tvConfirm.setText("立即添加银行卡");
                    }
                } else if (mBuilder.paySwitchBean.getData().getIngot().isStatus()) { // 元宝
                    payType = 5;
                    tvText.setText("支付金额：");
                    llWing.setVisibility(View.VISIBLE);
                    tvWing.setVisibility(View.VISIBLE);
                    wingV.setVisibility(View.VISIBLE);

                    String ingotCount = mBuilder.paySwitchBean.getData().getIngot().getBalance();
                    if (ingotCount.contains(".")) {
                        String[] temp = ingotCount.split("\\.");
                        tvWingNum.setText(temp[0]);
                    } else {
                        tvWingNum.setText(ingotCount);
                    }

                    ingotCount = mBuilder.title;
                    if (ingotCount.contains(".")) {
                        String[] strings = ingotCount.split("\\.");
                        tvMoney.setText(strings[0]);
                    } else {
                        tvMoney.setText(ingotCount);
                    }
                }
            }
        }

        // Tapping the card title selects bank payment and at once reports [payType, "2"], without
        // waiting for confirm.
        tvTitlePay.setOnClickListener(v -> {
            payType = 3;
            tvMoney.setText(mBuilder.title);
            ivBankCard.setImageResource(R.drawable.coupon_selected);
            ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);

            String[] strings = {String.valueOf(payType), "2"};
            callback.onCallPhone(strings);
        });

        // Each row listener sets payType, restores the matching price, marks only its own check
        // icon and resets the confirm label. The vip row shows vipPrice instead of the title.
        llWechat.setOnClickListener(v -> {
            payType = 0;
            tvMoney.setText(mBuilder.title);
            ivWechatCheck.setImageResource(R.drawable.coupon_selected);
            ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            tvConfirm.setText("立即支付");
        });

        view.findViewById(R.id.ll_alipay).setOnClickListener(v -> {
            payType = 1;
            tvMoney.setText(mBuilder.title);
            ivAlipayCheck.setImageResource(R.drawable.coupon_selected);
            ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            tvConfirm.setText("立即支付");
        });

        view.findViewById(R.id.layout_vip_card).setOnClickListener(v -> {
            payType = 2;
            tvMoney.setText(mBuilder.vipPrice);
            ivVipCardCheck.setImageResource(R.drawable.coupon_selected);
            ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            tvConfirm.setText("立即支付");
        });

        // The bank row picks its label from the static bankList. setBankSize or the latest
        // convertView therefore decides between "pay now" and "add card".
        view.findViewById(R.id.ll_bank_card).setOnClickListener(v -> {
            payType = 3;
            tvMoney.setText(mBuilder.title);
            ivBankCard.setImageResource(R.drawable.coupon_selected);
            ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivJiujiuCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            if (bankList > 0) {
                tvConfirm.setText("立即支付");
            } else {
                tvConfirm.setText("立即添加银行卡");
            }
        });

        view.findViewById(R.id.layout_jiujiu).setOnClickListener(v -> {
            payType = 4;
            tvMoney.setText(mBuilder.title);
            ivJiujiuCheck.setImageResource(R.drawable.coupon_selected);
            ivWechatCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivVipCardCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivBankCard.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            ivAlipayCheck.setImageResource(R.drawable.live_relevance_goods_select_normal_img);
            tvConfirm.setText("立即支付");
        });

        // Sends one callback per confirm. Cash methods 0, 1 and 5 send only the type, and the bank
        // card branches on the label.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Returns early when ButtonUtils reports a repeated tap within 2000 ms, so one payment
            // is not started twice.
            if (ButtonUtils.isFastDoubleClick(-1, 2000)) {
                return;
            }
            switch (payType) {
                case 0:
                case 1:
                    if (callback != null) {
                        String[] strings = {String.valueOf(payType)};
                        callback.onCallPhone(strings);
                    }
                    break;
                case 3:
                    // Matching the exact add-card text sends [3, "1"]. Any other label sends [3,
                    // "0", phones], carrying the phone number of the chosen card.
                    if (TextUtils.equals("立即添加银行卡", tvConfirm.getText().toString())) {
                        String[] strings = {String.valueOf(payType), "1"};
                        callback.onCallPhone(strings);
                    } else {
                        String[] strings = {String.valueOf(payType), "0", phones};
                        callback.onCallPhone(strings);
                    }
                    break;
                case 5:
                    if (callback != null) {
                        String[] strings = {String.valueOf(payType)};
                        callback.onCallPhone(strings);
                    }
                    break;
            }
        });

        view.findViewById(R.id.img_closed).setOnClickListener(v -> onLeftClick());
    }

    /**
     * Must be called before the user can tap confirm or the bank title, since those paths hand
     * their arrays to this object.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //设置银行卡显示名称和手机号
    public static void setBankName(String banknames, String phone) {
        // Replaces the bank row label and the phone number sent with bank payments, on the views
        // bound by the last convertView.
        tvBankCard.setText(banknames);
        phones = phone;
    }

    //关闭弹窗
    public  void setDiss() {
        // Posts message 0 so the handler above dismisses the dialog.
        handler.sendEmptyMessage(0);
    }

    public static void setBankSize(int size) {
        // Updates the card count that the bank row click reads to choose its confirm label.
        bankList = size;
    }

    public static void setBankChangeGone() {
        // Switches the bank views into the no-card state: add-card confirm label, generic row text
        // and a hidden title link.
        tvConfirm.setText("立即添加银行卡");
        tvBankCard.setText("银行卡支付");
        tvTitlePay.setVisibility(View.GONE);
    }

    public static void setBankChangeVisible() {
        // Restores the pay-now label and shows the title link; the row text is left for
        // setBankName to set.
        tvConfirm.setText("立即支付");
        tvTitlePay.setVisibility(View.VISIBLE);
    }

    private String getTimeStr(long temp) {
        // Pads to two digits for the countdown, so 5 gives "05" and 12 stays "12".
        return temp < 10 ? "0" + temp : String.valueOf(temp);
    }

    public interface Callback {
        /**
         * The first element is always payType as a string; later elements depend on the path, as
         * the confirm and title listeners show.
         */
        void onCallPhone(String[] s);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Stops the countdown so onTick and onFinish do not run against a dialog that is already
        // closed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDismiss(dialog);
    }


    /**
     * Collects the dialog options. It travels inside the arguments bundle, so every field it holds
     * is part of what gets serialized.
     */
    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {
        /**
         * title is the default price text and is also split for the ingot display. message holds
         * countdown seconds, and preferential enables the offer link.
         */
        private String title, vipCardMoney, vipPrice, message, preferential; //倒计时后弹窗自动消失
        private PaySwitchBean paySwitchBean;
        /**
         * When true, convertView takes the recharge layout path instead of the vip-card and
         * countdown path.
         */
        boolean isRecharge = false;

        public Builder() {
            // Fixes the layout, a 0.5 dim, and a bottom position with a bottom in-out animation
            // for every instance.
            setLayoutRes(R.layout.dialog_pay_new)
                    .setDimAmount(0.5f)
                    .setAnimStyle(R.style.DialogBottomInOutAnim)
                    .setGravity(Gravity.BOTTOM);
        }

        public Builder setPayTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPayPreferential(String preferential) {
            this.preferential = preferential;
            return this;
        }

        public Builder setPayMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLadyVip(String vipCardMoney, String vipPrice) {
            this.vipCardMoney = vipCardMoney;
            this.vipPrice = vipPrice;
            return this;
        }

        public Builder setPaySwitch(PaySwitchBean paySwitchBean) {
            this.paySwitchBean = paySwitchBean;
            // Reads getData() and the bank list without null checks, so paySwitchBean must carry
            // data here even though convertView tolerates a null bean.
            setBankSize(paySwitchBean.getData().getBank().getBanklist().size());
            return this;
        }

        public Builder setDataBank(String banknames, String phones) {
            // These three builder methods forward to the static setters at once, so they act on
            // the views of the last bound dialog, not on the one being built.
            setBankName(banknames, phones);
            return this;
        }

        public Builder setDataChangeGone() {
            setBankChangeGone();
            return this;
        }

        public Builder setDataChangeVisible() {
            setBankChangeVisible();
            return this;
        }

        public Builder setIsRecharge(boolean isRecharge) {
            // Chooses the recharge branch in convertView; it defaults to false.
            this.isRecharge = isRecharge;
            return this;
        }

        @Override
        public PayNewDialog build() {
            // Wraps this builder into a fresh dialog through newInstance; nothing is shown until
            // the caller displays it.
            return PayNewDialog.newInstance(this);
        }
    }

}
