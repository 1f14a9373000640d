/*
 * Collects a bank card number, holder name, ID number and phone, checks them in order, and sends
 * them with the stored user id to the view model's bind-card request. The save button stays
 * disabled until the agreement row is ticked. The reply observer decides whether the screen
 * closes: status 1 closes it only when the data's bank_sign_up is 2, status 9 always closes it,
 * and any other reply only shows a toast. Leaving by the title back icon or the back key asks for
 * confirmation only when all four fields hold text, and the popup's left button finishes through
 * onDialogLeftClick.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAddBankCardBinding;
import com.welberex.my.viewmodel.RedWithdrawalViewModel;

/*
* 大红包-提现-添加银行卡*/
public class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding, RedWithdrawalViewModel>
        implements NormalSelectPopup.OnDialogLeftClickListener {

    /**
     * Starts this screen from the given activity; no extras are passed.
     */
    public static void newInstance(Activity activity){
        ActivityUtils.startActivity(activity, AddBankCardActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected RedWithdrawalViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(RedWithdrawalViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft,binding.llInfo,binding.saveTv);
        // The agreement starts unticked and the save button starts disabled, which matches the
        // toggle logic in the ll_info branch.
        binding.ivSelect.setSelected(false);
        binding.saveTv.setEnabled(false);
        //银行卡号使用限制
        EditTextUtils.iniSetBankNumberEtText(binding.etCardNum);

        // Runs once per bind-card reply; the loading view shown before bindCard is dismissed after
        // every branch.
        mViewModel.getmAddSuccess().observe(this, bindCardBean -> {
            if (bindCardBean.getStatus() == 1) {//成功

                // A success status alone does not close the screen: with any bank_sign_up other
                // than 2, the message is shown and the form stays open for another try.
                if (bindCardBean.getData().getBank_sign_up()==2){

                    ToastUtils.showShort(bindCardBean.getData().getMsg());
                    finish();
                }else {

                    ToastUtils.showShort(bindCardBean.getData().getMsg());

                }

            }else if (bindCardBean.getStatus() == 9){
                ToastUtils.showShort(bindCardBean.getMsg());
                finish();

            }else {
                ToastUtils.showShort(bindCardBean.getMsg());
            }

            dismissLoadView();
        });
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {

            // 仅当所有信息都已填写时才提示确认退出
            if (!TextUtils.isEmpty(binding.etCardNum.getText().toString())
                    && !TextUtils.isEmpty(binding.etCardName.getText().toString())
                    && !TextUtils.isEmpty(binding.etIdNumber.getText().toString())
                    && !TextUtils.isEmpty(binding.etPhone.getText().toString())) {

                // The popup id RETURN_TYPE lets onDialogLeftClick tell that the click came from
                // this exit prompt; the right button gets no listener here, so choosing it leaves
                // the form and its input as they are.
                new NormalSelectPopup(mActivity).setId(RETURN_TYPE)
                        .setOnLeftClickListener("直接退出", 0, this)
                        .setOnRightClickListener("继续填写", R.color.color_FF3F3F, null)
                        .setTitle("\n当前账户信息未保存，是否退出？\n")
                        .build()
                        .setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }else {

                finish();
            }

        } else if (id == R.id.ll_info) {

            // The old state is read before it is flipped. If the row was ticked, the save button
            // is disabled with draw_withdraw_bg; otherwise it is enabled with draw_withdraw_bgs.
            boolean is = binding.ivSelect.isSelected();
            binding.ivSelect.setSelected(!is);

            if (is){

                binding.saveTv.setEnabled(false);
                binding.saveTv.setBackgroundResource(R.drawable.draw_withdraw_bg);
            }else {

                binding.saveTv.setEnabled(true);
                binding.saveTv.setBackgroundResource(R.drawable.draw_withdraw_bgs);
            }

        } else if (id == R.id.save_tv) {//保存

            // Checks run in field order and stop at the first empty one, so only one toast appears
            // per tap.
            if (TextUtils.isEmpty(binding.etCardNum.getText().toString())){
                ToastUtils.showShort("请输入银行卡卡号");
                return;
            }
            if (TextUtils.isEmpty(binding.etCardName.getText().toString())){
                ToastUtils.showShort("请输入开户人姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etIdNumber.getText().toString())){
                ToastUtils.showShort("请输入身份证号");
                return;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // The phone must be exactly 11 characters long; its content is not otherwise checked.
            if (binding.etPhone.getText().toString().length() != 11){

                ToastUtils.showShort("请输入正确手机号");
                return;
            }

            // Save is disabled while the row is unticked, so this is a second guard before the
            // loading view is shown and the request is sent.
            if (binding.ivSelect.isSelected()){

                showLoadView();
                bindCard();

            }else {

                ToastUtils.showShort("请同意签约");
            }
        }
    }

    /**
     * Popup id shared by both exit prompts and matched in onDialogLeftClick.
     */
    private final int RETURN_TYPE = 101;

    /*
     * 绑定银行卡
     * */
    private void bindCard(){

        // Spaces are stripped before sending, e.g. "6222 0000 1111" becomes "622200001111"; the
        // same cleaned value fills both card-number arguments.
        String etCardNum = binding.etCardNum.getText().toString().replaceAll(" ","");

        mViewModel.getAddCard("bindCard", MMKVHelper.getUid(), binding.etPhone.getText().toString(),
                binding.etCardName.getText().toString(), binding.etIdNumber.getText().toString(),
                etCardNum, etCardNum);
    }

    @Override
    public void onBackPressed() {

        // Same rule as the title back icon: confirmation appears only when all four fields are
        // non-empty. With any field empty, the screen closes without asking, and
        // super.onBackPressed is not called.
        if (!TextUtils.isEmpty(binding.etCardNum.getText().toString())
                && !TextUtils.isEmpty(binding.etCardName.getText().toString())
                && !TextUtils.isEmpty(binding.etIdNumber.getText().toString())
                && !TextUtils.isEmpty(binding.etPhone.getText().toString())) {

            new NormalSelectPopup(mActivity).setId(RETURN_TYPE)
                    .setOnLeftClickListener("直接退出", 0, this)
                    .setOnRightClickListener("继续填写", R.color.color_FF3F3F, null)
                    .setTitle("\n当前账户信息未保存，是否退出？\n")
                    .build()
                    .setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }else {

            finish();
        }
    }

    @Override
    public void onDialogLeftClick(int id) {
        // Only the exit prompt's id closes the screen; other ids are ignored.
        if (id == RETURN_TYPE){
            finish();
        }
    }
}
