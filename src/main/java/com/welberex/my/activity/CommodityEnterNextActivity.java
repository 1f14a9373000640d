/*
 * Runs the second step of a shop-entry application: the user picks an authentication type and
 * attaches up to eight identity and license images, which are uploaded and then either saved as a
 * draft or submitted. The bean passed in by newInstance carries the list of choices and any
 * earlier draft, and setView refills the form from it. The shared img_type field tells setImage
 * which of the eight image slots a path belongs to. A slot click sets img_type, a popup leads to
 * the camera or the gallery, the picked file is uploaded through the view model, and the upload
 * observer calls setImage with the returned URL. postData joins the slots into comma-separated
 * strings for the save call, and the save observer closes the screen on success.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.FileUtils;
import com.welberex.my.R;
import com.welberex.my.bean.ApplySelect;
import com.welberex.my.bean.ShopEnterBean;
import com.welberex.my.databinding.ActivityCommodityEnterNextBinding;
import com.welberex.my.popup.BusinessPopup;
import com.welberex.my.viewmodel.CommodityEnterViewModel;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.UploadImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class CommodityEnterNextActivity extends BaseActivity<ActivityCommodityEnterNextBinding, CommodityEnterViewModel>
        implements BottomOperationPopup.OnDoFirstCallBack,
        BottomOperationPopup.OnDoSecondCallBack,
        NormalSelectPopup.OnDialogLeftClickListener,
        NormalSelectPopup.OnDialogRightClickListener {
    /**
     * Tags the exit-or-save popup so that onDialogLeftClick and onDialogRightClick act only on
     * that popup's id.
     */
    private static final int RETURN_TYPE = 0x000101;
    /**
     * Selects the image slot, "1" to "8", that the next setImage call fills. Clicks and setView
     * write it, and the upload observer reads it when the result arrives, so the slot is whatever
     * img_type holds at that moment. Slots: 1 legal front, 2 legal emblem, 3 legal holding photo,
     * 4 agent front, 5 agent emblem, 6 agent holding photo, 7 power of attorney, 8 business
     * license.
     */
    private String img_type = "0";
    /**
     * Authentication choices from the bean; setView matches authId against their ids, and
     * BusinessPopup lists them.
     */
    private List<ApplySelect> auth_type;
    /**
     * Draft values from the earlier step, filled only by setView and passed unchanged to the save
     * call in postData; they stay null when the bean has no shop_verify.
     */
    private String level1;
    private String shop_name;
    private String contact_name;
    private String contact_phone;
    private String shop_introduce;
    /**
     * Id of the chosen authentication type. Empty means none chosen, which blocks submit and
     * counts as untouched for the exit check. "1" and "2" are the only values with their own
     * layout and rules.
     */
    private String authId = "";
    /**
     * Bean received through the intent; tv_previous hands this same object back to
     * CommodityEnterActivity after writing the current choices into shop_verify.
     */
    private ShopEnterBean data;
    /**
     * Same ShopVerifyBean instance held inside data, so setters on it change what data carries.
     */
    private ShopEnterBean.DataBean.ShopVerifyBean shop_verify;
    private String front_tip_image = "";  //法定代表人身份证头像面
    private String legal_emblem_image = "";   //法定代表人身份证国徽面
    private String legal_hold_head_image = "";   //法定代表人手持身份证头像面
    private String agent_head_image = "";     //代理人身份证头像面
    private String agent_emblem_image = "";    //代理人身份证国徽面
    private String agent_hold_head_image = "";    //代理人手持身份证头像面
    private String power_attorney_image = "";     //代理人委托书
    private String business_license_image = "";   //营业执照
    /**
     * Comma-joined strings built from the slot fields just before saving or going back. They start
     * empty, and postData rebuilds only those its authId branch covers.
     */
    private String sfz_photo = "";
    private String sfz_agent_photo = "";
    private String license_photo = "";
    private String warrant_photo = "";
    /**
     * Latest camera-or-gallery popup; each slot click replaces it with a new one.
     */
    private BottomOperationPopup popup;

    /**
     * Starts this screen with the bean serialized under the key "data", which is the key initView
     * reads back.
     */
    public static void newInstance(Activity context, ShopEnterBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ActivityUtils.startActivity(bundle, context, CommodityEnterNextActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityCommodityEnterNextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CommodityEnterViewModel getViewModel() {
        // Scoped to this activity with the base class factory, so both observers below and the
        // upload and save calls share one instance.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CommodityEnterViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Reads the bean by the key newInstance used. auth_type must be set before setView,
        // because setView loops over it to find the saved type's name.
        data = (ShopEnterBean) savedInstanceState.getSerializable("data");
        auth_type = data.getData().getAuth_type();
        shop_verify = data.getData().getShop_verify();
        setView(data);
        // Upload results land here and only status 1 updates a slot. The slot is the one img_type
        // names when the result arrives, not when the upload began.
        mViewModel.getUploadImageSuccess().observe(this, new Observer<UploadImageBean>() {
            @Override
            public void onChanged(UploadImageBean bean) {
                if (bean.getStatus() == 1) {
                    String path = bean.getUrl();
                    setImage(path);
                }
            }
        });

        // Shared by submit (status "1") and by save from the exit popup (status "0"). Success
        // closes the screen; any other status shows the server message and keeps the form open.
        mViewModel.getSaveResponse().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 1) {
                    finish();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }
        });
        // Each of these views has a branch in onClickView keyed by its id.
        addDebouncingViews(binding.ivTitleLeft, binding.llAuth, binding.lookTv, binding.mEtAuth, binding.llFrontTip,
                binding.llLegalEmblem, binding.llHoldHead, binding.llAgentHead, binding.llAgentEmblem,
                binding.llAgentHoldHead, binding.llPowerAttorney, binding.llBusinessLicense, binding.mTvNext, binding.tvPrevious);
    }

    /**
     * Refills the form from a saved draft without uploading anything. It sets img_type to each
     * slot number in turn and calls setImage with the stored URL, so img_type ends on the last
     * slot restored. Nothing happens when shop_verify is null.
     */
    private void setView(ShopEnterBean data) {
        ShopEnterBean.DataBean.ShopVerifyBean shop_verify = data.getData().getShop_verify();
        if (shop_verify != null) {
            shop_name = shop_verify.getShop_name();
            level1 = shop_verify.getLevel1();
            contact_name = shop_verify.getContact_name();
            contact_phone = shop_verify.getContact_phone();
            shop_introduce = shop_verify.getShop_introduce();
            // The stored type also drives setRepresentative, so the matching layout is shown
            // before images are restored. A type id absent from auth_type still sets authId but
            // leaves the text and layout unchanged.
            if (!TextUtils.isEmpty(shop_verify.getAuth_type())) {
                authId = shop_verify.getAuth_type();
                for (int i = 0; i < auth_type.size(); i++) {
                    if (auth_type.get(i).getId().equals(authId)) {
                        binding.mEtAuth.setText(auth_type.get(i).getName());
                        setRepresentative(authId);
                    }
                }
            }

            if (!TextUtils.isEmpty(shop_verify.getSfz_photo())) {
                // Legal images are read according to the saved type: type "1" fills slots 1 to 3,
                // type "2" fills only slots 1 and 2, and any other type fills none. For example,
                // "a,b,c" under type "1" puts a, b and c into slots 1, 2 and 3. String.split drops
                // trailing empty strings, so "a,," yields one element and fills only slot 1, while
                // an inner gap as in "a,,c" gives slot 2 an empty path.
                String[] legalImage = shop_verify.getSfz_photo().split(",");
                if (authId.equals("1")) {
                    if (legalImage.length > 0) {
                        img_type = "1";
                        setImage(legalImage[0]);
                    }
                    if (legalImage.length >= 2) {
                        img_type = "2";
                        setImage(legalImage[1]);
                    }
                    if (legalImage.length >= 3) {
                        img_type = "3";
                        setImage(legalImage[2]);
                    }
                } else if (authId.equals("2")) {
                    if (legalImage.length > 0) {
                        img_type = "1";
                        setImage(legalImage[0]);
                    }
                    if (legalImage.length >= 2) {
                        img_type = "2";
                        setImage(legalImage[1]);
                    }
                }

            }

            if (!TextUtils.isEmpty(shop_verify.getSfz_agent_photo())) {
                // Agent images go to slots 4 to 6 in order, whatever the saved type; the same
                // trailing-empty rule of split applies.
                String[] agentImage = shop_verify.getSfz_agent_photo().split(",");
                if (agentImage.length > 0) {
                    img_type = "4";
                    setImage(agentImage[0]);
                }
                if (agentImage.length >= 2) {
                    img_type = "5";
                    setImage(agentImage[1]);
                }
                if (agentImage.length >= 3) {
                    img_type = "6";
                    setImage(agentImage[2]);
                }
            }

            // Single URLs: the power-of-attorney image fills slot 7 and the license fills slot 8.
            if (!TextUtils.isEmpty(shop_verify.getWarrant_photo())) {
                img_type = "7";
                setImage(shop_verify.getWarrant_photo());
            }

            if (!TextUtils.isEmpty(shop_verify.getLicense_photo())) {
                img_type = "8";
                setImage(shop_verify.getLicense_photo());
            }

        }

    }


    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            // Back arrow: leaves at once only when no type is chosen and all eight slots are
            // empty. Otherwise it asks whether to exit or save, using the same check as
            // onBackPressed.
            if (TextUtils.isEmpty(authId) && TextUtils.isEmpty(front_tip_image) && TextUtils.isEmpty(legal_emblem_image)
                    && TextUtils.isEmpty(legal_hold_head_image) && TextUtils.isEmpty(agent_head_image) && TextUtils.isEmpty(agent_emblem_image)
                    && TextUtils.isEmpty(agent_hold_head_image) && TextUtils.isEmpty(power_attorney_image) && TextUtils.isEmpty(business_license_image)) {
                finish();
            } else {
                new NormalSelectPopup(mActivity)
                        .setId(RETURN_TYPE)
                        .setOnLeftClickListener("直接退出", 0, this)
                        .setOnRightClickListener("保存", R.color.color_FF3F3F, this)
                        .setTitle("\n保存当前编辑信息\n")
                        .build()
                        .setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }
        } else if (id == R.id.ll_auth || id == R.id.mEtAuth) {
            // The chosen id and name replace the current ones and switch the visible sections;
            // images already in slots are kept.
            new BusinessPopup(this, auth_type, authId, (selectId, selectName) -> {
                authId = selectId;
                binding.mEtAuth.setText(selectName);
                setRepresentative(selectId);
            }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.look_tv) {
            // Opens an in-app web page titled as the agent authorization letter.
            AboutWebActivity.newInstance(this, "代理人授权书", "http://api.shop.example/webView.api.php?act=v2_novice_guide&id=20");
        } else if (id == R.id.ll_front_tip) {
            // Each slot branch records its slot number before showing the camera-or-gallery popup.
            // The popup gets this activity as both button callbacks, and the cancel button has no
            // listener.
            img_type = "1";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_legal_emblem) {
            img_type = "2";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_hold_head) {
            img_type = "3";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_agent_head) {
            img_type = "4";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_agent_emblem) {
            img_type = "5";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_agent_hold_head) {
            img_type = "6";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_power_attorney) {
            img_type = "7";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.ll_business_license) {
            img_type = "8";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (id == R.id.mTvNext) {
            // Submit checks slots in a fixed order and stops at the first empty one with a toast
            // naming it. Type "1" needs slots 1, 2, 3 and 8; type "2" needs 1, 2, 4, 5, 6, 7 and
            // 8; any other non-empty type does nothing.
            if (TextUtils.isEmpty(authId)) {
                ToastUtils.showShort("请选择认证方式");
                return;
            }
            if (authId.equals("1")) {
                if (TextUtils.isEmpty(front_tip_image)) {
                    ToastUtils.showShort("请上传法定代表人身份证头像面");
                } else if (TextUtils.isEmpty(legal_emblem_image)) {
                    ToastUtils.showShort("请上传法定代表人身份证国徽面");
                } else if (TextUtils.isEmpty(legal_hold_head_image)) {
                    ToastUtils.showShort("请上传法定代表人手持身份证头像面");
                } else if (TextUtils.isEmpty(business_license_image)) {
                    ToastUtils.showShort("请上传营业执照");
                } else {
                    /**
                     * status 1 提交审核  0 保存
                     */
                    postData("1");
                }
            } else if (authId.equals("2")) {
                if (TextUtils.isEmpty(front_tip_image)) {
                    ToastUtils.showShort("请上传法定代表人身份证头像面");
                } else if (TextUtils.isEmpty(legal_emblem_image)) {
                    ToastUtils.showShort("请上传法定代表人身份证国徽面");
                } else if (TextUtils.isEmpty(agent_head_image)) {
                    ToastUtils.showShort("请上传代理人身份证头像面");
                } else if (TextUtils.isEmpty(agent_emblem_image)) {
                    ToastUtils.showShort("请上传代理人身份证国徽面");
                } else if (TextUtils.isEmpty(agent_hold_head_image)) {
                    ToastUtils.showShort("请上传代理人手持身份证头像面");
                } else if (TextUtils.isEmpty(power_attorney_image)) {
                    ToastUtils.showShort("请上传代理人授权书");
                } else if (TextUtils.isEmpty(business_license_image)) {
                    ToastUtils.showShort("请上传营业执照");
                } else {
                    /**
                     * status 1 提交审核  0 保存
                     */
                    postData("1");
                }
            }
        } else if (id == R.id.tv_previous) {

            // Going back joins all three legal and all three agent slots regardless of type, so
            // empty slots become empty segments, for example "a,b," when only the first two are
            // set. setView reads these strings when this screen is opened again.
            sfz_photo = front_tip_image + "," + legal_emblem_image + "," + legal_hold_head_image;
            sfz_agent_photo = agent_head_image + "," + agent_emblem_image + "," + agent_hold_head_image;
            warrant_photo = power_attorney_image;
            license_photo = business_license_image;


            // Writes into the bean shared with data, so the previous screen receives the current
            // choices; this screen then finishes.
            shop_verify.setAuth_type(authId);
            shop_verify.setSfz_photo(sfz_photo);
            shop_verify.setSfz_agent_photo(sfz_agent_photo);
            shop_verify.setWarrant_photo(warrant_photo);
            shop_verify.setLicense_photo(license_photo);
            CommodityEnterActivity.newInstance(this, data);
            finish();

        }
    }

    /**
     * Shows the layout for a type. "1" shows the legal holding-photo row and hides the legal
     * divider, the agent section and the authorization row; "2" does the reverse. Other ids leave
     * visibility as it is.
     */
    private void setRepresentative(String selectId) {
        if (selectId.equals("1")) {
            binding.llHoldHead.setVisibility(View.VISIBLE);
            binding.legalView.setVisibility(View.GONE);
            binding.llAgent.setVisibility(View.GONE);

            binding.llAgent.setVisibility(View.GONE);
            binding.agentView.setVisibility(View.GONE);
            binding.llAgentAuth.setVisibility(View.GONE);

            binding.llAgentAuth.setVisibility(View.GONE);
        } else if (selectId.equals("2")) {
            binding.llHoldHead.setVisibility(View.GONE);
            binding.legalView.setVisibility(View.VISIBLE);
            binding.llAgent.setVisibility(View.VISIBLE);

            binding.llAgent.setVisibility(View.VISIBLE);
            binding.agentView.setVisibility(View.VISIBLE);
            binding.llAgentAuth.setVisibility(View.VISIBLE);

            binding.llAgentAuth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the path in the slot that img_type names, shows that slot's image view, hides its
     * instruction row, and loads the picture with Glide, using the default drawable while loading
     * and on error. An img_type outside "1" to "8" changes nothing.
     */
    private void setImage(String path) {
        switch (img_type) {
            case "1":
                front_tip_image = path;
                binding.imgFrontTip.setVisibility(View.VISIBLE);
                binding.llTipStatement.setVisibility(View.GONE);
                Glide.with(this).load(front_tip_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgFrontTip);
                break;
            case "2":
                legal_emblem_image = path;
                binding.imgLegalEmblem.setVisibility(View.VISIBLE);
                binding.llLegalEmblemExplain.setVisibility(View.GONE);
                Glide.with(this).load(legal_emblem_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgLegalEmblem);
                break;
            case "3":
                legal_hold_head_image = path;
                binding.imgLegalHoldHead.setVisibility(View.VISIBLE);
                binding.llLegalHoldHead.setVisibility(View.GONE);
                Glide.with(this).load(legal_hold_head_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgLegalHoldHead);
                break;
            case "4":
                agent_head_image = path;
                binding.imgAgentHead.setVisibility(View.VISIBLE);
                binding.llAgentHeadExplain.setVisibility(View.GONE);
                Glide.with(this).load(agent_head_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgAgentHead);
                break;
            case "5":
                agent_emblem_image = path;
                binding.imgAgentEmblem.setVisibility(View.VISIBLE);
                binding.llAgentEmblemExplain.setVisibility(View.GONE);
                Glide.with(this).load(agent_emblem_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgAgentEmblem);
                break;
            case "6":
                agent_hold_head_image = path;
                binding.imgAgentHoldHead.setVisibility(View.VISIBLE);
                binding.llAgentHoldHeadExplain.setVisibility(View.GONE);
                Glide.with(this).load(agent_hold_head_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgAgentHoldHead);
                break;
            case "7":
                power_attorney_image = path;
                binding.imgPowerAttorney.setVisibility(View.VISIBLE);
                binding.llPowerAttorneyExplain.setVisibility(View.GONE);
                Glide.with(this).load(power_attorney_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgPowerAttorney);
                break;
            case "8":
                business_license_image = path;
                binding.imgBusinessLicense.setVisibility(View.VISIBLE);
                binding.llBusinessLicenseExplain.setVisibility(View.GONE);
                Glide.with(this).load(business_license_image).centerCrop().placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.imgBusinessLicense);
                break;
        }


    }


    @Override
    public void onDoFirst() {
        album();
    }

    @Override
    public void onDoSecond() {
        selectorImage();
    }

    /**
     * Gallery pick of at most one image, with free cropping and compression enabled; each returned
     * item is uploaded at once.
     */
    private void selectorImage() {
        final int maxSelectNum = 1;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(maxSelectNum)
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            // Path choice: an image that was cropped but not compressed uses the
                            // crop output, any compressed result uses the compressed file, and
                            // otherwise the original path is used.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            // A content URI is turned into a file path through FileUtils before a
                            // File is built for upload.
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), CommodityEnterNextActivity.this);
                            }
                            File file = new File(path);
                            uploadImageCommon(file);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    /**
     * Camera capture handled like a gallery pick, with no crop or compress options set here.
     */
    private void album() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // onResult Callback
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), CommodityEnterNextActivity.this);
                            }
                            File file = new File(path);
                            uploadImageCommon(file);

                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    private void uploadImageCommon(File file) {
        // The first argument is the action name the view model sends along with the file; the URL
        // comes back through getUploadImageSuccess.
        mViewModel.uploadImageCommon("upload_image_common", file);
    }

    @Override
    public void onBackPressed() {
        // System back uses the same rule as the back arrow: an empty form finishes, otherwise the
        // exit-or-save popup appears.
        if (TextUtils.isEmpty(authId) && TextUtils.isEmpty(front_tip_image) && TextUtils.isEmpty(legal_emblem_image)
                && TextUtils.isEmpty(legal_hold_head_image) && TextUtils.isEmpty(agent_head_image) && TextUtils.isEmpty(agent_emblem_image)
                && TextUtils.isEmpty(agent_hold_head_image) && TextUtils.isEmpty(power_attorney_image) && TextUtils.isEmpty(business_license_image)) {
            finish();
        } else {
            new NormalSelectPopup(mActivity)
                    .setId(RETURN_TYPE)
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
        //退出
        if (id == RETURN_TYPE) {
            // Exit without saving.
            finish();
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        //保存
        if (id == RETURN_TYPE) {
            // Save as a draft; the screen closes only if the save response has status 1.
            postData("0");
        }
    }

    /**
     * Builds the image strings for the current type and calls the save action with the draft
     * fields from setView. status is "1" for submit and "0" for save.
     */
    private void postData(String status) {

        // Type "1" joins three legal images. Type "2" joins only the first two, plus the three
        // agent images and the power of attorney. Under type "1", sfz_agent_photo and
        // warrant_photo are not rebuilt and keep their current values, which start empty. With no
        // type chosen, sfz_photo also keeps its current value.
        if (authId.equals("1")) {
            sfz_photo = front_tip_image + "," + legal_emblem_image + "," + legal_hold_head_image;
        } else if (authId.equals("2")) {
            sfz_photo = front_tip_image + "," + legal_emblem_image;
            sfz_agent_photo = agent_head_image + "," + agent_emblem_image + "," + agent_hold_head_image;
            warrant_photo = power_attorney_image;
        }
        // The license is sent for every type, whether empty or not.
        license_photo = business_license_image;
        // The uid comes from MMKVHelper, and the empty strings fill parameters this screen does
        // not set.
        mViewModel.getSaveData("shop_join_save_new", MMKVHelper.getUid(), shop_name, level1, contact_name, contact_phone, shop_introduce,
                "", authId, sfz_photo, sfz_agent_photo, license_photo, "", "", "",status, warrant_photo);
    }

}
