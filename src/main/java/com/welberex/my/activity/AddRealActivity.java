/*
 * Runs real-name verification. The user shoots or picks a portrait-side and an emblem-side ID
 * photo; each is uploaded at once and its returned URL is kept. Saving sends name, ID number,
 * phone and both URLs with the stored user id. A successful save yields a record id that starts a
 * polling loop on the audit status through mHandler and runnable: one query per second, at most
 * ten queries. A loading popup with back-press disabled covers save and audit until a result
 * dismisses it or the screen closes.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.FileUtils;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAddRealBinding;
import com.welberex.my.viewmodel.RealNameViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/*
*
* 设置-真名认证
* */
public class AddRealActivity extends BaseActivity<ActivityAddRealBinding, RealNameViewModel>
        implements BottomOperationPopup.OnDoFirstCallBack, BottomOperationPopup.OnDoSecondCallBack {

    /**
     * Starts this screen with no extras.
     */
    public static void newInstance(Activity activity){
        ActivityUtils.startActivity(activity, AddRealActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityAddRealBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected RealNameViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(RealNameViewModel.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft,binding.llPortrait,
                binding.llEmblem,binding.tvSave);

        // Only status 1 stores the URL and shows the image; any other reply just hides the loading
        // view and leaves the previous photo and URL in place.
        mViewModel.getUploadImageSuccess().observe(this, uploadImageBean -> {

            if (uploadImageBean.getStatus() == 1){//成功

                // select_type is read when the reply arrives, so the URL lands on whichever side
                // was tapped last: "1" fills portrait_image, and any other value fills
                // emblem_image.
                if (select_type.equals("1")){//头像个人照

                    portrait_image = uploadImageBean.getUrl();
                    binding.imgPortrait.setVisibility(View.VISIBLE);//显示头像
                    binding.llPortraitNot.setVisibility(View.GONE);//隐藏添加
                    Glide.with(this).load(portrait_image)
                            .centerCrop()
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.imgPortrait);

                }else {//国徽面

                    emblem_image = uploadImageBean.getUrl();
                    binding.imgEmblem.setVisibility(View.VISIBLE);//显示国徽面
                    binding.llEmblemNot.setVisibility(View.GONE);//隐藏添加
                    Glide.with(this).load(emblem_image)
                            .centerCrop()
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.imgEmblem);
                }
            }

            dismissLoadView();
        });

        mViewModel.getmAddSuccess().observe(this, baseResponse -> {

            // num is reset to 0 and then raised to 1, so the count starts at one for the first
            // audit query, which is sent right here.
            if (baseResponse.getStatus() == 1){
                id_2 = baseResponse.getData().getId();
                num = 0;
                num = num + 1;
                getAudit();
            }else {
                ToastUtils.showShort(baseResponse.getMsg());
                popup1.delayDismiss();
            }
        });

        mViewModel.getAddRealAuditResponse().observe(this, addRealAuditBean -> {

            if (addRealAuditBean.getStatus() == 1){

                // Data status "2" finishes the screen with the server message, and "3" shows the
                // message and removes the popup so the user can edit and save again; any other
                // value takes no action here.
                switch (addRealAuditBean.getData().getStatus()){

                    // Trace of the limit: the first query goes out with num 1. Each "1" reply with
                    // num below 10 raises num and posts runnable one second later. So queries 1
                    // through 10 are sent, and the reply to the tenth, arriving with num 10, stops
                    // the loop with a toast.
                    case "1":

                        // 审核中，每秒轮询一次，最多10次
                        if (num >= 10){
                            mHandler.removeCallbacks(runnable);
                            ToastUtils.showShort("审核失败");
                            popup1.delayDismiss();
                        }else {

                            num = num + 1;
                            mHandler.postDelayed(runnable,1000);
                        }

                        break;

                    case "2":
                        ToastUtils.showShort(addRealAuditBean.getData().getMsg());
                        finish();
                        break;

                    case "3":
                        ToastUtils.showShort(addRealAuditBean.getData().getMsg());
                        popup1.delayDismiss();
                        break;
                }

            }else {
                // A non-1 outer status ends polling, because only case "1" posts runnable again.
                ToastUtils.showShort(addRealAuditBean.getMsg());
                popup1.delayDismiss();
            }
        });
    }

    /**
     * Set by the two photo rows before the chooser opens and read by the upload observer.
     */
    private String select_type = "";//1:头像 2:国徽面
    private BottomOperationPopup popup;
    /**
     * Hold the uploaded URLs. They stay empty strings until an upload succeeds, and getSave sends
     * them as they are, since the save checks cover only name, ID number and phone.
     */
    private String portrait_image = "";//头像照
    private String emblem_image = "";//国徽面照

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {//返回
            finish();

        } else if (id == R.id.ll_portrait) {//个人头像面

            select_type = "1";
            // A new popup is built on each tap; its first and second actions call back onDoFirst
            // (camera) and onDoSecond (gallery) on this activity.
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();

        } else if (id == R.id.ll_emblem) {//国徽面

            select_type = "2";
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();

        } else if (id == R.id.tv_save) {//保存
            // Checks stop at the first empty field with a toast; no photo is required to proceed.
            if (TextUtils.isEmpty(binding.edName.getText().toString())){
                ToastUtils.showShort("请输入您的真实姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.edIdCard.getText().toString())){
                ToastUtils.showShort("请输入您的身份证号码");
                return;
            }
            if (TextUtils.isEmpty(binding.edPhone.getText().toString())){
                ToastUtils.showShort("请输入您的手机号");
                return;
            }

            // The popup is shown before the request and stays up until the save or audit observer
            // calls delayDismiss.
            loadingPopup();
            getSave();
        }
    }

    /*
    * 保存*/
    private void getSave(){
        mViewModel.getAddReal("yg_real_name_authentication",MMKVHelper.getUid(),portrait_image,
                emblem_image, binding.edPhone.getText().toString(),
                binding.edIdCard.getText().toString(), binding.edName.getText().toString());
    }

    /*
    * 获取审核状态*/
    private void getAudit(){
        // id_2 is the record id from the last successful save; runnable calls this method again
        // for each poll.
        mViewModel.addRealAudit("authentication_status",MMKVHelper.getUid(),id_2);
    }


    /**
     * Set only in the save observer, before the first audit query uses it.
     */
    private String id_2;

    @Override
    public void onDoFirst() {

        // The loading view shown here is dismissed by the upload observer after the upload, or by
        // the picker's onCancel.
        showLoadView();
        album();
    }

    @Override
    public void onDoSecond() {

        showLoadView();
        selectorImage();
    }

    private void selectorImage() {

        // The gallery allows one image with free-style cropping and compression, so each pick
        // leads to at most one upload.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            // A cropped but uncompressed image uses the crop path, and any
                            // compressed image uses the compressed path; otherwise the original
                            // path is used. With both crop and compress on, the compressed file
                            // wins.
                            if (media.isCut() && !media.isCompressed()) {
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }

                            Log.e("selectorImage---------", path);
                            if (path.contains("content://")) path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path),AddRealActivity.this);
                            uploadImageCommon(new File(path));
                        }
                    }

                    @Override
                    public void onCancel() {

                        LogUtils.i("1" + "PictureSelector Cancel");
                        dismissLoadView();
                    }
                });
    }

   /*
   * 拍照*/
    private void album(){

        // Unlike the gallery pick, no crop, compress or count options are set here; the result
        // goes through the same path choice and upload.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }

                            Log.e("album---------", path);
                            if (path.contains("content://")) path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path),AddRealActivity.this);
                            uploadImageCommon(new File(path));
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1" + "PictureSelector Cancel");
                        dismissLoadView();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing pending callbacks stops the audit poll, so runnable sends no query after the
        // screen is destroyed.
        mHandler.removeCallbacks(runnable);

    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so
     * runnable runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Count of audit queries sent since the last successful save; the audit observer compares it
     * with 10.
     */
    private int num = 0;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            getAudit();
        }
    };

    /*
   * 上传图片 弹框*/
    private LoadingPopup popup1;
    /**
     * Kept in popup1 so the save and audit observers can dismiss it with delayDismiss.
     */
    private void loadingPopup(){

        popup1 = new LoadingPopup(this);
        popup1.build();
        popup1.setAnimationScale()
                .setBackPressEnable(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }


    private void uploadImageCommon(File pic){
        // Each picked file is sent under the upload_image_common action; the user id is not passed
        // with it.
        mViewModel.uploadImageCommon("upload_image_common",pic);
    }


}
