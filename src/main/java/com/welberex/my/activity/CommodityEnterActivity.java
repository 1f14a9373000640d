/*
 * Handles the first step of the shop entry form. It receives a ShopEnterBean through newInstance
 * and prefills the fields from the bean's existing verify record when there is one. On open it
 * shows an agreement popup, and choosing "later" there closes the screen. Next checks five fields,
 * writes them into the bean and forwards it to CommodityEnterNextActivity. Leaving with any field
 * filled opens a popup with id 257: its left button exits and its right button saves a draft. A
 * successful save response closes the screen. classify_id is shared by the prefill, the category
 * picker, Next and save.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.bean.ApplySelect;
import com.welberex.my.bean.ShopEnterBean;
import com.welberex.my.databinding.ActivityCommodityEnterBinding;
import com.welberex.my.popup.BusinessPopup;
import com.welberex.my.viewmodel.CommodityEnterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商家信息
 */
public class CommodityEnterActivity extends BaseActivity<ActivityCommodityEnterBinding, CommodityEnterViewModel>
        implements NormalSelectPopup.OnDialogLeftClickListener,
        NormalSelectPopup.OnDialogRightClickListener {

    private static final int RETURN_TYPE = 0x0101;
    /**
     * Category options, replaced in initView by the bean's category list. Both setView and
     * BusinessPopup read it.
     */
    private List<ApplySelect> mClassifyList = new ArrayList<>();
    /**
     * Id of the chosen category. It is "" until the prefill or a pick sets it, and it is sent by
     * both Next and save.
     */
    private String classify_id = "";

    private ShopEnterBean data;
    /**
     * The verify record already in the bean, or null when the bean has none.
     */
    private ShopEnterBean.DataBean.ShopVerifyBean shop_verify;
    /**
     * Fallback record. Next fills it and attaches it to data only when shop_verify is null.
     */
    private ShopEnterBean.DataBean.ShopVerifyBean shopVerifyBean = new ShopEnterBean.DataBean.ShopVerifyBean();

    /**
     * The bean goes in under key "data", the same key initView reads back, so ShopEnterBean must
     * be Serializable.
     */
    public static void newInstance(Activity activity, ShopEnterBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ActivityUtils.startActivity(bundle, activity, CommodityEnterActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityCommodityEnterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CommodityEnterViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CommodityEnterViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft,
                binding.llClassify,
                binding.mTvNext, binding.mEtClassify);
        // Nothing here handles a null bundle or a missing "data" entry; the next line dereferences
        // data directly.
        data = (ShopEnterBean) savedInstanceState.getSerializable("data");
        mClassifyList = data.getData().getCategory();
        binding.mEtIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, for example "已输入12/100" for 12 characters.
                // This line sets only the label and does not check the 100.
                binding.mTvIntroNum.setText("已输入" + binding.mEtIntro.getText().length() + "/100");
            }
        });
        // setView must run after mClassifyList is assigned, because it looks the category name up
        // in that list.
        setView();
        //数据保存返回
        mViewModel.getSaveResponse().observe(this, baseResponse -> {
            // On success the screen closes. On failure the form stays and the server's msg is
            // toasted.
            if (baseResponse.getStatus() == 1) {
                finish();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        // The agreement popup is shown each time the screen opens. onLater closes the screen, and
        // onGoFinish has an empty body here.
        CenterSelectPopup popup = new CenterSelectPopup(CommodityEnterActivity.this, new CenterSelectPopup.OnGoFinishCallBack() {
            @Override
            public void onLater(int id) {
                finish();
            }

            @Override
            public void onGoFinish(int id) {

            }
        });
        popup.setTag(3).build();
        // Turns off dismissal by the back key for this popup.
        popup.setBackPressEnable(false);
        popup.setAgreement(data.getData().getShop_agreement()).build();
        popup.setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void setView() {
        shop_verify = data.getData().getShop_verify();
        if (shop_verify != null) {
            // Both fields now point to the same object, so edits through either one change the
            // record inside data.
            shopVerifyBean = shop_verify;
            binding.mEtName.setText(shop_verify.getShop_name());
            classify_id = shop_verify.getLevel1();
            // The whole list is scanned; if several ids match, the last one sets the text. If none
            // match, the field keeps its layout default.
            for (int i = 0; i < mClassifyList.size(); i++) {
                if (mClassifyList.get(i).getId().equals(classify_id)) {
                    binding.mEtClassify.setText(mClassifyList.get(i).getName());
                }
            }
            binding.mEtContact.setText(shop_verify.getContact_name());
            binding.mEtPhone.setText(shop_verify.getContact_phone());
            binding.mEtIntro.setText(shop_verify.getShop_introduce());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {//左侧back栏
            // The screen closes at once only when all five fields are empty. Any filled field
            // opens the save prompt instead.
            if (TextUtils.isEmpty(binding.mEtName.getText().toString()) &&
                    TextUtils.isEmpty(binding.mEtClassify.getText().toString()) &&
                    TextUtils.isEmpty(binding.mEtContact.getText().toString()) &&
                    TextUtils.isEmpty(binding.mEtPhone.getText().toString()) &&
                    TextUtils.isEmpty(binding.mEtIntro.getText().toString())) {
                finish();
            } else {
                new NormalSelectPopup(mActivity)
                        .setId(257)
                        .setOnLeftClickListener("直接退出", 0, this)
                        .setOnRightClickListener("保存", R.color.color_FF3F3F, this)
                        .setTitle("\n保存当前编辑信息\n")
                        .build()
                        .setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }
        }
        // A plain if rather than else if; these ids differ from the back arrow, so only one branch
        // acts per click.
        if (id == R.id.ll_classify || id == R.id.mEtClassify) {//选择经营类目
            // The popup receives the current classify_id, and its callback updates both the id and
            // the visible name.
            BusinessPopup popup = new BusinessPopup(this, mClassifyList, classify_id,
                    (selectId, selectName) -> {
                        classify_id = selectId;
                        binding.mEtClassify.setText(selectName);
                    });
            popup.setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        } else if (id == R.id.mTvNext) {
            // Fields are checked in order: name, category, contact, phone, intro. The first empty
            // one toasts its prompt; for example, a filled name with an empty category toasts
            // "请选择经营类目".
            if (!TextUtils.isEmpty(binding.mEtName.getText().toString())) {
                if (!TextUtils.isEmpty(binding.mEtClassify.getText().toString())) {
                    if (!TextUtils.isEmpty(binding.mEtContact.getText().toString())) {
                        if (!TextUtils.isEmpty(binding.mEtPhone.getText().toString())) {
                            if (!TextUtils.isEmpty(binding.mEtIntro.getText().toString())) {
                                // An existing record is updated in place. Otherwise the fallback
                                // record is filled and attached to data.
                                if (shop_verify != null) {
                                    shop_verify.setShop_name(binding.mEtName.getText().toString());
                                    shop_verify.setLevel1(classify_id);
                                    shop_verify.setContact_name(binding.mEtContact.getText().toString());
                                    shop_verify.setContact_phone(binding.mEtPhone.getText().toString());
                                    shop_verify.setShop_introduce(binding.mEtIntro.getText().toString());
                                } else {
                                    shopVerifyBean.setShop_name(binding.mEtName.getText().toString());
                                    shopVerifyBean.setLevel1(classify_id);
                                    shopVerifyBean.setContact_name(binding.mEtContact.getText().toString());
                                    shopVerifyBean.setContact_phone(binding.mEtPhone.getText().toString());
                                    shopVerifyBean.setShop_introduce(binding.mEtIntro.getText().toString());
                                    data.getData().setShop_verify(shopVerifyBean);
                                }
                                // The same bean instance is forwarded, and this screen finishes,
                                // so going back from the next step does not return here.
                                CommodityEnterNextActivity.newInstance(this, data);
                                finish();
                            } else
                                ToastUtils.showShort("请输入店铺简介");
                        } else
                            ToastUtils.showShort("请输入电话号码");
                    } else ToastUtils.showShort("请输入店铺联系人姓名");
                } else ToastUtils.showShort("请选择经营类目");
            } else ToastUtils.showShort("请填写店铺名称");
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back arrow: close only when all five fields are empty, otherwise ask.
        if (TextUtils.isEmpty(binding.mEtName.getText().toString()) &&
                TextUtils.isEmpty(binding.mEtClassify.getText().toString()) &&
                TextUtils.isEmpty(binding.mEtContact.getText().toString()) &&
                TextUtils.isEmpty(binding.mEtPhone.getText().toString()) &&
                TextUtils.isEmpty(binding.mEtIntro.getText().toString())) {
            finish();
        } else {
            new NormalSelectPopup(mActivity)
                    .setId(257)
                    .setOnLeftClickListener("直接退出", 0, this)
                    .setOnRightClickListener("保存", R.color.color_FF3F3F, this)
                    .setTitle("\n保存当前编辑信息\n")
                    .build()
                    .setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }
    }

    @Override
    public void onDialogLeftClick(int id) {
        // 257 is the id given to the save prompt, so the dialog callbacks act only on that popup.
        if (id == 257) {
            finish();
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        if (id == 257) {
            // The draft carries the five field values and classify_id. The ten trailing positional
            // arguments are fixed: empty strings except the ninth, which is "0".
            mViewModel.getSaveData("shop_join_save_new", MMKVHelper.getUid(),
                    binding.mEtName.getText().toString(),
                    classify_id,
                    binding.mEtContact.getText().toString(),
                    binding.mEtPhone.getText().toString(),
                    binding.mEtIntro.getText().toString(),
                    "", "", "", "", "", "", "", "", "0", "");
        }
    }

}
