/*
 * Shows the signed-in user's profile and lets them edit it, with each change going through the
 * view model. initView requests the profile, and viewModelBack registers one observer per response
 * type. Each edit follows the same path: a click or dialog callback stores the pending value in a
 * field and calls the view model. The matching observer then shows that value and refetches the
 * whole profile. A new avatar takes two calls: the picked file is uploaded, then the returned URL
 * is sent as the head image. The nickname, sex, birthday and area editors stay locked until the
 * first successful load.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.bean.Address;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.FileUtils;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.bean.ChangeHeadBean;
import com.welberex.my.bean.EducationBean;
import com.welberex.my.bean.JobListsBean;
import com.welberex.my.bean.PersonalInfo;
import com.welberex.my.bean.PersonalInformationBean;
import com.welberex.my.databinding.ActivityPersonalInfoBinding;
import com.welberex.my.dialog.AddressSelectDialog;
import com.welberex.my.dialog.BirthdayDialog;
import com.welberex.my.popup.PersonalInfoEducationPopup;
import com.welberex.my.popup.PersonalInfoProfessionPopup;
import com.welberex.my.popup.SexSelectPopup;
import com.welberex.my.viewmodel.PersonalInfoViewModel;
import com.welberex.network.bean.UploadImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>
    implements BottomOperationPopup.OnDoFirstCallBack,BottomOperationPopup.OnDoSecondCallBack , BirthdayDialog.OnDateSelectListener,
        AddressSelectDialog.OnAddressSelectListener  {

    /**
     * Request codes for the nickname and interest screens. onActivityResult tells their results
     * apart by these values, so the two must stay distinct.
     */
    private static final int REQUEST_CODE_NICK_NAME = 13100 + 7;       //设置昵称
    private static final int REQUEST_CODE_INTEREST = 13100 + 8;         //兴趣爱好

    /**
     * The last shown nickname, sex and birthday, kept so the editors can open preset to the
     * current value and onDateSelect can skip an unchanged birthday.
     */
    private String mNickName;
    private String mSex;
    private String mBirthday;
    /**
     * Set to true only when a profile response arrives with status 1. checkData gates the
     * nickname, sex, birthday and area editors on it.
     */
    private boolean mDataLoaded = false;
    /**
     * URL from the latest upload response. It is held until the head-change response arrives and
     * is then shown in the avatar view.
     */
    private String imageUrls ;
    /**
     * Today's year, month and day as zero-padded strings, filled once in initView and compared
     * against a chosen birthday.
     */
    private String format_year, format_month, format_day;
    /**
     * Pending values chosen by the user. They are kept between sending an update and its response
     * so the matching observer can show them.
     */
    private String birthday, sex;
    /**
     * Region ids from the last area pick; the address observer shows these three joined together.
     */
    private String province, city, district;

    @Override
    protected View getContentView() {
        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PersonalInfoViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(PersonalInfoViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {//返回
            finish();
        }else if (id == R.id.iv_header) {//头像

            //底部弹出框
            BottomOperationPopup operationPopup = new BottomOperationPopup(this);
            // The first action leads to onDoFirst (camera), the second to onDoSecond (gallery);
            // cancel has no listener and only closes the popup.
            operationPopup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            operationPopup.setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();

        }else if (id == R.id.ll_nick_name) {//设置昵称
            // When the profile has not loaded, checkData starts a new request and returns false,
            // so this tap does nothing and must be repeated after loading.
            if (checkData()) {
                NickNameActivity.newInstance(this, mNickName, REQUEST_CODE_NICK_NAME);
            }
        }else if (id == R.id.ll_sex) {//性别选择
            if (checkData()) {
                SexSelectPopup popup = new SexSelectPopup(this);
                popup.setSex(mSex);
                popup.setOnLeftClickListener(new SexSelectPopup.ItemSelectListener() {
                    @Override
                    public void onItemSelect(String str) {
                        // Stored before the request so the sex observer can show the choice once
                        // the server answers.
                        sex = str;
                        mViewModel.updateSex("update_sex", MMKVHelper.getUid(), str);
                    }
                });

                popup.setAnimationBottom()
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
            }
        }else if (id == R.id.ll_birthday) {//生日
            if (checkData()) {
                // Preset with the last loaded birthday; the picked date comes back through
                // onDateSelect.
                BirthdayDialog dialog = new BirthdayDialog.Builder()
                        .setCurrentDate(mBirthday)
                        .setOnDateSelectListener(this)
                        .build();
                dialog.showDialog(this);
            }
        }else if (id == R.id.ll_area) {//地区选择
            if (checkData()) {
                // The three picked regions come back through onAddressSelect.
                AddressSelectDialog addressSelectDialog = new AddressSelectDialog.Builder()
                        .setTitle("选择城市")
                        .setOnAddressSelectListener(this)
                        .build();
                addressSelectDialog.showDialog(this);
            }
        }else if (id == R.id.ll_education) {//学历选择
            // Education and profession are not gated by checkData. They only fetch option lists,
            // and the popups are built in viewModelBack when those lists arrive.
            mViewModel.educationList("education_list", MMKVHelper.getUid());

        }else if (id == R.id.ll_profession) {//职业选择
            mViewModel.jobList("job_list", MMKVHelper.getUid());

        }else if (id == R.id.ll_interest) {//兴趣爱好
            // A RESULT_OK from this screen triggers a profile refetch in onActivityResult.
            ActivityUtils.startActivityForResult(this, PersonalInfoInterestActivity.class, REQUEST_CODE_INTEREST);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.titleBackTv,
                binding.ivHeader,
                binding.llNickName,
                binding.llSex,
                binding.llBirthday,
                binding.llArea,
                binding.llEducation,
                binding.llProfession,
                binding.llInterest
                );
        // Month and day are zero-padded, e.g. March gives "03". onDateSelect parses all three back
        // to ints.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Date date = new Date(System.currentTimeMillis());
        format_year = format.format(date);
        SimpleDateFormat format1 = new SimpleDateFormat("MM");
        format_month = format1.format(date);
        SimpleDateFormat format2 = new SimpleDateFormat("dd");
        format_day = format2.format(date);


        //显示加载
        showLoadView();
        infoRequest();

        viewModelBack();
    }

    //请求网络数据
    private void infoRequest() {
        // Every refresh goes through this one request; its response replaces all rows through
        // setData.
        mViewModel.personalInformation("personal_information", MMKVHelper.getUid());
    }

    //请求网络回调
    private void viewModelBack() {

        //个人信息
        mViewModel.getPersonalResponse().observe(this, new Observer<PersonalInformationBean>() {
            @Override
            public void onChanged(PersonalInformationBean personalInformationBean) {
                dismissLoadView();
                // Status 1 is success: only then are the rows filled and the editors unlocked. Any
                // other status shows the server message and leaves mDataLoaded unchanged, so the
                // next editor tap retries the request.
                if (personalInformationBean.getStatus() == 1) {
                    setData(personalInformationBean.getData());
                    mDataLoaded = true;
                } else {
                    ToastUtils.showShort(personalInformationBean.getMsg());
                }
            }
        });

        //上传/更换头像---上传
        mViewModel.getUploadImageSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The upload response arrives as a JSON string. Its URL is kept in imageUrls and
                // then sent as the new head image, the second step of an avatar change.
                UploadImageBean bean = GsonUtils.fromJson(s, UploadImageBean.class);

                imageUrls = bean.getUrl();
                //修改服务器的头像
                changeHeadImage(bean.getUrl());
            }
        });

        //上传/更换头像---更换
        mViewModel.getUploadImageHeadSuccess().observe(this, new Observer<ChangeHeadBean>() {
            @Override
            public void onChanged(ChangeHeadBean changeHeadBean) {
                // Ends the loading view started in uploadHeadImage, on success and on failure
                // alike.
                dismissLoadView();
                if (changeHeadBean.getStatus() == 1) {
                    ToastUtils.showShort(changeHeadBean.getMsg());
                    //修改本地
                    setHeadImage(imageUrls);
                    //更新数据
                    infoRequest();
                } else {
                    ToastUtils.showShort(changeHeadBean.getMsg());
                }
            }
        });

        //性别选择
        mViewModel.getUpdateSexSuccess().observe(this, new Observer<ChangeHeadBean>() {
            @Override
            public void onChanged(ChangeHeadBean changeHeadBean) {
                ToastUtils.showShort(changeHeadBean.getMsg());
                // Shows the value stored in sex when the popup choice was made, then refetches the
                // whole profile.
                setSex(sex);
                infoRequest();
            }
        });

        //生日选择
        mViewModel.getUpdateBirthdaySuccess().observe(this, new Observer<ChangeHeadBean>() {
            @Override
            public void onChanged(ChangeHeadBean changeHeadBean) {
                ToastUtils.showShort(changeHeadBean.getMsg());
                // birthday holds the year-month-day string built in onDateSelect.
                setBirthday(birthday);
                infoRequest();
            }
        });

        //地区选择
        mViewModel.getUpdateAddressSuccess().observe(this, new Observer<ChangeHeadBean>() {
            @Override
            public void onChanged(ChangeHeadBean changeHeadBean) {
                ToastUtils.showShort(changeHeadBean.getMsg());
                // Shows the three region ids joined with no separator. The refetch then replaces
                // the row with data.getAddress() through setData.
                setArea(province+city+district);
                infoRequest();
            }
        });

        //学历选择列表
        mViewModel.getEducationListSuccess().observe(this, new Observer<EducationBean>() {
            @Override
            public void onChanged(EducationBean educationBean) {
                // A new popup is built on each list response and filled with the server's options.
                PersonalInfoEducationPopup popup = new PersonalInfoEducationPopup(PersonalInfoActivity.this);
                popup.setListData(educationBean.getData().getEducation_list());
                popup.setOnPersonalInfoListener(new PersonalInfoEducationPopup.ItemPersonalInfoListener() {
                    @Override
                    public void onItemPersonalInfo(String education) {
                        // The choice is shown locally and the profile is refetched.
                        setEducation(education);
                        infoRequest();
                    }
                });
                popup.build();
                popup.setAnimationBottom()
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
            }
        });

        //职业选择列表
        mViewModel.getJobListSuccess().observe(this, new Observer<JobListsBean>() {
            @Override
            public void onChanged(JobListsBean jobListsBean) {
                PersonalInfoProfessionPopup popup = new PersonalInfoProfessionPopup(PersonalInfoActivity.this);
                popup.setListData(jobListsBean.getData().getJob_list());
                popup.setOnSaveJobListener(new PersonalInfoProfessionPopup.ItemSaveJobListener() {
                    @Override
                    public void onSaveJob(String job) {
                        setProfession(job);
                        infoRequest();
                    }
                });
                popup.build();
                popup.setAnimationBottom()
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
            }
        });
    }

    //数据显示
    private void setData(PersonalInfo data) {
        // Fills every row from one response. The setters also refresh mNickName, mSex and
        // mBirthday, which the editors read.
        setTips(data.getTip());
        setHeadImage(data.getHeaderImage());
        binding.tvUserName.setText(data.getLoginName());
        binding.tvTime.setText(data.getC_time());
        setNickName(data.getNickName());
        setSex(data.getSex());
        setBirthday(data.getBirthday());
        setArea(data.getAddress());
        setPhone(data.getPhone());
        setEducation(data.getEducation());
        setProfession(data.getProfession());
        setInterest(data.getInterest());
    }

    //设置信息完善度提示
    private void setTips(String tip) {
        if (TextUtils.isEmpty(tip)) {
            binding.tvTip.setVisibility(View.GONE);
        } else {
            binding.tvTip.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(tip);
            // The span runs from just after the first "度" through the first "%". For a tip such as
            // "资料完善度80%", "度" is at 4 and "%" at 7, so characters 5 to 8 ("80%") become bold and
            // colored. If either character is missing, the tip is shown plain.
            int indexOf = tip.indexOf("度");
            int indexOf2 = tip.indexOf("%");
            if (indexOf != -1 && indexOf2 != -1) {
                //加粗
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, indexOf + 1, indexOf2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //设置文字颜色
                ForegroundColorSpan span1 = new ForegroundColorSpan(Utils.getColor(R.color.personal_info_percentage_text_color));
                spannableString.setSpan(span1, indexOf + 1, indexOf2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvTip.setText(spannableString);
            } else {
                binding.tvTip.setText(tip);
            }
        }
    }

    //设置头像
    private void setHeadImage(String url) {
        // Glide shows default_img80 while loading and when the load fails.
        Glide.with(this).load(url)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.ivHeader);
    }

    //设置昵称
    private void setNickName(String nickName) {
        mNickName = nickName;
        binding.tvNickName.setText(nickName);
    }

    //设置性别
    private void setSex(String sex) {
        mSex = sex;
        // "1" shows 男, any other non-empty value 女, and empty or null 未知.
        binding.tvSex.setText(TextUtils.isEmpty(sex) ? "未知" : "1".equals(sex) ? "男":"女");
    }

    //设置生日
    private void setBirthday(String birthday) {
        mBirthday = birthday;
        // An empty birthday shows the 未填写 placeholder, while mBirthday keeps the empty value for
        // the dialog and the change check.
        binding.tvBirthday.setText(TextUtils.isEmpty(birthday) ? "未填写":birthday);
    }

    //设置地区
    private void setArea(String area) {
        binding.tvArea.setText(area);
    }

    //设置手机号
    private void setPhone(String phone) {
        binding.tvPhone.setText(Utils.formatPhone(phone));
    }

    //设置学历
    private void setEducation(String education) {
        binding.tvEducation.setText(education);
    }

    //设置职业
    private void setProfession(String profession) {
        binding.tvProfession.setText(profession);
    }

    //设置兴趣爱好
    private void setInterest(String interest) {
        binding.tvInterest.setText(interest);
    }

    @Override
    protected void initData() {

    }

    /**
     * （共通的）拍照
     */
    @Override
    public void onDoFirst() {
        // The first popup action captures a new photo with the camera.
        album();
    }

    /**
     * （共通的）相册选择
     */
    @Override
    public void onDoSecond() {
        selectorImage();
    }

    //拍照上传
    private void album() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            // Picks the file that was produced last. If the image was cropped
                            // only, the crop path is used. If it was compressed (cropped or not),
                            // the compressed path is used. Otherwise the original path is used.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            Log.e("album---------",path);
                            // Content URIs are turned into file paths; when that gives null, this
                            // item is skipped and nothing is uploaded.
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), PersonalInfoActivity.this);
                            }

                            if (path != null) {
                                File file = new File(path);
                                // Each returned item is uploaded through its own uploadHeadImage
                                // call.
                                uploadHeadImage(file);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    //相册选择
    private void selectorImage() {
        // The gallery allows a single pick, with free-style cropping and compression enabled. The
        // path rules below then prefer the compressed file whenever compression is flagged.
        PictureSelector.create(PersonalInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(1) //图片最多可选张数
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            Log.e("selectorImage---------",path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), PersonalInfoActivity.this);
                            }

                            if (path != null) {
                                File file = new File(path);
                                uploadHeadImage(file);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }
 
    //上传头像
    private void uploadHeadImage(File files) {
        // The loading view is shown 50 ms later on the main thread rather than at once. The
        // head-change observer hides it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadView();
            }
        }, 50);

        // The response reaches the getUploadImageSuccess observer, which chains to
        // changeHeadImage.
        mViewModel.uploadImage("upload_head_image", MMKVHelper.getUid(), files);
    }

    //更换头像
    private void changeHeadImage(String url) {
        // The response reaches the getUploadImageHeadSuccess observer, which shows the image and
        // refetches.
        mViewModel.uploadImageHead("update_head_image", MMKVHelper.getUid(), url);
    }

    /**
     * 检测是否获取到了服务端的数据
     */
    private boolean checkData() {

        // Returning false when data is missing also starts a refetch, so the page can recover
        // after a failed first load.
        if (mDataLoaded) {
            return true;
        }

        infoRequest();
        return false;
    }

    /**
     * 选择生日
     * @param year
     * @param month
     * @param day
     */
    @Override
    public void onDateSelect(String year, String month, String day) {
        // Built before validation. A rejected date still lands in this field, but no request is
        // sent, so the birthday observer never shows it.
        birthday = year+"-"+month+"-"+day;
        
            // Compares year, then month, then day against today. For example, in the current year,
            // if today's month is 5, a chosen month 6 is rejected; a chosen month 5 then falls
            // through to the day check.
            if (Integer.parseInt(year) > Integer.parseInt(format_year)) {
                ToastUtils.showShort("请重新选择");
                return;
            } else if (Integer.parseInt(year) == Integer.parseInt(format_year)) {
                if (Integer.parseInt(month) > Integer.parseInt(format_month)) {
                    ToastUtils.showShort("请重新选择");
                    return;
                } else if (Integer.parseInt(month) == Integer.parseInt(format_month)){
                    if (Integer.parseInt(day) > Integer.parseInt(format_day)) {
                        ToastUtils.showShort("请重新选择");
                        return;
                    }
                }
            }

        // Sends an update only when the built string differs from the loaded one. A value
        // formatted differently from the server's counts as a change.
        if (!birthday.equals(mBirthday)) {
            mViewModel.updateBirthday("update_birthday", MMKVHelper.getUid(), year, month, day);
        }
    }

    /**
     * 页面回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NICK_NAME) {//昵称
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The nickname screen returns the new name under "key_nick_name". It is shown
                    // at once and then confirmed by the refetch.
                    setNickName(data.getStringExtra("key_nick_name"));
                    infoRequest();
                }
            }
        }else if (requestCode == REQUEST_CODE_INTEREST) {//兴趣
            if (resultCode == RESULT_OK) {
                infoRequest();
            }
        }
    }

    /**
     * 地区选择
     * @param provinces
     * @param citys
     * @param districts
     */
    @Override
    public void onAddressSelect(Address provinces, Address citys, Address districts) {
        // Region ids are stored for the address observer, and the same three ids are sent to the
        // server.
        province = provinces.getRegionId();
        city = citys.getRegionId();
        district = districts.getRegionId();

       mViewModel.updateAddress("update_address", MMKVHelper.getUid(), provinces.getRegionId(),
               citys.getRegionId(), districts.getRegionId());

    }
}
