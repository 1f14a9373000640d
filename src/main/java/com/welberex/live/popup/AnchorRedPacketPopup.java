/*
 * Bottom popup where an anchor sets up a red packet for a live room: total amount, packet count,
 * random or equal split, and whether it can be grabbed now or after a countdown. The caller sets
 * the live id and the packet config, then calls build(), which fills the labels from the config
 * and installs the input listeners. The click listeners from initPopup also read that config, so
 * it must be set before any tap. The done button checks amount and count against the config limits
 * and creates an order on the server. It then hands the order id to a payment chooser, which
 * starts a WeChat or Alipay payment request.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.basepopup.PayMethodPopup;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.anchor.PacketConfigBean;
import com.welberex.live.bean.anchor.RedPacketBean;
import com.welberex.live.databinding.PopupAnchorRedPacketBinding;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.AlipayBean;
import com.welberex.network.bean.WxpayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnchorRedPacketPopup extends BasePopup<PopupAnchorRedPacketBinding> {

    /**
     * Sent with the order request; stays null until setLive_id is called.
     */
    private String live_id;
    /**
     * Limits and defaults for the form; build() and every listener read it, so setPacketConfig
     * must come before build() and before any tap.
     */
    private PacketConfigBean.DataBean.RedPacketConfigBean configBean;

    public AnchorRedPacketPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_anchor_red_packet;
    }

    public AnchorRedPacketPopup setLive_id(String live_id) {
        this.live_id = live_id;
        return this;
    }

    public AnchorRedPacketPopup setPacketConfig(PacketConfigBean.DataBean.RedPacketConfigBean configBean) {
        this.configBean = configBean;
        return this;
    }

    /**
     * Resets the form to random split and the config defaults. The text views tvInitAmount and
     * tvInitNum show the defaults until the user taps them, and while they stay visible the
     * default values are the ones checked and sent.
     */
    public AnchorRedPacketPopup build() {
        binding.tvRandom.setSelected(true);
        binding.tvRandom.setVisibility(View.VISIBLE);
        binding.tvAverage.setSelected(false);
        binding.etAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.etNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // tvAmount is the large total display; it starts at the default and later mirrors etAmount
        // through the watcher below.
        binding.tvInitAmount.setText(configBean.getDefault_price());
        binding.tvAmount.setText(configBean.getDefault_price());
        int color = Utils.getColor(R.color.color_white);

        String min = configBean.getMin_envelopes();
        String max = configBean.getMax_envelopes();
        String amountDesc = Utils.getString(R.string.dialog_stream_send_red_packet_amount_desc, min, max);
        SpannableString amountSpannableString = new SpannableString(amountDesc);
        // Colors min.length() characters right after the first marker character, so the highlight
        // lands on the minimum only if the formatted text puts it directly after that marker; for
        // min "1" with the marker at index 4 the span covers 5 to 6. No span is added when the
        // marker is absent.
        int index = amountDesc.indexOf("为");
        if (index != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            amountSpannableString.setSpan(colorSpan, index + 1, index + 1 + min.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Same scheme for the maximum, keyed on a second marker character and max.length().
        index = amountDesc.indexOf("到");
        if (index != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            amountSpannableString.setSpan(colorSpan, index + 1, index + 1 + max.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvAmountDesc.setText(amountSpannableString);

        binding.tvInitNum.setText(configBean.getDefault_num());
        String minPriceDesc = configBean.getMin_price();
        String numDesc = Utils.getString(R.string.dialog_stream_send_red_packet_num_desc, minPriceDesc);
        SpannableString numSpannableString = new SpannableString(numDesc);
        // Highlights the minimum per-packet price the same way, after a third marker.
        index = numDesc.indexOf("额");
        if (index != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            numSpannableString.setSpan(colorSpan, index + 1, index + 1 + minPriceDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvNumDesc.setText(numSpannableString);
        binding.tvLater.setText(Utils.getString(R.string.dialog_stream_send_red_packet_later, configBean.getCount_down()));

        // Starts on the countdown option only when instant_red_packet is "2" and countdown_red_bag
        // is "1"; every other combination selects the immediate option.
        if ("2".equals(configBean.getInstant_red_packet()) && "1".equals(configBean.getCountdown_red_bag())) {
            binding.ivLater.setSelected(true);
        } else {
            binding.ivNow.setSelected(true);
        }
        // On leaving the amount field, clamps it into the range from getFloatMin() to
        // getFloatMax(); text that does not parse counts as 0 and so is replaced by the minimum.
        // The cursor is moved to the end of the replaced text.
        binding.etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                float floatAmount = 0.0f;
                try {
                    floatAmount = Float.parseFloat(binding.etAmount.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (floatAmount < configBean.getFloatMin()) {
                    binding.etAmount.setText(configBean.getMin_envelopes());
                    binding.etAmount.setSelection(configBean.getMin_envelopes().length());
                    ToastUtils.showShort("总金额不低于" + min + "元");
                } else if (floatAmount > configBean.getFloatMax()) {
                    binding.etAmount.setText(configBean.getMax_envelopes());
                    binding.etAmount.setSelection(configBean.getMax_envelopes().length());
                    ToastUtils.showShort("总金额不高于" + max + "元");
                }
            }
        });
        // On leaving the count field, restores the default count when the average per packet falls
        // below the per-packet minimum; e.g. amount 10 with 20 packets gives 0.5, which under a
        // minimum of 1 restores the default. Empty, zero or unparsable input is left as typed.
        binding.etNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int intNum = 0;
                try {
                    intNum = Integer.parseInt(binding.etNum.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (intNum == 0) {
                    return;
                }
                float floatAmount = 0f;

                // While the amount text view is still visible the user has not typed an amount, so
                // the config default is used instead of the field.
                if (binding.tvInitAmount.getVisibility() == View.VISIBLE) {
                    floatAmount = configBean.getFloatDefaultAmount();
                } else {
                    try {
                        floatAmount = Float.parseFloat(binding.etAmount.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if ((floatAmount / intNum) < configBean.getFloatMinEvery()) {
                    binding.etNum.setText(configBean.getDefault_num());
                    binding.etNum.setSelection(configBean.getDefault_num().length());
                    ToastUtils.showShort(binding.tvNumDesc.getText());
                }
            }
        });

        // Mirrors the typed amount into tvAmount, falling back to a placeholder string when the
        // field is cleared.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvAmount.setText(R.string.dialog_stream_send_red_packet_amount_first);
                } else {
                    binding.tvAmount.setText(s.toString());
                }
            }
        });
        return this;
    }

    @Override
    protected void initPopup() {
        // Random and average act as a two-way toggle; each click acts only when the other option
        // is selected, and ivRandom is shown only in random mode.
        binding.tvRandom.setOnClickListener(v -> {
            if (binding.tvAverage.isSelected()) {
                binding.tvRandom.setSelected(true);
                binding.ivRandom.setVisibility(View.VISIBLE);
                binding.tvAverage.setSelected(false);
            }
        });
        binding.tvAverage.setOnClickListener(v -> {
            if (binding.tvRandom.isSelected()) {
                binding.tvRandom.setSelected(false);
                binding.ivRandom.setVisibility(View.GONE);
                binding.tvAverage.setSelected(true);
            }
        });
        // Tapping a default-value view swaps it for its edit field and opens the keyboard.
        binding.tvInitAmount.setOnClickListener(v -> {
            showSoft(v, binding.etAmount);
        });
        binding.tvInitNum.setOnClickListener(v -> {
            showSoft(v, binding.etNum);
        });
        binding.ivNow.setOnClickListener(v -> receiveNow());
        binding.tvNow.setOnClickListener(v -> receiveNow());
        binding.ivLater.setOnClickListener(v -> later());
        binding.tvLater.setOnClickListener(v -> later());
        // Checks run in a fixed order, amount, then count, then the per-packet average; any
        // failure shows a toast and returns without sending.
        binding.tvDone.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(binding.etNum.getWindowToken(), 0);
            float floatMin = configBean.getFloatMin();
            float floatMax = configBean.getFloatMax();
            float floatMinEvery = configBean.getFloatMinEvery();
            float floatAmount = 0f;
            int intNum = 0;
            if (binding.tvInitAmount.getVisibility() == View.VISIBLE) {
                floatAmount = configBean.getFloatDefaultAmount();
            } else {
                String amount = binding.etAmount.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShort("请输入红包金额");
                    return;
                }
                // If the text does not parse, a toast shows the amount rule and floatAmount stays
                // 0, so the minimum check below then resets the field and returns.
                try {
                    floatAmount = Float.parseFloat(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(binding.tvAmountDesc.getText());
                }

            }
            // These toasts print the float limits, so a limit of "1" appears as 1.0, unlike the
            // string limits in the focus listener.
            if (floatAmount < floatMin) {
                binding.etAmount.setText(configBean.getMin_envelopes());
                binding.etAmount.setSelection(configBean.getMin_envelopes().length());
                ToastUtils.showShort("总金额不低于" + floatMin + "元");
                return;
            } else if (floatAmount > floatMax) {
                binding.etAmount.setText(configBean.getMax_envelopes());
                binding.etAmount.setSelection(configBean.getMax_envelopes().length());
                ToastUtils.showShort("总金额不高于" + floatMax + "元");
                return;
            }
            // The untouched count comes from configBean.getIntNum() and skips the at-least-one
            // check below.
            if (binding.tvInitNum.getVisibility() == View.VISIBLE) {
                intNum = configBean.getIntNum();
            } else {
                String num = binding.etNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showShort("请输入红包个数");
                    return;
                }
                try {
                    intNum = Integer.parseInt(num);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Covers 0, negatives and unparsable text, which leaves intNum at 0.
                if (intNum < 1) {
                    ToastUtils.showShort("红包数量不少于1个");
                    return;
                }
            }

            // Float division; e.g. 5.0 over 10 packets gives 0.5 per packet, rejected if the
            // minimum is above that.
            if ((floatAmount / intNum) < floatMinEvery) {
                binding.etNum.setText(configBean.getDefault_num());
                binding.etNum.setSelection(configBean.getDefault_num().length());
                ToastUtils.showShort(binding.tvNumDesc.getText());
                return;
            }
            sendRedPacketRequest(floatAmount, intNum);

        });
    }

    /**
     * The tapped view goes INVISIBLE rather than GONE, so it keeps its layout space. Focus and the
     * keyboard request are posted so they run after the field's visibility change has been
     * handled.
     */
    private void showSoft(View v, EditText editText) {
        v.setVisibility(View.INVISIBLE);
        editText.setVisibility(View.VISIBLE);
        editText.post(() -> {
            editText.requestFocus();
            Context context = getContext();
            if (context != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, 0);
            }
        });
    }

    /**
     * Switches to immediate grabbing only from the countdown state and only when
     * instant_red_packet is "1"; otherwise a not-enabled toast is shown. A tap while already in
     * immediate mode does nothing.
     */
    private void receiveNow() {
        if (binding.ivLater.isSelected()) {
            if ("1".equals(configBean.getInstant_red_packet())) {
                binding.ivNow.setSelected(true);
                binding.ivLater.setSelected(false);
            } else {
                ToastUtils.showShort("暂未开启");
            }
        }
    }

    /**
     * Mirror of receiveNow for the countdown option, gated by countdown_red_bag being "1".
     */
    private void later() {
        if (binding.ivNow.isSelected()) {
            if ("1".equals(configBean.getCountdown_red_bag())) {
                binding.ivNow.setSelected(false);
                binding.ivLater.setSelected(true);
            } else {
                ToastUtils.showShort("暂未开启");
            }
        }
    }

    /**
     * Creates the packet order. Split type is "1" for average and "2" for random; grab mode is "1"
     * for immediate and "2" for countdown. The amount is sent through String.valueOf, so 10
     * becomes "10.0".
     */
    private void sendRedPacketRequest(float floatAmount, int intNum) {
        RetrofitFactory.getInstance().create(Api.class)
                .createPacketOrder("type_user_key", "create_packet_order", live_id, MMKVHelper.getUid(),
                        binding.tvAverage.isSelected() ? "1" : "2"
                        , String.valueOf(floatAmount), String.valueOf(intNum), binding.ivNow.isSelected() ? "1" : "2")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RedPacketBean>() {
                    @Override
                    public void onSucceed(RedPacketBean result) {
                        // The returned give_packet_id is the order id that the chooser passes back
                        // to the chosen payment request.
                        new PayMethodPopup(AnchorRedPacketPopup.this.getContext()).setAmount(String.valueOf(floatAmount))
                                .setOrderId(result.getData().getGive_packet_id())
                                .setOnPayClickListener((isWxpay, order_id) -> {
                                    if (isWxpay) {
                                        wechatPayRequest(order_id);
                                    } else {
                                        alipayRequest(order_id);
                                    }
                                }).build()
                                .setAnimationBottom()
                                .setPopupGravity(Gravity.BOTTOM)
                                .showPopupWindow();
                    }
                });
    }

    /**
     * Asks the server for WeChat prepay data for the order, then hands it to startWechat on the
     * main thread.
     */
    private void wechatPayRequest(String order_id) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getWechatPayGivePacket("type_user_key", order_id, MMKVHelper.getUid(), "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxpayBean>() {
                    @Override
                    public void onSucceed(WxpayBean wxpayBean) {
                        startWechat(wxpayBean.getData().getPrepay_result());
                    }
                });
    }

    /**
     * Registers the app id from the server response, then sends a PayReq built field by field from
     * the prepay result; when WeChat is missing or below the level checked, only a toast is shown.
     */
    private void startWechat(WxpayBean.DataBean.PrepayResultBean result) {
        if (getContext() == null) return;
        String appId = result.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
        api.registerApp(appId);
        // minimum WeChat API level that supports payment
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345) {
            PayReq payReq = new PayReq();
            payReq.appId = appId;
            payReq.partnerId = result.getPartnerid();
            payReq.prepayId = result.getPrepayid();
            payReq.packageValue = result.getPackageX();
            payReq.nonceStr = result.getNoncestr();
            payReq.timeStamp = result.getTimestamp();
            payReq.sign = result.getSign();
            api.sendReq(payReq);
        } else {
            ToastUtils.showShort("未安装微信或微信版本过低！");
        }
    }

    /**
     * Requests Alipay payment data for the order on the io scheduler, with the result observed on
     * the main thread.
     */
    private void alipayRequest(String order_id) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getAlipayPayGivePacket("type_user_key", order_id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlipayBean>() {
                    @Override
                    public void onSucceed(AlipayBean data) {
                    }
                });
    }
}
