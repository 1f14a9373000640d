/*
 * Collects a real name, an ID card number and camera photos of the card's front and back, then
 * submits them for identity verification. Tapping a photo frame sets mCurrentFront and opens a
 * bottom popup whose shooting action opens the camera, and the returned path is stored for that
 * side. Submission is a chain: the front image is uploaded and its URL kept, then the back image
 * is uploaded, and only when both URLs are known does addAuthentication send the name, card number
 * and both URLs. The submit button is enabled only while both text fields are non-empty and both
 * paths are set, and this state is saved and restored across recreation.
 */
package com.welberex.my.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.FileUtils;
import com.welberex.my.R;
import com.welberex.my.bean.UpIDCardImageBean;
import com.welberex.my.databinding.ActivityCertificationBinding;
import com.welberex.my.viewmodel.CertificationViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/**
 * Implements the popup's first-action callback, so the shooting option in showSelectPopup calls
 * onDoFirst here.
 */
public class CertificationActivity extends BaseActivity<ActivityCertificationBinding, CertificationViewModel> implements BottomOperationPopup.OnDoFirstCallBack {

    private static final String KEY_NAME = "key_name";
    private static final String KEY_CARD_NUMBER = "key_card_number";
    private static final String KEY_NAME_NOT_EMPTY = "key_name_not_empty";
    private static final String KEY_CARD_NUMBER_NOT_EMPTY = "key_card_number_not_empty";
    private static final String KEY_FRONT = "key_front";
    private static final String KEY_FRONT_PATH = "key_front_path";
    private static final String KEY_BEHIND_PATH = "key_behind_path";

    private String mName;
    private String mCardNumber;
    /**
     * Set by the text watchers from each field's length; checkSubmit reads these flags instead of
     * the fields.
     */
    private boolean mIsNameNotEmpty = false;
    private boolean mIsCardNumberNotEmpty = false;
    /**
     * Chooses which slot a camera result fills: true for the front, false for the back.
     */
    private boolean mCurrentFront;
    private String mCardFrontPath;
    private String mCardBehindPath;
    private LoadingPopup popup1;
    /**
     * Server URLs of the uploaded front and back images, filled in turn by the upload observers
     * and sent together by addAuthentication.
     */
    private String frontUrl;
    private String behindUrl;

    @Override
    protected View getContentView() {
        binding = ActivityCertificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CertificationViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CertificationViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.fl_card_front) {
            mCurrentFront = true;
            showSelectPopup();
        } else if (id == R.id.fl_card_behind) {
            mCurrentFront = false;
            showSelectPopup();
        } else if (id == R.id.tv_submit) {
            loadingPopup();
            // Only the front upload starts here; the back upload and the final request follow from
            // the observers in viewModelBack. The button is clickable only when checkSubmit sees
            // both paths set.
            mViewModel.upFrontImage("ID_card_pic", new File(mCardFrontPath));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.flCardFront, binding.flCardBehind, binding.tvSubmit);

        // Must run before the setText calls below, since they use the restored name and card
        // number.
        getData();
        binding.etName.addTextChangedListener(nameWatcher);
        binding.etCard.addTextChangedListener(cardWatcher);
        // The pattern entries add up to 18; getNonSeparatorText later gives the card number that
        // is sent to the server.
        binding.etCard.setPattern(new int[]{3,3,4,4,4});

        binding.tvSubmit.setClickable(false);
        // setText fires the watchers, so both flags are recomputed from the restored text; a
        // restored empty name, for example, leaves mIsNameNotEmpty false.
        binding.etName.setText(mName);
        binding.etCard.setText(mCardNumber);
        // Restored photo paths are shown again and their tip icons hidden, as handleResult does
        // for new photos.
        if (!TextUtils.isEmpty(mCardFrontPath)) {
            Glide.with(this)
                    .load(mCardFrontPath)
                    .into(binding.ivCardFront);
            binding.ivTipFront.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mCardBehindPath)) {
            Glide.with(this)
                    .load(mCardBehindPath)
                    .into(binding.ivCardBehind);
            binding.ivTipBehind.setVisibility(View.GONE);
        }
        // Sets the button's first state from the restored flags and paths.
        checkSubmit();
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getUpFrontImageSuccess().observe(this, res -> {
            // Upload responses arrive as JSON text and are parsed here; status 1 means the upload
            // succeeded and the response carries its URL.
            UpIDCardImageBean response = GsonUtils.fromJson(res, UpIDCardImageBean.class);
            if (response.getStatus() == 1) {
                frontUrl = response.getUrl();
                // The back upload starts only after the front URL is stored, so addAuthentication
                // later has both.
                mViewModel.upBehindImage("ID_card_pic", new File(mCardBehindPath));
            } else {
                // On failure both the base loading view and the loading popup are closed, and the
                // chain stops here.
                dismissLoadView();
                popup1.delayDismiss();
                ToastUtils.showShort("上传失败");
            }
        });
        mViewModel.getUpBehindImageSuccess().observe(this, res -> {
            UpIDCardImageBean response = GsonUtils.fromJson(res, UpIDCardImageBean.class);
            if (response.getStatus() == 1) {
                behindUrl = response.getUrl();
                // The card number is sent without the separators the field shows.
                mViewModel.addAuthentication("add_Authentication", MMKVHelper.getUid(),
                        binding.etName.getText().toString(), binding.etCard.getNonSeparatorText(), frontUrl, behindUrl);
            } else {
                dismissLoadView();
                popup1.delayDismiss();
                ToastUtils.showShort("上传失败");
            }
        });
        mViewModel.getAddAuthenticationSuccess().observe(this, response -> {
            // The popup closes on either outcome; only success opens the result screen in the
            // submitted state and closes this form.
            popup1.delayDismiss();
            if (response.getStatus() == 1) {
                CertificationResultActivity.newInstance(CertificationResultActivity.STATUS_SUBMIT_SUCCESS);
                finish();
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mCurrentFront is kept so that after recreation a later camera result still goes to the
        // chosen slot.
        outState.putBoolean(KEY_FRONT, mCurrentFront);
        outState.putString(KEY_FRONT_PATH, mCardFrontPath);
        outState.putString(KEY_BEHIND_PATH, mCardBehindPath);
        outState.putBoolean(KEY_NAME_NOT_EMPTY, mIsNameNotEmpty);
        // The current field texts are saved, not mName and mCardNumber, which hold only the values
        // read at start.
        outState.putString(KEY_NAME, binding.etName.getText().toString());
        outState.putBoolean(KEY_CARD_NUMBER_NOT_EMPTY, mIsCardNumberNotEmpty);
        outState.putString(KEY_CARD_NUMBER, binding.etCard.getText().toString());
    }

    private void getData() {
        if (getSavedInstanceState() != null) {
            // A missing name or card number defaults to an empty string; missing paths stay null,
            // which TextUtils.isEmpty treats as no photo.
            mName = getSavedInstanceState().getString(KEY_NAME, "");
            mCardNumber = getSavedInstanceState().getString(KEY_CARD_NUMBER, "");
            mIsNameNotEmpty = getSavedInstanceState().getBoolean(KEY_NAME_NOT_EMPTY);
            mIsCardNumberNotEmpty = getSavedInstanceState().getBoolean(KEY_CARD_NUMBER_NOT_EMPTY);
            mCurrentFront = getSavedInstanceState().getBoolean(KEY_FRONT);
            mCardFrontPath = getSavedInstanceState().getString(KEY_FRONT_PATH);
            mCardBehindPath = getSavedInstanceState().getString(KEY_BEHIND_PATH);
        }
    }

    private void checkSubmit() {
        // Example: name and card filled but only the front photo taken gives a disabled button
        // with the disabled background.
        if (mIsNameNotEmpty && mIsCardNumberNotEmpty && !TextUtils.isEmpty(mCardFrontPath) && !TextUtils.isEmpty(mCardBehindPath)) {
            binding.tvSubmit.setClickable(true);
            binding.tvSubmit.setBgResource(R.drawable.common_round_long_bg);
        } else {
            binding.tvSubmit.setClickable(false);
            binding.tvSubmit.setBgResource(R.drawable.dialog_live_detail_request_tv_disable_bg);
        }
    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text counts; length and format are not checked here.
            mIsNameNotEmpty = s.length() > 0;
            checkSubmit();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher cardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // As with the name, any non-empty card text counts, whatever its length.
            mIsCardNumberNotEmpty = s.length() > 0;
            checkSubmit();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void showSelectPopup() {
        BottomOperationPopup popup = new BottomOperationPopup(this);
        // Only the shooting action is wired to this activity; cancel has no listener.
        popup.setOnDoFirstListener("拍摄", 0, this)
                .setOnDoCancelListener("取消", 0, null)
                .build();
        popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    @Override
    public void onDoFirst() {
        album();
    }

    private void album() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each returned item goes through handleResult for the same slot, so with
                        // several items the last one's path is kept.
                        for (LocalMedia media : result) {
                            String path = "";
                            // A cropped, uncompressed image uses the crop path; any compressed
                            // image uses the compressed path; otherwise the original path is used.
                            if (media.isCut() && !media.isCompressed()) {
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            // content:// 路径需转换为文件路径
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), CertificationActivity.this);
                            }
                            handleResult(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    private void handleResult(String path) {
        // mCurrentFront was set by the frame tap that opened the popup.
        if (mCurrentFront) {
            mCardFrontPath = path;
            Glide.with(this)
                    .load(mCardFrontPath)
                    .into(binding.ivCardFront);
            binding.ivTipFront.setVisibility(View.GONE);
        } else {
            mCardBehindPath = path;
            Glide.with(this)
                    .load(mCardBehindPath)
                    .into(binding.ivCardBehind);
            binding.ivTipBehind.setVisibility(View.GONE);
        }
        // Rechecked because a new path may complete the conditions for submitting.
        checkSubmit();
    }

    private void loadingPopup() {
        // A new popup is built on each submit and kept in popup1 so the observers can dismiss it.
        popup1 = new LoadingPopup(this);
        popup1.build();
        // Back press cannot close the popup, so it stays until an observer dismisses it.
        popup1.setAnimationScale().setBackPressEnable(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

}
