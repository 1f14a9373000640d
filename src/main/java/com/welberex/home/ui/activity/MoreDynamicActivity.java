/*
 * Lists dynamics from followed users in a two-column grid with pull-to-refresh and
 * scroll-triggered paging, loading each page straight through Retrofit with the stored user id.
 * initData resets page to 1 and fetches, and load-more raises page and fetches. The success
 * callback chooses between replace and append from the page number the server returns, while
 * loadFailed rolls page back after a failed later page. Tapping an item opens the video dynamic
 * screen with every loaded item as JSON, the tapped position, a request code and the current page.
 */
package com.welberex.home.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.home.R;
import com.welberex.home.adapter.MoreDynamicAdapter;
import com.welberex.home.api.Api;
import com.welberex.home.bean.follow.MoreListBean;
import com.welberex.home.databinding.ActivityMoreDynamicBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关注 -> 更多动态
 *
 */
public class MoreDynamicActivity extends BaseActivity<ActivityMoreDynamicBinding, BaseViewModel> {

    private MoreDynamicAdapter mAdapter;
    /**
     * 1-based number of the page last requested, shared by initData, the load-more listener,
     * loadFailed and the item click.
     */
    private int page = 1;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected View getContentView() {
        binding = ActivityMoreDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Requests go straight through Retrofit, so no view model is supplied.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.refreshLayout);
        setStatusBarColor(R.color.color_white, true);
        binding.layoutTitle.tvTitle.setText("更多动态");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        // The refresh layout only handles pull-to-refresh; paging is driven by the adapter's
        // load-more module set up below.
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new MoreDynamicAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        View emptyView = getEmptyView();
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        iv_empty_image.setImageResource(R.drawable.default_live_empty_img);
        tv_content.setText("您关注的好友暂无动态哦~");
        mAdapter.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(mAdapter);

        // Refresh goes through initData so that page is reset to 1 before fetching.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getAllMoreDynamic();
        });

        // All loaded items are serialized, so the opened screen receives every page fetched so far
        // along with the page counter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(mAdapter.getData()), position, 0x1001, page));
    }

    @Override
    protected void initData() {
        page = 1;
        getAllMoreDynamic();
    }

    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

    public void getAllMoreDynamic() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getAllMoreDynamic("type_device_key", "dynamic_list", MMKVHelper.getUid(), page, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MoreListBean>() {
                    @Override
                    public void onSucceed(MoreListBean result) {
                        binding.refreshLayout.finishRefresh(true);
                        // The replace-or-append choice follows the page number in the response
                        // rather than the local field.
                        if (result.getData().getPage_info().getPage() == 1) {
                            mAdapter.setList(result.getData().getList());
                        } else {
                            mAdapter.addData(result.getData().getList());
                        }
                        // Load-more ends only when the returned page equals page_count, e.g. page
                        // 2 of 2; page 1 of 3 leaves it active.
                        loadMoreComplte(result.getData().getPage_info().getPage(), result.getData().getPage_info().getPage_count());
                        showContent();
                    }

                    @Override
                    public void onFail(String msg) {
                        loadFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFailed();
                    }
                });
    }

    /**
     * Always ends the refresh as failed, but rolls page back and marks load-more failed only past
     * the first page, so the next scroll retries the same number.
     */
    private void loadFailed() {
        binding.refreshLayout.finishRefresh(false);
        if (page > 1) {
            page--;
            loadMoreModule.loadMoreFail();
        }
    }

    /**
     * The page parameter hides the field; it compares the server's page with its page count.
     */
    private void loadMoreComplte(int page, int page_count) {
        loadMoreModule.loadMoreComplete();
        if (page == page_count) {
            loadMoreModule.loadMoreEnd();
        }
    }
}
