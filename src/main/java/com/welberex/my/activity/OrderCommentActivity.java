/*
 * Lets the user rate and review each item of an order, attach up to six photos per item and score
 * the shop. The evaluation data for the intent's orderId is loaded once into dataBean, which the
 * adapter edits and the upload and submit code read, so it must arrive before those paths run.
 * Tapping an empty photo slot records the item in picListPosition and opens a camera or gallery
 * popup. The chosen file is uploaded and its URL written into that item's image list. postData
 * turns dataBean into JSON and submits it; success returns result 100 and closes the screen.
 */
package com.welberex.my.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.FileUtils;
import com.welberex.my.R;
import com.welberex.my.adapter.OrderCommentAdapter;
import com.welberex.my.bean.OrderCommentBean;
import com.welberex.my.databinding.ActivityOrderCommentBinding;
import com.welberex.my.viewmodel.CommentViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderCommentActivity extends BaseActivity<ActivityOrderCommentBinding, CommentViewModel> implements BottomOperationPopup.OnDoFirstCallBack, BottomOperationPopup.OnDoSecondCallBack {

    private String orderId;
    private OrderCommentAdapter adapter;
    /**
     * Set only by a successful load response; the photo tap, upload and submit code all read it.
     */
    private OrderCommentBean.DataBean dataBean;
    /**
     * Item whose image list receives the next uploaded URL. It is set on the empty-slot tap and
     * read when the upload replies, so only one upload target is tracked at a time.
     */
    private int picListPosition = 0;

    @Override
    protected View getContentView() {
        binding = ActivityOrderCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CommentViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CommentViewModel.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft);
        // Used both to load the evaluation form and to submit it.
        orderId = getIntent().getStringExtra("orderId");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderCommentAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        mViewModel.getComment("user_evaluation_show", MMKVHelper.getUid(), orderId);

        // On failure dataBean keeps its previous value and only the message is shown.
        mViewModel.getmSuccess().observe(this, it -> {
            if (it.getStatus() == 1) {
                dataBean = it.getData();
                adapter.setData(it.getData());
            } else {
                ToastUtils.showShort(it.getMsg());
            }
        });

        mViewModel.getUploadImageSuccess().observe(this, it -> {
            if (it.getStatus() == 1) {
                String url = it.getUrl();
                // Below six entries the URL is inserted at size - 1, keeping the current last
                // entry last, so [a, ""] becomes [a, url, ""]. At six entries the last one is
                // overwritten, so a list never grows past six.
                int size = dataBean.getItemList().get(picListPosition).getImgList().size();
                if (size < 6) {
                    dataBean.getItemList().get(picListPosition).getImgList().add(size - 1, url);
                } else if (size == 6) {
                    dataBean.getItemList().get(picListPosition).getImgList().set(5, url);
                }
                adapter.notifyItemChanged(picListPosition);
            }
            // Closes the loading view on any status; a failed upload leaves the list unchanged and
            // shows no message.
            dismissLoadView();
        });

        mViewModel.getmSubmitSuccess().observe(this, it -> {
            if (it.getStatus() == 1) {
                // Result 100 is the code OrderActivity checks before rebuilding its order tabs.
                setResult(100);
                finish();
            } else {
                ToastUtils.showShort(it.getMsg());
            }
        });

        adapter.setOnItemClickListener(new OrderCommentAdapter.OnItemClickListener() {
            @Override
            public void onPostButtonClicked() {
                postData();
            }

            @Override
            public void OnItemPicClicked(int pic_q, int pic_p) {
                // pic_q selects the item and pic_p the entry in its image list. Only an in-range
                // entry with an empty URL opens the picker, so taps on uploaded photos do nothing
                // here.
                if (pic_p < dataBean.getItemList().get(pic_q).getImgList().size()) {
                    String url = dataBean.getItemList().get(pic_q).getImgList().get(pic_p);
                    if (TextUtils.isEmpty(url)) {
                        picListPosition = pic_q;
                        getImg();
                    }
                }
            }

            @Override
            public void onTextChanged() {

            }

            @Override
            public void OnItemClicked(int position) {

            }
        });
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    /**
     * The first option ("拍照") calls onDoFirst and the second onDoSecond; the cancel option has no
     * callback.
     */
    private void getImg() {
        //图片来源选择
        BottomOperationPopup bottomOperationPopup = new BottomOperationPopup(this);
        bottomOperationPopup.setOnDoFirstListener("拍照", 0, this)
                .setOnDoSecondListener("从相册选择", 0, this)
                .setOnDoCancelListener("取消", 0, null).build();
        bottomOperationPopup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    public void onDoFirst() {
        // The loading view stays up until the picker is cancelled, no file path is found or the
        // upload replies.
        showLoadView();
        album();
    }

    @Override
    public void onDoSecond() {
        showLoadView();
        selectorImage();
    }

    /**
     * Opens the gallery for a single image with free-form cropping and compression.
     */
    private void selectorImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .maxSelectNum(1)// 最大图片选择数量
                .isEnableCrop(true) // 是否裁剪
                .isCompress(true)//是否压缩
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // 结果回调
                        for (LocalMedia localMedia : list) {
                            // Path choice: a crop without compression uses the crop file, any
                            // compressed result uses the compressed file, and anything else uses
                            // the original.
                            String path;
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                // 裁剪过
                                path = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = localMedia.getCompressPath();
                            } else {
                                // 原图
                                path = localMedia.getPath();
                            }
                            Log.e("selectorImage---------", path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), OrderCommentActivity.this);
                            }
                            if (path != null) {
                                uploadImageCommon(new File(path));
                            } else {
                                dismissLoadView();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.i("1PictureSelector Cancel");
                        dismissLoadView();
                    }
                });
    }

    /**
     * Opens the camera rather than the gallery; the result goes through the same path handling and
     * upload as selectorImage.
     */
    private void album() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // 结果回调
                        for (LocalMedia localMedia : list) {
                            String path;
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                // 裁剪过
                                path = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = localMedia.getCompressPath();
                            } else {
                                // 原图
                                path = localMedia.getPath();
                            }
                            Log.e("album---------", path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), OrderCommentActivity.this);
                            }
                            if (path != null) {
                                uploadImageCommon(new File(path));
                            } else {
                                dismissLoadView();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.i("1PictureSelector Cancel");
                        dismissLoadView();
                    }
                });
    }

    /**
     * 上传单张图片
     */
    private void uploadImageCommon(File file) {
        // The reply comes back through getUploadImageSuccess, which places the URL using
        // picListPosition.
        mViewModel.uploadImageCommon("upload_image_common", file);
    }

    private void postData() {
        // Builds one JSON object per item, in item-list order.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < dataBean.getItemList().size(); i++) {
            OrderCommentBean.DataBean.ItemListBean itemListBean = dataBean.getItemList().get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("goods_id", itemListBean.getGoodsId());
                jsonObject.put("item_id", itemListBean.getItemId());
                jsonObject.put("comment", itemListBean.getComment());
                // anonymous is sent as 1 or 0 rather than as a boolean.
                if (itemListBean.isAnonymous()) {
                    jsonObject.put("anonymous", 1);
                } else {
                    jsonObject.put("anonymous", 0);
                }
                // Only the first star entry is sent as score_1; an item with no star entries is
                // sent "5".
                if (itemListBean.getStarList().size() > 0) {
                    jsonObject.put("score_1", itemListBean.getStarList().get(0).getScore());
                } else {
                    jsonObject.put("score_1", "5");
                }
                // Joins the non-empty URLs with commas and skips blank entries, so ["u1", "u2",
                // ""] gives "u1,u2", and no photos gives an empty string.
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < itemListBean.getImgList().size(); j++) {
                    if (!TextUtils.isEmpty(itemListBean.getImgList().get(j))) {
                        if (TextUtils.isEmpty(builder)) {
                            builder.append(itemListBean.getImgList().get(j));
                        } else {
                            builder.append(",").append(itemListBean.getImgList().get(j));
                        }
                    }
                }
                jsonObject.put("pic", builder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even when a put above failed, carrying the fields set before the failure.
            jsonArray.put(jsonObject);
        }

        String shop_1 = "";
        String shop_2 = "";
        // Shop scores come from the first two shop star entries, and a missing one defaults to
        // "5". Appending to the empty string turns the score into text.
        if (dataBean.getShopStarList().size() > 0) {
            shop_1 = shop_1 + dataBean.getShopStarList().get(0).getScore();
        } else {
            shop_1 = "5";
        }
        if (dataBean.getShopStarList().size() > 1) {
            shop_2 = shop_2 + dataBean.getShopStarList().get(1).getScore();
        } else {
            shop_2 = "5";
        }
        // The reply comes back through getmSubmitSuccess.
        mViewModel.getSubmitComment("user_evaluation", MMKVHelper.getUid(), orderId, dataBean.getOrderInfo().getShopId(), jsonArray, shop_1, shop_2);
    }
}
