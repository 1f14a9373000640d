/*
 * Shows a two-column grid of selected goods under a banner header, and opens goods, banner targets
 * or live rooms when they are tapped. initView requests goods page 1 and the banner data through
 * the view model, builds the adapter and header, then registers the observers in viewModelBack.
 * The goods observer reads the shared page field to choose between replacing and appending, and
 * steps page back when a later page fails. Live rooms for a goods item are fetched straight
 * through Retrofit, then either opened or listed in a popup.
 */
package com.welberex.home.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.adapter.HomePageBannerAdapter;
import com.welberex.common.utils.ActivityTools;
import com.welberex.common.view.ViewPagerIndicator;
import com.welberex.home.R;
import com.welberex.home.adapter.ChoicenesAdapter;
import com.welberex.home.api.Api;
import com.welberex.home.bean.ChoicenesBannerBean;
import com.welberex.home.bean.video.LiveListBean;
import com.welberex.home.databinding.ActivityHbChoicenessBinding;
import com.welberex.home.popup.GoodsMoreLivePopup;
import com.welberex.home.viewmodel.HbChoicenessModel;
import com.welberex.network.RetrofitFactory;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *希比-精选
 *
 */
public class HbChoicenessActivity extends BaseActivity<ActivityHbChoicenessBinding, HbChoicenessModel> implements ChoicenesAdapter.OnChoicenesListener {

    //banner
    private Banner banner;
    private ViewPagerIndicator viewPagerIndicator;
    /**
     * Banner image addresses, added in the same order as the banner response's data list so a
     * banner position also indexes that list in setBanner's click handler.
     */
    private final List<String> imageList = new ArrayList<>();
    //商品列表
    private ChoicenesAdapter choicenesAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * 1-based number of the goods page last requested; the load-more listener raises it before
     * each request and the observer lowers it again when a later page fails.
     */
    private int page = 1;

    @Override
    protected View getContentView() {
        binding = ActivityHbChoicenessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    protected HbChoicenessModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(HbChoicenessModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //添加防抖View
        addDebouncingViews(binding.ivTitleLeft);

        // The title bar is 42dp plus the status bar height, padded at the top by the status bar
        // height so its content sits below it; e.g. a 24px status bar at density 3 gives 126 + 24
        // = 150px.
        int top = ScreenUtils.getStatusBarSize(this);
        int height = ScreenUtils.dp2px(this, 42) + top;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.titleLayout.setLayoutParams(layoutParams);
        binding.titleLayout.setPadding(0, top, 0, 0);

        showLoadView();
        // Page number and page size are sent as strings, here page "1" with 10 items.
        mViewModel.hibuySelected("hibuy_selected", String.valueOf(page),"10");
        mViewModel.hibuySelectedBanner("hibuy_selected_banner");
        choicenesAdapter = new ChoicenesAdapter();
        binding.choicenessRv.setLayoutManager(new GridLayoutManager(this,2));
        binding.choicenessRv.setAdapter(choicenesAdapter);
        choicenesAdapter.setOnChoicenesListener(this);
        choicenesAdapter.setOnLiveStateClickListener(this::getLiveListByGoods);
        // Must run before the banner null check below and before any banner response reaches
        // setBanner, because it is what assigns banner and viewPagerIndicator.
        addHeadView();
        if (banner != null) {
            banner.onStart(this);
        }
        loadMoreModule = choicenesAdapter.getLoadMoreModule();
        // Each scroll-triggered load requests the next page of 10; the observer uses the raised
        // page value to append instead of replace.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page ++;
            mViewModel.hibuySelected("hibuy_selected", String.valueOf(page),"10");
        });
        viewModelBack();
    }

    private void viewModelBack() {
        // Hides the loading view on every response, whether it succeeded or not.
        mViewModel.getHibuySelectedResponse().observe(this, choicenesBean -> {
            dismissLoadView();
            if (choicenesBean.getStatus() == 1) {
                if (page == 1) {
                    choicenesAdapter.setList(choicenesBean.getData().getGoods());
                } else {
                    choicenesAdapter.addData(choicenesBean.getData().getGoods());
                }

                loadMoreModule.loadMoreComplete();
                // Paging ends when the server reports no pages at all or the page just returned is
                // the last; e.g. page 3 with page_count 3 ends it, while page 2 of 3 leaves
                // load-more active.
                if (choicenesBean.getData().getPage_info().getPage_count() == 0 || choicenesBean.getData().getPage_info().getPage_count() == choicenesBean.getData().getPage_info().getPage()) {
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                // A failed first page leaves page at 1 and only shows the message; later pages are
                // rolled back so the next load-more retries the same number.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(choicenesBean.getMsg());
            }
        });

        mViewModel.getHibuySelectedBannerResponse().observe(this, choicenesbannerBean -> {
            if (choicenesbannerBean.getStatus() == 1) {
                for (int i=0;i<choicenesbannerBean.getData().size();i++) {
                    imageList.add(choicenesbannerBean.getData().get(i).getImg());
                }
                setBanner(imageList, choicenesbannerBean);
            } else {
                ToastUtils.showShort(choicenesbannerBean.getMsg());
            }
        });
    }

    private void addHeadView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_hb_choiceness, binding.choicenessRv,false);
        choicenesAdapter.addHeaderView(headerView);
        banner = headerView.findViewById(R.id.banner);
        viewPagerIndicator = headerView.findViewById(R.id.view_pager_indicator);
    }
    /**
     * The click handler uses the banner position to index item's data, so imageList and that data
     * list must stay in the same order; the ad type is parsed from a string to an int before the
     * jump.
     */
    public void setBanner(final List<String> imageList, ChoicenesBannerBean item) {
        banner.setAdapter(new HomePageBannerAdapter(imageList)).addBannerLifecycleObserver(this);
        viewPagerIndicator.setBanner(banner, imageList.size());
        banner.setOnBannerListener((data, position) -> {
            ActivityTools.jumpBanner(Integer.parseInt(item.getData().get(position).getAd_type()),item.getData().get(position).getRedirect_url(),item.getData().get(position).getId(), "4");
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner that initView started once the header has been added.
        if (null != banner) {
            banner.onStop(this);
        }
    }

    @Override
    public void onChoicenesClick(String goods_id) {
        // The goods id arrives as a string and is parsed to an int for the goods screen route.
        ARouterUtils.startMallGoodActivity(Integer.parseInt(goods_id),"1", "", "");
    }

    /**
     * Shows the loading view and dismisses it in each of the three callbacks; the request runs on
     * the io scheduler and its results are delivered on the main thread.
     */
    public void getLiveListByGoods(String good_id) {
        showLoadView();
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getLiveListByGoods("type_device_key", "live_list_by_goods", good_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveListBean>() {
                    @Override
                    public void onSucceed(LiveListBean result) {
                        dismissLoadView();
                        showGoodLiveList(result.getData());
                    }
                    @Override
                    public void onFail(LiveListBean result, int status, String msg) {
                        dismissLoadView();
                        ToastUtils.showShort(msg);
                    }
                    @Override
                    public void onError(String msg) {
                        dismissLoadView();
                    }
                });
    }

    private void showGoodLiveList(List<LiveListBean.DataBean> dataBeans) {
        // A single room is opened directly; any other count, including an empty list, goes to the
        // popup, whose listener opens the chosen room.
        if (dataBeans.size() == 1) {
            ARouterUtils.startLiveActivity(dataBeans.get(0).getLive_room_id());
        } else {
            new GoodsMoreLivePopup(this).setLiveListData(dataBeans).setListener(ARouterUtils::startLiveActivity).build().setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }
    }
}
