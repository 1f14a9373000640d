/*
 * Shows the videos tagged with one location as a three-column grid under a header that holds the
 * place's stats and a route link, and loads them page by page. `initView` builds the title bar,
 * grid, header, load-more listener and scroll fade, then registers the response observer.
 * `initData` asks the view model for page 1. Each response either replaces the list and fills the
 * header (first page) or appends to it (later pages). The paging fields (`page`, `mTotal`,
 * `mIsLoadMore`) are shared between the load-more listener, the observer and `initData`.
 */
package com.welberex.home.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.NumberUtils;
import com.welberex.common.utils.SpaceItemDecoration;
import com.welberex.home.R;
import com.welberex.home.adapter.video.VideoLocationAdapter;
import com.welberex.home.databinding.ActivityVideoLocationBinding;
import com.welberex.home.viewmodel.VideoLocationViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoLocationActivity extends BaseActivity<ActivityVideoLocationBinding, VideoLocationViewModel> {

    /**
     * Backing list for the grid. The first page clears and refills it, while later pages are
     * appended through the adapter.
     */
    private final List<ListBean> info = new ArrayList<>();
    private VideoLocationAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;
    private static final String KEY_ADDRESS = "key_address";
    private String address;
    /**
     * One-based page index. `initData` resets it to 1, and each accepted load-more request
     * increments it.
     */
    private int page = 1;
    private TextView playTv;
    private TextView videoNumTv;
    private TextView detailedAddressTv;
    private String lng;
    private String lat;
    private String detailAddress;
    //分页
    protected int mTotal = 0;
    private boolean mIsError = false;
    /**
     * Stays false until the first successful response after `initData`, and decides whether a
     * response replaces the list or is appended to it.
     */
    private boolean mIsLoadMore = false;

    /**
     * Starts this activity with the address placed in the launch bundle under `KEY_ADDRESS`.
     */
    public static void newInstance(String address) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ADDRESS, address);
        ActivityUtils.startActivity(bundle, VideoLocationActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = com.welberex.home.databinding.ActivityVideoLocationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected VideoLocationViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(VideoLocationViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.ll_o) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        int statusBarSize = ScreenUtils.getStatusBarSize(this);
        binding.rlTitle.setPadding(0, statusBarSize, 0, 0);
        // The title bar's height is the status bar height plus 42dp, with the status bar height
        // used as top padding. Its background starts fully transparent so the header shows
        // through.
        binding.rlTitle.getLayoutParams().height = statusBarSize + ScreenUtils.dp2px(this, 42);
        binding.rlTitle.getBackground().mutate().setAlpha(0);
        addDebouncingViews(binding.llO);
        // `address` and the title are set only when a bundle is supplied. Otherwise `address`
        // stays null and is passed as is to the requests and the header.
        if (savedInstanceState != null) {
            address = savedInstanceState.getString(KEY_ADDRESS);
            binding.tvTitle.setText(address);
        }
        binding.videoLocationRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new VideoLocationAdapter(info);
        binding.videoLocationRv.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // `mTotal` is the size of the last page received, and the page size is 10. A page of 7
            // means nothing more is left, so loading ends. A page of exactly 10 makes `page` go
            // from 1 to 2 and requests the next page.
            if (mTotal != 10) {
                // 之前的数量不等于实际请求的数量，设置√已加载全部
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    // 之前的数量等于实际请求的数量，请求下一页
                    page++;
                    // The next page uses the same "position" type, address and page size as the
                    // first request.
                    mViewModel.videoLoaction("position", address, page, 10);
                } else {
                    // 加载出错，显示加载失败
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        binding.videoLocationRv.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this, 2)));
        // Must run after the adapter exists, since it attaches the header to it. It also assigns
        // the header TextViews that the observer writes on the first response.
        addHeadView();
        binding.videoLocationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The background alpha is the scroll offset times 2 while the offset stays below
                // 123, so the maximum is 244. For example, an offset of 50 gives alpha 100. Beyond
                // that the bar becomes opaque, with dark text, a dark back icon and dark status
                // bar icons.
                if (recyclerView.computeVerticalScrollOffset() < 123) {
                    binding.rlTitle.getBackground().mutate().setAlpha(recyclerView.computeVerticalScrollOffset() * 2);
                    binding.tvTitle.setTextColor(0x00000000);
                    binding.ivTitleLeft.setImageResource(R.drawable.title_back_whtie);
                    ImmersionBar.with(VideoLocationActivity.this).statusBarDarkFont(false).init();
                } else {
                    binding.rlTitle.getBackground().mutate().setAlpha(255);
                    binding.tvTitle.setTextColor(0xff404040);
                    binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                    ImmersionBar.with(VideoLocationActivity.this).statusBarDarkFont(true).init();
                }
            }
        });
        // The loading view stays up until a response arrives. The observer dismisses it whatever
        // the status.
        showLoadView();
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getVideoLoaction().observe(this, videoLocationBean -> {
            dismissLoadView();
            if (videoLocationBean.getStatus() == 1) {
                // Recorded before the branch so the load-more listener always judges by the newest
                // page's size.
                mTotal = videoLocationBean.getData().getVideos().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(videoLocationBean.getData().getVideos());
                    mAdapter.setList(info);
                    // With no videos the placeholder replaces the grid. The title bar is forced
                    // opaque because there is no scrolling left to trigger the fade.
                    if (info.size() > 0) {
                        binding.emptyNullLl.setVisibility(View.GONE);
                        binding.videoLocationRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyNullLl.setVisibility(View.VISIBLE);
                        binding.videoLocationRv.setVisibility(View.GONE);
                        binding.rlTitle.getBackground().mutate().setAlpha(255);
                        binding.tvTitle.setTextColor(0xff404040);
                        binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                        ImmersionBar.with(this).statusBarDarkFont(true).init();
                    }
                    // The header counts, detailed address and coordinates are filled only from the
                    // first page's response.
                    playTv.setText(NumberUtils.formatNum(videoLocationBean.getData().getAddress().getPlay(), false) + " 浏览");
                    videoNumTv.setText(NumberUtils.formatNum(videoLocationBean.getData().getAddress().getNum(), false) + " 个视频");
                    detailedAddressTv.setText(videoLocationBean.getData().getAddress().getDetailed_address());
                    detailAddress = videoLocationBean.getData().getAddress().getDetailed_address();
                    // The coordinates are kept as strings and parsed to double only when the route
                    // link is tapped.
                    lng = videoLocationBean.getData().getAddress().getLng();
                    lat = videoLocationBean.getData().getAddress().getLat();
                } else {
                    // Later pages are appended to the adapter's data, and the load-more footer
                    // returns to its idle state.
                    mAdapter.addData(videoLocationBean.getData().getVideos());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is re-enabled after every successful response.
                loadMoreModule.setEnableLoadMore(true);
            } else {
                // Any status other than 1 only shows the server message. The list and the paging
                // fields stay unchanged.
                ToastUtils.showShort(videoLocationBean.getMsg());
            }
        });
    }


    private void addHeadView() {
        // The RecyclerView is passed as parent so the header gets proper layout params, but it is
        // not attached because `addHeaderView` adds it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.head_video_location, binding.videoLocationRv, false);
        mAdapter.addHeaderView(inflate);
        TextView locationNameTv = inflate.findViewById(R.id.loaction_name_tv);
        playTv = inflate.findViewById(R.id.play_tv);
        videoNumTv = inflate.findViewById(R.id.video_num_tv);
        detailedAddressTv = inflate.findViewById(R.id.detailed_address_tv);
        TextView pathTv = inflate.findViewById(R.id.path_tv);
        locationNameTv.setText(address);
        // Tapping the path opens navigation only when all five permissions are granted. lng, lat
        // and detailAddress come from the first successful response; until then the tap does
        // nothing.
        pathTv.setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (lng == null || lat == null) {
                            return;
                        }
                        NavigationActivity.newInstance(Double.parseDouble(lng), Double.parseDouble(lat), address, detailAddress);
                    } else {
                        ToastUtils.showShort("请开启定位权限~");
                    }
                }).isDisposed());
    }

    @Override
    protected void initData() {
        // Resetting both fields makes the coming response count as a fresh first page, replacing
        // the list and refilling the header.
        page = 1;
        mIsLoadMore = false;
        mViewModel.videoLoaction("position", address, page, 10);
    }
}
