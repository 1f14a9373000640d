/*
 * Collects one feedback submission: a category from four tabs, one or more tags from that
 * category, two text fields and up to six images, then posts it. On start it loads the tag lists.
 * The reply selects the first tab through setData, which rebuilds the tag flow layout and keeps
 * submit disabled until a tag is picked. Photos from the camera or gallery pass through
 * handleResult into a horizontal adapter whose empty-string item acts as the add button. On
 * submit, images are uploaded first and their URLs joined with "@" before doAdvice is called, and
 * success opens the result screen.
 */
package com.welberex.my.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.FileUtils;
import com.welberex.common.utils.ImageUploadTasks;
import com.welberex.my.R;
import com.welberex.my.adapter.FeedbackPhotoAdapter;
import com.welberex.my.adapter.FeedbackTagAdapter;
import com.welberex.my.bean.AdviceQuestionBean;
import com.welberex.my.bean.FeedbackItem;
import com.welberex.my.databinding.ActivityFeedbackBinding;
import com.welberex.my.viewmodel.FeedbackViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 意见反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements FeedbackPhotoAdapter.ItemOnClickListener {
    /**
     * The four tab containers, indexed 0–3 to match the positions setData and getItemsByPosition
     * take.
     */
    private LinearLayout[] mLlTitles;
    /**
     * Selected category, equal to tab position plus one (1–4). It is 0 until the first setData, so
     * that first call never hits the same-tab early return.
     */
    private int mType;
    /**
     * Set when the advice-question reply succeeds. It holds the four tag lists that
     * getItemsByPosition picks from.
     */
    private AdviceQuestionBean.DataBean mFeedback;
    private FeedbackPhotoAdapter mAdapter;
    /**
     * Used for the remaining-characters label, which counts down from this value.
     */
    private static final int MAX_TEXT_LENGTH = 200;
    //最多图片数量
    private static final int MAX_IMAGE_COUNT = 6;

    @Override
    protected View getContentView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FeedbackViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FeedbackViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.llTitle1, binding.llTitle2,
                binding.llTitle3, binding.llTitle4, binding.tvSubmit, binding.rightTv);
        mLlTitles = new LinearLayout[]{binding.llTitle1, binding.llTitle2, binding.llTitle3, binding.llTitle4};
        binding.tvTextLength.setText("可输入" + MAX_TEXT_LENGTH + "字");

        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> url = new ArrayList<>();
        //默认有一条
        url.add("");
        mAdapter = new FeedbackPhotoAdapter(url);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setItemOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getData().get(position).equals("")) {
                BottomOperationPopup popup = new BottomOperationPopup(this);
                popup.setOnDoFirstListener("拍照", 0, () -> album()).setOnDoSecondListener("从相册选择", 0, () -> {
                    // The placeholder sits after all images, so its position equals the image
                    // count. With 2 images it is at 2, and the gallery may pick 6 - 2 = 4 more.
                    int num = MAX_IMAGE_COUNT - position;
                    selectorImage(num);
                })
                        .setOnDoCancelListener("取消", 0, null)
                        .build();
                popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });
        binding.tvSubmit.setEnabled(false);
        // Updates the label with characters left in etDetail. For example, 35 typed characters
        // show "可输入165字".
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int textLength = MAX_TEXT_LENGTH - charSequence.length();
                binding.tvTextLength.setText("可输入" + textLength + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The loading view stays up until the tag-list reply arrives, and the observer dismisses
        // it.
        showLoadView();
        mViewModel.adviceQuestion("advice_question", MMKVHelper.getUid());
        viewModelBack();
    }

    /**
     * 选择图片
     */
    private void selectorImage(int maxNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(maxNum)
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        List<String> files = new ArrayList<>();
                        for (LocalMedia media : result) {
                            String path;
                            // Picks the most processed file: a compressed path wins over a cropped
                            // one, and a cropped one over the original.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图地址
                                path = media.getPath();

                            }
                            Log.e("selectorImage---------", path);
                            // A content URI is turned into a file path before being listed, so the
                            // adapter and uploader receive paths.
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), FeedbackActivity.this);
                            }
                            files.add(path);
                        }
                        handleResult(files);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.i("1" + PictureSelector.class.getSimpleName() + " Cancel");
                    }
                });
    }

    /**
     * 拍照
     */
    private void album() {
        // Opens the camera and reads each result's path with the same crop, compress and
        // content-URI rules as the gallery.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        List<String> files = new ArrayList<>();
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图地址
                                path = media.getPath();

                            }
                            Log.e("album---------", path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), FeedbackActivity.this);
                            }
                            files.add(path);
                        }
                        handleResult(files);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.i("1" + PictureSelector.class.getSimpleName() + " Cancel");
                    }
                });
    }

    /**
     * 处理返回的图片数据，并显示到界面上
     */
    protected void handleResult(List<String> resultList) {
        // index is the placeholder's position, which equals the current image count. If the images
        // still number fewer than six afterwards, they go in before the placeholder. Otherwise the
        // placeholder is removed and the images appended, so a full list has no add button. With 3
        // images plus 2 picked, 5 < 6, so they go in at 3 and the placeholder moves to 5. With 4
        // plus 2, the placeholder at 4 is removed and six images remain.
        int index = mAdapter.getItemCount() - 1;
        if (resultList.size() + index < MAX_IMAGE_COUNT) {
            //直接插入
            mAdapter.addData(index, resultList);
        } else {
            //先移除添加按钮 然后添加图片
            mAdapter.removeAt(index);
            mAdapter.addData(resultList);
        }

    }

    private void viewModelBack() {
        // On success, stores the tag lists and selects the first tab, which fills the flow layout.
        mViewModel.getAdviceQuestionResponse().observe(this, adviceQuestionBean -> {
            dismissLoadView();
            if (adviceQuestionBean.getStatus() == 1) {
                mFeedback = adviceQuestionBean.getData();
                setData(0);
            } else {
                ToastUtils.showShort(adviceQuestionBean.getMsg());
            }
        });
        // On a successful submit, opens the result screen and closes this one so a back press does
        // not return to the filled form.
        mViewModel.getDoAdviceResponse().observe(this, baseResponse -> {
            dismissLoadView();
            if (baseResponse.getStatus() == 1) {
                ActivityUtils.startActivity(FeedbackResultActivity.class);
                finish();
            } else {
                ToastUtils.showShort("提交失败~");
            }
        });
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            finish();
        } else if (v.getId() == R.id.ll_title1) {
            setData(0);
        } else if (v.getId() == R.id.ll_title2) {
            setData(1);
        } else if (v.getId() == R.id.ll_title3) {
            setData(2);
        } else if (v.getId() == R.id.ll_title4) {
            setData(3);
        } else if (v.getId() == R.id.tv_submit) {
            // The selected positions index into the current category's list, and mType - 1 turns
            // the type back into that tab position. Submit is enabled only while the selection is
            // non-empty, so the first element exists. Ids are joined with commas: positions {0,2}
            // whose items have ids "5" and "9" give "5,9".
            List<Integer> selectedList = new ArrayList<>(binding.flowLayout.getSelectedList());
            List<FeedbackItem> items = getItemsByPosition(mType - 1);
            int size = selectedList.size();
            String ids;
            if (size == 1) {
                ids = items.get(selectedList.get(0)).getId();
            } else {
                StringBuilder idsBuilder = new StringBuilder();
                idsBuilder.append(items.get(selectedList.get(0)).getId());
                for (int i = 1; i < size; i++) {
                    idsBuilder.append(",").append(items.get(selectedList.get(i)).getId());
                }
                ids = idsBuilder.toString();
            }
            // Per doAdvice's argument order, etCode's text fills the content slot and etDetail's
            // text fills the phone slot.
            String content = binding.etCode.getText().toString();
            String phone = binding.etDetail.getText().toString();
            List<String> images = mAdapter.getRealData();
            showLoadView();
            // With no images, the advice is posted at once with an empty image field.
            if (images.isEmpty()) {
                mViewModel.doAdvice("do_advice", MMKVHelper.getUid(), String.valueOf(mType), ids, content, phone, "");
            } else {
                // Images are uploaded first. Only when every image came back with a URL (the
                // counts match) is the advice posted, with the URLs joined by "@". Otherwise a
                // toast shows and the loading view is hidden.
                new ImageUploadTasks("advice_upload", "advice_upload", images, urls -> {
                    if (images.size() == urls.size()) {
                        mViewModel.doAdvice("do_advice", MMKVHelper.getUid(), String.valueOf(mType), ids, content, phone, getImageUrlStr(urls));
                    } else {
                        ToastUtils.showShort("上传失败");
                        dismissLoadView();
                    }
                }).execute();
            }
        } else if (v.getId() == R.id.right_tv) {
            ActivityUtils.startActivity(FeedbackRecordActivity.class);
        }
    }

    private void setData(int position) {
        // Positions above 3 are ignored. Re-tapping the current tab returns early, so its tag
        // selection is kept.
        if (position > 3) {
            return;
        }
        if (mType == position + 1) {
            return;
        }
        // A new tag adapter starts with nothing selected, so submit goes back to disabled with the
        // grey background.
        binding.tvSubmit.setEnabled(false);
        binding.tvSubmit.setBgResource(R.drawable.cooperate_submit_disable_bg);
        mType = position + 1;
        for (int i = 0; i < mLlTitles.length; i++) {
            mLlTitles[i].setSelected(i == position);
        }

        List<FeedbackItem> items = getItemsByPosition(position);
        binding.flowLayout.setAdapter(new FeedbackTagAdapter(items));
        // Enables submit and switches to the active background as soon as at least one tag is
        // selected, and reverts when the selection empties.
        binding.flowLayout.setOnSelectListener(selectPosSet -> {
            binding.tvSubmit.setBgResource(selectPosSet.size() > 0
                    ? R.drawable.common_round_long_bg : R.drawable.cooperate_submit_disable_bg);
            binding.tvSubmit.setEnabled(selectPosSet.size() > 0);
        });
    }

    /**
     * Maps tab positions 0–2 to their lists, and any other position to the "other" list.
     */
    private List<FeedbackItem> getItemsByPosition(int position) {
        List<FeedbackItem> items;
        if (position == 0) {
            items = mFeedback.getServiceAdviceList();
        } else if (position == 1) {
            items = mFeedback.getGoodsAdviceList();
        } else if (position == 2) {
            items = mFeedback.getSystemAdviceList();
        } else {
            items = mFeedback.getOtherAdviceList();
        }
        return items;
    }

    /**
     * Joins URLs with "@" between them: [a, b, c] gives "a@b@c", and an empty list gives "".
     */
    private String getImageUrlStr(List<String> urls) {
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (String url : urls) {
            if (isFirst) {
                builder.append(url);
                isFirst = false;
            } else {
                builder.append("@").append(url);
            }
        }
        return builder.toString();
    }

    @Override
    public void itemClick(int position) {
        mAdapter.removeAt(position);
        if (!mAdapter.getData().get(mAdapter.getData().size() - 1).equals("")){
            mAdapter.addData("");
        }
    }
}
