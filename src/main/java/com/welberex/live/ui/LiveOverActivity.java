/*
 * Shows an end-of-broadcast summary: a blurred cover background, the host's avatar and name, the
 * duration, and counts from a LiveOverBean.DataBean. newInstance packs the room id, cover, live
 * flag and bean into a bundle and starts the activity, and initView reads them back under the same
 * keys. When the live flag is set, the passed bean is shown directly. Otherwise the summary is
 * fetched from the close_live_info request by room id and shown through the same setInfo.
 */
package com.welberex.live.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.glide.GlideBlurTransformation;
import com.welberex.common.utils.TimeUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveOverBean;
import com.welberex.live.databinding.ActivityLiveOverBinding;
import com.welberex.live.ui.live.LiveActivity;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveOverActivity extends BaseActivity<ActivityLiveOverBinding, BaseViewModel> {


    private String live_id, cover;
    private boolean isLive;
    private LiveOverBean.DataBean mDataBean;

    /**
     * The keys written here must match those read in initView; the bean travels through the bundle
     * as a Serializable.
     */
    public static void newInstance(String live_id, String cover,
                                   LiveOverBean.DataBean dataBean,
                                   boolean isLive) {
        Bundle bundle = new Bundle();
        bundle.putString("live_id", live_id);
        bundle.putString("cover", cover);
        bundle.putBoolean("is_live", isLive);
        bundle.putSerializable("data", dataBean);
        ActivityUtils.startActivity(bundle, LiveOverActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityLiveOverBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fields are filled only when the bundle is non-null; otherwise they keep their defaults,
        // null strings and a false flag, which sends control into the fetch branch.
        if (savedInstanceState != null) {
            live_id = savedInstanceState.getString("live_id");
            cover = savedInstanceState.getString("cover");
            isLive = savedInstanceState.getBoolean("is_live");
            mDataBean = (LiveOverBean.DataBean) savedInstanceState.getSerializable("data");
        }
        setStatusBarColor(false, false);

        // Make the divider as tall as the status bar
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        layoutParams.height = statusBarSize;
        binding.viewDivider.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitle.setText("直播结束");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            onBackPressed();
        });

        // The cover is blurred through GlideBlurTransformation and used as the full-screen
        // background.
        Glide.with(this)
                .load(cover)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this)))
                .into(binding.ivBackground);

        // Opens the main screen with argument 1, then finishes both this screen and any
        // LiveActivity, so neither stays on the back stack.
        binding.tvBackpressed.setOnClickListener(v -> {
            ARouterUtils.startMainActivity(1);
            ActivityUtils.finishActivity(this);
            ActivityUtils.finishActivity(LiveActivity.class);
        });

        // Only this branch makes the fans rows and llValue visible; the other branch hides the
        // fans rows and leaves llValue at its layout default.
        if (isLive) {
            binding.llFans.setVisibility(View.VISIBLE);
            binding.viewFans.setVisibility(View.VISIBLE);
            binding.llValue.setVisibility(View.VISIBLE);
            setInfo(mDataBean);
        } else {
            binding.llFans.setVisibility(View.GONE);
            binding.viewFans.setVisibility(View.GONE);

            // Both callbacks dismiss the loading view first, so a failure still clears it; on
            // failure only the server message is toasted and the summary views stay unfilled.
            showLoadView();
            RetrofitFactory.getInstance()
                    .create(Api.class)
                    .closeLiveInfo("type_device_key", "close_live_info", live_id)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LiveOverBean>() {
                        @Override
                        public void onSucceed(LiveOverBean result) {
                            dismissLoadView();
                            setInfo(result.getData());
                        }

                        @Override
                        public void onFail(LiveOverBean result, int status, String msg) {
                            dismissLoadView();
                            ToastUtils.showShort(msg);
                        }
                    });
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Requires a non-null bean and fills every summary view from it. The duration passes through
     * TimeUtils.formatDuration into a prefix string resource, and the new-fans count goes into
     * another prefix resource.
     */
    private void setInfo(LiveOverBean.DataBean dataBean) {
        Glide.with(this).load(dataBean.getHead_image())
                .placeholder(R.drawable.default_img80).error(R.drawable.default_img80)
                .into(binding.circleImage);
        binding.tvName.setText(dataBean.getNick_name());
        binding.tvTime.setText(Utils.getString(R.string.live_detail_finish_time_prefix,
                TimeUtils.formatDuration(dataBean.getLive_duration())));
        binding.tvSunshine.setText(dataBean.getSun_num());

        binding.tvFansNum.setText(Utils.getString(R.string.live_detail_finish_new_fans_prefix,
                dataBean.getNew_fav_num()));
        binding.tvWatchNum.setText(dataBean.getShow_see_num());
        binding.tvGiveNum.setText(dataBean.getLive_like_num());
    }
}
