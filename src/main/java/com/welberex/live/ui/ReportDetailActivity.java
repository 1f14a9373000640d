/*
 * Lets the user file a report against a live room or short video, made of a reason passed in at
 * launch, free text of up to 200 characters and up to six pictures. The picture grid is backed by
 * a list of paths that ends with one empty-string entry acting as the add tile. Taps on that tile
 * open the gallery picker, and handleResult splices the chosen paths into the grid. Submitting
 * uploads any pictures first, then sends the report through getUserAuth. On success it opens
 * ReportResultActivity and closes this screen.
 */
package com.welberex.live.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.ImageUploadTask;
import com.welberex.live.R;
import com.welberex.live.adapter.ReportDetailAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.LiveReportBean;
import com.welberex.live.databinding.ActivityReportDetailBinding;
import com.welberex.network.RetrofitFactory;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends BaseActivity<ActivityReportDetailBinding, BaseViewModel> {
    private static final String KEY_REASON = "key_reason";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_LIVE_ROOM_ID = "key_live_room_id";

    /**
     * Upper bound on pictures in one report; the add tile is removed once this many pictures are
     * in the grid.
     */
    private static final int MAX_IMAGE_COUNT = 6;
    private static final int MAX_REASON_LENGTH = 200;

    private String reason;
    private String type;
    private String live_room_id;
    private ReportDetailAdapter mAdapter;

    /**
     * Starts this screen with the three values in its bundle; initView reads them back under the
     * same keys.
     */
    public static void newInstance(String reason, String live_room_id, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REASON, reason);
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_LIVE_ROOM_ID, live_room_id);
        ActivityUtils.startActivity(bundle, ReportDetailActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityReportDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reason = savedInstanceState.getString(KEY_REASON);
        type = savedInstanceState.getString(KEY_TYPE);
        live_room_id = savedInstanceState.getString(KEY_LIVE_ROOM_ID);

        setStatusBarColor(R.color.color_white, true);
        // Type "1" selects the live-stream report title; any other value, including null, gets the
        // short-video title.
        binding.layoutTitle.tvTitle.setText("1".equals(type) ? "直播举报" : "短视频举报");

        binding.layoutTitle.tvRightText.setText("提交");
        binding.layoutTitle.tvRightText.setTextColor(getResources().getColor(R.color.report_detail_text_color));
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvRightText.setOnClickListener(v -> {
            submit();
        });

        binding.tvReason.setText(reason);

        // The length filter stops input beyond 200 characters, so the counter below only subtracts
        // the current length.
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_REASON_LENGTH) {
        }});

        binding.tvSurplus.setText("可输入" + MAX_REASON_LENGTH + "字");

        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain, e.g. 150 typed leaves 200 - 150 = 50.
                int i = s.toString().length();
                int t = MAX_REASON_LENGTH - i;
                binding.tvSurplus.setText("可输入" + t + "字");
            }
        });

        // The single empty string is the add tile; with no pictures yet the grid shows only that
        // tile.
        List<String> list = new ArrayList<>();
        list.add("");
        mAdapter = new ReportDetailAdapter(list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile reacts to taps. New pictures are inserted in front of it, so its
            // position equals the number already chosen: with 2 pictures the picker limit is 6 - 2
            // = 4.
            if (mAdapter.getData().get(position).equals("")) {
                selectorImage(MAX_IMAGE_COUNT - position);
            }
        });

    }

    /**
     * The loading view shown here is dismissed in getUserAuth's callbacks or when the upload comes
     * back short.
     */
    private void submit(){
        showLoadView();
        List<String> mDataList = mAdapter.getRealData();
        // With no pictures the upload step is skipped, and the report goes out with an empty image
        // parameter.
        if(mDataList.size() == 0){
            getUserAuth(mDataList);
            return;
        }
        ImageUploadTask task = new ImageUploadTask("uploadLiveReportImage", "report_image", mDataList, mList -> {
            // A shorter returned list means some pictures did not upload, and the report is not
            // sent. Otherwise the returned list, not the local paths, goes into the report.
            if(mDataList.size() != mList.size()){
                ToastUtils.showShort("上传失败");
                dismissLoadView();
            }else {
                getUserAuth(mList);
            }
        });
        task.execute();
    }

    /**
     * Sends the report with the user id, room id, launch reason, typed text, joined image list and
     * type. The work runs on the io scheduler and results come back on the main thread, so the
     * callbacks can touch views and start activities.
     */
    private void getUserAuth(List<String> mList) {
        RetrofitFactory.getInstance().create(Api.class)
                .getUserAuth("type_user_key", "liveReport", MMKVHelper.getUid(),  live_room_id, reason, binding.etReason.getText().toString(), getImageParam(mList),type)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveReportBean>() {
                    @Override
                    public void onSucceed(LiveReportBean liveReportBean) {
                        dismissLoadView();
                        // The server's message and data become the result screen's headline and
                        // detail, and then this screen closes.
                        ReportResultActivity.newInstance( liveReportBean.getMsg(), liveReportBean.getData());
                        finish();
                    }

                    @Override
                    public void onFail(LiveReportBean liveReportBean, int code, String msg) {
                        dismissLoadView();
                        ToastUtils.showShort(liveReportBean.getMsg());
                    }
                });
    }

    /**
     * Joins the entries with commas, e.g. [a, b, c] becomes "a,b,c"; null or empty input gives an
     * empty string.
     */
    private String getImageParam(List<String> mList) {
        if (mList == null || mList.size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        builder.append(mList.get(0));
        for (int i = 1; i < mList.size(); i++) {
            builder.append(",");
            builder.append(mList.get(i));
        }
        return builder.toString();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    /**
     * Opens the image gallery with cropping and compression enabled, capped at imageMaxCount
     * picks, and passes the resulting file paths to handleResult.
     */
    private void selectorImage(int  imageMaxCount) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(imageMaxCount)
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String compressPath;
                        List<String> list = new ArrayList<>();
                        for (LocalMedia media : result) {
                            // Picks the most processed file for each picture: the crop output when
                            // it was only cropped, the compressed file whenever compression ran,
                            // and the original path otherwise.
                            if (media.isCut() && !media.isCompressed()) {
                                compressPath = media.getCutPath();//裁剪
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                compressPath = media.getCompressPath();//裁剪 压缩
                            } else {
                                compressPath = media.getPath();//原图
                            }
                            Log.e("selectorImage---------", compressPath);
                            list.add(compressPath);
                        }

                        handleResult(list);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * position is the add tile's index, so it also counts the existing pictures. Below six in
     * total, the new paths go in front of the tile; reaching six removes the tile and appends
     * them. Example: 4 pictures plus 2 new gives 6, so the tile is dropped and the grid holds 6
     * pictures.
     */
    private void handleResult( List<String> list) {
        int position = mAdapter.getItemCount() - 1;
        int itemCount = position + list.size();
        if (itemCount < MAX_IMAGE_COUNT) {
            mAdapter.addData(position, list);
        } else {
            mAdapter.removeAt(position);
            mAdapter.addData(list);
        }
    }
}
