/*
 * Collects the remaining details needed to bind a bank card. It takes a bank ID, holder name, ID
 * number, account number, bank name and card type at launch and shows them. For type "2" it also
 * asks for a month/year validity and a security code. The agree button checks the required fields,
 * then preBindCard sends the request through BankCardNextViewModel. viewModelBack, registered in
 * initView, handles the response by opening BankCardPhoneActivity or showing the returned message
 * in a popup. The years, months and cardNum fields are shared by the picker, the request and that
 * next screen.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.utils.selectbank.model.CityModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityVerifyBankCardNextBinding;
import com.welberex.my.popup.ExplainPopup;
import com.welberex.my.viewmodel.BankCardNextViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *  验证银行卡
 */
public class VerifyBankCardNextActivity extends BaseActivity<ActivityVerifyBankCardNextBinding, BankCardNextViewModel> {
    /**
     * Request code for SelectBankActivity; onActivityResult only handles results that carry this
     * code.
     */
    private static final int   BANK_CODE     = 850;
    /**
     * Bundle keys used both by newInstance when packing arguments and by getBundleData when
     * reading them back.
     */
    private static final String BANK_ID       = "bank_id";
    private static final String REAL_NAME     = "real_name";
    private static final String ID_CARD       = "id_card";
    private static final String ACCOUNT_NUMBER= "account_number";
    private static final String BANK_NAME     = "bank_name";
    private static final String BANK_TYPE     = "bank_type";
    /**
     * Card details received at launch; bankID is replaced when another bank is picked in
     * SelectBankActivity.
     */
    private String bankID;
    private String realName;
    private String idCard;
    private String accountNumber;
    private String bankName;
    /**
     * In initView, "1" hides the validity and security-code rows and any other value shows them.
     * In onClickView and preBindCard, "2" takes the credit path and any other value takes the
     * debit path.
     */
    private String bankType;
    /**
     * Account number with all spaces removed, set in preBindCard and later forwarded to
     * BankCardPhoneActivity.
     */
    private String cardNum;
    /**
     * Current month formatted as year, 年, month, 月; it is only read by selectTime to place the
     * picker's starting position.
     */
    private String mDateStr;
    /**
     * MM/yy text written into the validity field when the picker is confirmed.
     */
    private String mDateStrs;
    /**
     * Two-digit year and month sent with a credit request; initView seeds them with the current
     * month and every picker wheel change overwrites them.
     */
    private String years;
    private String months;

    /**
     * Puts the six arguments under the key constants and starts this screen through ActivityUtils
     * with that bundle.
     */
    public static void newInstance(String bankID, String realName, String idCard,String accountNumber,String bankName,String bankType) {
        Bundle bundle = new Bundle();
        bundle.putString(BANK_ID    , bankID    );
        bundle.putString(REAL_NAME  , realName  );
        bundle.putString(ID_CARD    , idCard    );
        bundle.putString(ACCOUNT_NUMBER, accountNumber);
        bundle.putString(BANK_NAME  , bankName  );
        bundle.putString(BANK_TYPE  , bankType  );
        ActivityUtils.startActivity(bundle, VerifyBankCardNextActivity.class);
    }
    @Override
    protected View getContentView() {
        // Assigns the inherited binding field as well as returning its root, because the other
        // methods later cast and use binding.
        binding = ActivityVerifyBankCardNextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BankCardNextViewModel getViewModel(){
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BankCardNextViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // Dispatches the debounced clicks from the views registered in initView, matched by view
        // ID.
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.et_valid_data) {
            selectTime();
        } else if (id == R.id.band_card_rl) {
            Bundle bundle = new Bundle();
            bundle.putString("key_type", "startForResult");
            // Sends key_type "startForResult" with request code BANK_CODE; the chosen bank comes
            // back in onActivityResult.
            ActivityUtils.startActivityForResult(bundle, this, SelectBankActivity.class, BANK_CODE);
        } else if (id == R.id.card_phone_iv) {
            NormalSelectPopup cardPhonePopup = new NormalSelectPopup(this);
            cardPhonePopup.setId(0).setDoClick(false).setTitle("手机号").setMessage("银行预留手机号是在银行办卡时填写的手机号，若遗忘、换号可联系银行客服电话处理").setOnDoClickListener("确认", R.color.color_FF3F3F, null).build();
            cardPhonePopup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
        } else if (id == R.id.pay_agreement_tv) {
            //跳转支付用户协议
            ARouterUtils.startWebViewActivity("支付用户协议", "http://api.app.example/webView.api.php?act=v2_novice_guide&id=18");
        } else if (id == R.id.agree_tv) {
            //同意并继续
            if (TextUtils.equals("2", bankType)) {
                //信用卡
                if (TextUtils.equals("请选择银行卡", ((ActivityVerifyBankCardNextBinding) binding).tvBandCard.getText().toString()))
                    ToastUtils.showShort("请选择银行卡")                                    ;
                else if (TextUtils.equals("月份/年份", ((ActivityVerifyBankCardNextBinding) binding).etValidData.getText().toString()))
                    ToastUtils.showShort("请选择有效期")                                    ;
                else if (TextUtils.isEmpty(((ActivityVerifyBankCardNextBinding) binding).etSafety.getText().toString()))
                    ToastUtils.showShort("请选择安全码")                                    ;
                else if (TextUtils.isEmpty(((ActivityVerifyBankCardNextBinding) binding).etCardPhone.getText().toString()))
                    ToastUtils.showShort("请输入银行预留手机号")                               ;
                else
                    preBindCard();
            } else {
                //储蓄卡
                if (TextUtils.equals("请选择银行卡", ((ActivityVerifyBankCardNextBinding) binding).tvBandCard.getText().toString()))
                    ToastUtils.showShort("请选择银行卡")                                    ;
                else if (TextUtils.isEmpty(((ActivityVerifyBankCardNextBinding) binding).etCardPhone.getText().toString()))
                    ToastUtils.showShort("请输入银行预留手机号")                               ;
                else
                    preBindCard();
            }
        } else if (id == R.id.valid_data_iv) {
            //有效期
            ExplainPopup validDataPopup = new ExplainPopup(this);
            // Uses the same ExplainPopup as the security-code button; the two are told apart only
            // by the sign value.
            validDataPopup.setSign("0").build();
            validDataPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
        } else if (id == R.id.safety_iv) {
            //安全码
            ExplainPopup safetyPopup = new ExplainPopup(this);
            safetyPopup.setSign("1").build();
            safetyPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Only these views reach onClickView.
        addDebouncingViews(((ActivityVerifyBankCardNextBinding) binding).titleBackTv,
                ((ActivityVerifyBankCardNextBinding) binding).etValidData,
                ((ActivityVerifyBankCardNextBinding) binding).cardPhoneIv,
                ((ActivityVerifyBankCardNextBinding) binding).payAgreementTv,
                ((ActivityVerifyBankCardNextBinding) binding).agreeTv,
                ((ActivityVerifyBankCardNextBinding) binding).validDataIv,
                ((ActivityVerifyBankCardNextBinding) binding).safetyIv,
                ((ActivityVerifyBankCardNextBinding) binding).bandCardRl);

        // Must run before the bankType check and the text setup below, since both read the fields
        // it fills.
        getBundleData(savedInstanceState);
        // Only the non-"1" branch sets mDateStr, which selectTime parses, and gives years, months
        // and mDateStrs their current-month starting values.
        if (TextUtils.equals("1", bankType)) {
            ((ActivityVerifyBankCardNextBinding) binding).rlValidData.setVisibility(View.GONE);
            ((ActivityVerifyBankCardNextBinding) binding).vValidData.setVisibility(View.GONE);
            ((ActivityVerifyBankCardNextBinding) binding).rlSafety.setVisibility(View.GONE);
            ((ActivityVerifyBankCardNextBinding) binding).vSafety.setVisibility(View.GONE);
        } else {
            mDateStr = new SimpleDateFormat("yyyy年MM月").format(new Date(System.currentTimeMillis()));
            mDateStrs= new SimpleDateFormat("MM/yy").format(new Date(System.currentTimeMillis()));
            years    = new SimpleDateFormat("yy").format(new Date(System.currentTimeMillis()));
            months   = new SimpleDateFormat("MM").format(new Date(System.currentTimeMillis()));
        }

        ((ActivityVerifyBankCardNextBinding) binding).tvBandCard.setText(bankName);
        ((ActivityVerifyBankCardNextBinding) binding).tvBandCard.setTextColor(Color.parseColor("#666666"));
        ((ActivityVerifyBankCardNextBinding) binding).etCardNum.setText(accountNumber);

        // Registers the response observer once, before any request can be sent.
        viewModelBack();
    }

    private void viewModelBack() {
        // Bound to this activity's lifecycle. On status 1 it forwards card_id and order_no from
        // the response, plus the same details sent with the request, including the phone and
        // security code read from the fields. Any other status shows the server's msg in a popup.
        mViewModel.getPreBindCardResponse().observe(this, data ->{
            if (data.getStatus() == 1) {
                BankCardPhoneActivity.newInstance(String.valueOf(data.getData().getCard_id()),
                        data.getData().getOrder_no(),
                        bankID,
                        realName,
                        idCard,
                        cardNum,
                        String.valueOf(((ActivityVerifyBankCardNextBinding) binding).etCardPhone.getText()),
                        bankType,
                        years,
                        months,
                        String.valueOf(((ActivityVerifyBankCardNextBinding) binding).etSafety.getText()));
            }else {
                //弹框提示
                NormalSelectPopup cardFailPopup = new NormalSelectPopup(this);
                cardFailPopup.setId(0).setDoClick(false).setTitle("提示").setMessage(data.getMsg()).setOnDoClickListener("知道了", R.color.color_FF3F3F, null).build();
                cardFailPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
            }
        });
    }

    private void getBundleData(Bundle savedInstanceState) {
        // Fields are filled only when a bundle is given; with a null bundle every field keeps its
        // null value.
        if (null != savedInstanceState) {
            bankID = savedInstanceState.getString(BANK_ID);
            realName = savedInstanceState.getString(REAL_NAME);
            idCard = savedInstanceState.getString(ID_CARD);
            accountNumber = savedInstanceState.getString(ACCOUNT_NUMBER);
            bankName = savedInstanceState.getString(BANK_NAME);
            bankType = savedInstanceState.getString(BANK_TYPE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes are ignored. The returned CityModel's name
        // becomes the bank label, and its extra value becomes the new bankID.
        if (requestCode == BANK_CODE && RESULT_OK == resultCode && data != null) {
            CityModel model = (CityModel) data.getSerializableExtra("model");
            ((ActivityVerifyBankCardNextBinding) binding).tvBandCard.setText(model.getCityName());
            ((ActivityVerifyBankCardNextBinding) binding).tvBandCard.setTextColor(Color.parseColor("#666666"));
            bankID = model.getExtra().toString();
        }
    }

    /*
     * 选择时间
     */
    private TimePickerView pvTime ;

    /**
     * Builds a new year-month picker on every click, replacing the previous pvTime.
     */
    private void selectTime() {
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        endDate.set(2099, 0, 1);
        //年份
        String year = mDateStr.substring(0, mDateStr.indexOf("年"));
        //月份
        String month = mDateStr.substring(mDateStr.indexOf("年") + 1, mDateStr.length() - 1);

        // Example: for a value shaped "YYYY年07月", the month substring is "07", which parses to 7.
        // Subtracting 1 gives 6 because Calendar months start at 0. The picker then opens on that
        // month of the parsed year, day 1.
        nowDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);

        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            ToastUtils.showShort(date.toString());
        })
                .setDate(nowDate)
                .isCyclic(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLayoutRes(R.layout.dialog_select_date, v -> {
                    View ivCancel = v.findViewById(R.id.tv_cancel);
                    View tvSubmit = v.findViewById(R.id.tv_submit);
                    ivCancel.setOnClickListener(v1 -> pvTime.dismiss());
                    // Confirm copies mDateStrs into the field, while cancel leaves the field
                    // unchanged. In both cases years and months already hold the last scrolled
                    // value.
                    tvSubmit.setOnClickListener(v1 -> {
                        ((ActivityVerifyBankCardNextBinding) binding).etValidData.setText(mDateStrs);
                        ((ActivityVerifyBankCardNextBinding) binding).etValidData.setTextColor(Color.parseColor("#666666"));
                        pvTime.dismiss();
                    });
                })
                .isCyclic(true)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener(date -> {
                    // All three strings are formatted from the same scrolled date, which keeps the
                    // shown MM/yy in step with the year and month that get sent.
                    mDateStrs = new SimpleDateFormat("MM/yy").format(new Date(date.getTime()));
                    years    = new SimpleDateFormat("yy").format(new Date(date.getTime()));
                    months   = new SimpleDateFormat("MM").format(new Date(date.getTime()));
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .build();
        pvTime.show();
    }

    /**
     * 预绑定银行卡
     */
    private void preBindCard(){
        // Example: "6222 0000 1234" becomes "622200001234". trim removes the outer spaces and
        // replace removes the inner ones.
        cardNum = accountNumber.trim();
        cardNum = cardNum.replace(" ", "");
        // The credit request adds years, months and the security code; the debit request passes
        // empty strings in those three positions.
        if (TextUtils.equals("2", bankType)) {
            mViewModel.preBindCard("pre_bind_credit_card",
                    MMKVHelper.getUid(),
                    bankID,
                    realName,
                    idCard,
                    cardNum,
                    String.valueOf(((ActivityVerifyBankCardNextBinding) binding).etCardPhone.getText()),
                    years,
                    months,
                    String.valueOf(((ActivityVerifyBankCardNextBinding) binding).etSafety.getText()));
        } else {
            mViewModel.preBindCard("pre_bind_card",
                    MMKVHelper.getUid(),
                    bankID,
                    realName,
                    idCard,
                    cardNum,
                    String.valueOf(((ActivityVerifyBankCardNextBinding) binding).etCardPhone.getText()),
                    "",
                    "",
                    "");
        }
    }

    /**
     * Empty; all setup happens in initView and all requests start from user clicks.
     */
    @Override
    protected void initData() {

    }

}
