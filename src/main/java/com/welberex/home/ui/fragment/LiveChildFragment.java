/*
 * Shows one tag's live list in a two-column grid, loading pages of 10 from getAllLiveList and
 * appending them as the adapter's load-more module asks. page is the shared cursor: load-more
 * raises it before a request, and onPageFailed steps it back when a later page fails. For tag "0"
 * the empty view differs, and after page 1 loads a hot-tag header row is inserted on top. Tapping
 * an item's live state fetches live rooms for that goods id and opens the room directly or offers
 * a choice.
 */
package com.welberex.home.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.home.R;
import com.welberex.home.adapter.live.LiveChildAdapter;
import com.welberex.home.api.Api;
import com.welberex.home.bean.live.AllLiveV2Bean;
import com.welberex.home.bean.live.TagHotBean;
import com.welberex.home.bean.video.LiveListBean;
import com.welberex.home.databinding.FragmentLiveChildBinding;
import com.welberex.home.popup.GoodsMoreLivePopup;
import com.welberex.home.viewmodel.NewZoneViewModel;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveChildFragment extends BaseFragment<FragmentLiveChildBinding, NewZoneViewModel> {

    /**
     * Read by HomeLiveFragment to restore the selected tab after a refresh, so it must hold the
     * tag this page was built for.
     */
    protected String tag_id;
    private LiveChildAdapter mAdapter;
    /**
     * 1-based number of the last requested page.
     */
    private int page = 1;

    public static LiveChildFragment newInstance(String tag_id){
        LiveChildFragment liveChildFragment = new LiveChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id",tag_id);
        liveChildFragment.setArguments(bundle);
        return liveChildFragment;
    }

    @Override
    protected void initData() {}

    @Override
    protected View getContentView() {
        binding = FragmentLiveChildBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected NewZoneViewModel getViewModel() {
        // Scoped to the parent fragment so the child shares HomeLiveFragment's ViewModel instead
        // of creating its own; requireParentFragment throws if this fragment is not nested in
        // another.
        return new ViewModelProvider(requireParentFragment(),obtainViewModelFactory()).get(NewZoneViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        // Expects the bundle to carry the tag_id key written by newInstance.
        tag_id = bundle.getString("tag_id");
        setLoadSir(binding.refreshLayout);
        // Both gestures are off on the refresh layout; it is kept for setLoadSir, and paging runs
        // through the adapter's load-more module.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new LiveChildAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        View notDataView = getEmptyView();
        ImageView imageView = notDataView.findViewById(R.id.iv_emptys);
        TextView tvContent = notDataView.findViewById(R.id.tv_contents);
        // Tag "0" gets the live-empty picture and text; every other tag gets the goods-empty ones.
        imageView.setImageResource(tag_id.equals("0") ? R.drawable.default_live_empty_img : R.drawable.default_empty_goods_com);
        tvContent.setText(tag_id.equals("0") ? "竟然没有任何主播开启直播呢~" : "没有发现任何商品\n要不要去其他分类看看呢～");
        mAdapter.setEmptyView(notDataView);
        binding.recyclerView.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // page is raised before the request; onPageFailed undoes this if the request fails.
            page++;
            getAllLiveList();
        });
        mAdapter.setOnLiveStateClickListener(this::getLiveListByGoods);
        getAllLiveList();
    }

    private BaseLoadMoreModule loadMoreModule;

    private void getAllLiveList() {
        RetrofitFactory.getInstance().create(Api.class)
            .getAllLiveList("type_device_key", "all_live_list_v2", tag_id, page, 10)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<AllLiveV2Bean>() {
                @Override
                public void onSucceed(AllLiveV2Bean result) {
                    // Page 1 replaces the list, later pages append to it.
                    if (page == 1) {
                        mAdapter.setList(result.getData().getList());
                    } else {
                        mAdapter.addData(result.getData().getList());
                    }
                    loadMoreModule.loadMoreComplete();
                    // Ends paging when the server reports no pages or the last page: page_count 3
                    // with page 3 stops here, while page 2 of 3 leaves load-more open.
                    if (result.getData().getPage_info().getPage_count() == 0 || result.getData().getPage_info().getPage_count()
                        == result.getData().getPage_info().getPage()) {
                        loadMoreModule.loadMoreEnd();
                    }
                    showContent();
                    // The hot-tag header is added only on the first page of tag "0", and after
                    // setList so the replace does not remove it.
                    if (tag_id.equals("0") && page == 1)
                        getTagHot();
                }

                @Override
                public void onFail(AllLiveV2Bean result, int status, String msg) {
                    super.onFail(result, status, msg);
                    onPageFailed();
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    onPageFailed();
                }
            });
    }

    private void onPageFailed() {
        // A failed first page leaves page at 1 and does not touch load-more; a failed page 3
        // returns page to 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
            loadMoreModule.loadMoreFail();
        }
    }


    public void getTagHot() {
        RetrofitFactory.getInstance().create(Api.class)
            .getTagHot("type_device_key", "tag_hot")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<TagHotBean>() {
                @Override
                public void onSucceed(TagHotBean result) {
                    // An empty hot-tag result adds nothing; otherwise one header item holding
                    // every hot entry goes to index 0 and the grid scrolls to show it.
                    if (result.getData().size()>0) {
                        AllLiveV2Bean.DataBean.ListBean listBean = new AllLiveV2Bean.DataBean.ListBean();
                        listBean.setHeader(true);
                        listBean.setDataBeans(result.getData());
                        mAdapter.addData(0,listBean);
                        binding.recyclerView.scrollToPosition(0);
                    }
                }
            });
    }

    /**
     * Blocks with a loading view until the reply; each outcome dismisses it, and only onFail shows
     * the server message.
     */
    public void getLiveListByGoods(String good_id) {
        showLoadView();
        RetrofitFactory.getInstance().create(Api.class)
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

    private void showGoodLiveList(List<LiveListBean.DataBean> liveListBeans) {
        // A single room opens at once; any other count, zero included, goes to the popup, which
        // opens the chosen room.
        if (liveListBeans.size() == 1) {
            ARouterUtils.startLiveActivity(liveListBeans.get(0).getLive_room_id());
        } else {
            new GoodsMoreLivePopup(this)
                .setLiveListData(liveListBeans)
                .setListener(ARouterUtils::startLiveActivity)
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        }
    }

    private View getEmptyView() {
        // The recycler view is passed only for layout params; attachToRoot false leaves attaching
        // to the adapter's empty-view handling.
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_views, binding.recyclerView, false);
    }
}
