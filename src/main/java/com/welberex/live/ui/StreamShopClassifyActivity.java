/*
 * Lists shops by category with paging so the user can open a shop and pick its goods. Categories
 * load once in initView and each becomes a tab; loading the categories or selecting a tab requests
 * page one of that category's shops. Every shop response lands in one observer, which replaces or
 * appends depending on the loading flag set by the last shopListRequest call. The load-more module
 * asks for further pages until the last one. Tapping a shop opens StreamShopActivity with the
 * current selection, and GoodsSelectEvent keeps mGoodsSet and the settle bar in step.
 */
package com.welberex.live.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.Goods2;
import com.welberex.common.view.XTabLayout;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamShopAdapter;
import com.welberex.live.bean.CategoryBean;
import com.welberex.live.bean.SearchShopBean;
import com.welberex.live.bean.ShopClassify;
import com.welberex.live.bean.streamer.Shop;
import com.welberex.live.databinding.ActivityStreamShopClassifyBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.viewmodel.ShopClassifyViewModel;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StreamShopClassifyActivity extends BaseActivity<ActivityStreamShopClassifyBinding, ShopClassifyViewModel>
        implements StreamShopAdapter.OnShopItemClickListener {

    //key_goods_set
    private HashSet<Goods2> mGoodsSet;
    //key_select_shop_id
    private String mSelectShopId;
    //key_all_goods
    private boolean mIsAllGoods;
    //key_relevance_explain
    private String mRelevanceExplain;

    /**
     * Category id taken from the selected tab's tag; every shop request uses it.
     */
    private String mClassifyId;
    /**
     * Page number and page count from the latest shop response; load-more compares them to decide
     * whether another page exists.
     */
    private int mPage;
    private int mPageCount;
    /**
     * True when the pending request is a fresh page-one load and false for load-more; it tells the
     * shop observer whether to replace or append.
     */
    private boolean loading;

    private StreamShopAdapter mShopAdapter;
    private BaseLoadMoreModule loadMoreModule;

    public static void newInstance(HashSet<Goods2> goodsSet, String selectShopId, boolean isAllGoods, String relevanceExplain) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_goods_set", goodsSet);
        bundle.putString("key_select_shop_id", selectShopId);
        bundle.putBoolean("key_all_goods", isAllGoods);
        bundle.putString("key_relevance_explain", relevanceExplain);

        ActivityUtils.startActivity(bundle, StreamShopClassifyActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityStreamShopClassifyBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    protected ShopClassifyViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ShopClassifyViewModel.class);
    }

    /*******************************  点击 **********************/
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        //返回
        if (v.getId() == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);

        getBundleData(savedInstanceState);

        binding.rlTitle.setElevation(binding.tabLayout.getElevation());
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab's tag holds the category id set when the tabs were built, so switching
                // tabs restarts paging from page one for that category.
                mClassifyId = (String) tab.getTag();
                shopListRequest(true);
            }
        });

        binding.viewSettle.setCount(mGoodsSet);

        binding.viewSettle.setSelectAllState(false);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mShopAdapter = new StreamShopAdapter(mIsAllGoods);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_stream_shop_classify_empty, binding.rv, false);
        mShopAdapter.setEmptyView(emptyView);
        // The empty view stays off until the first fresh load arrives, so it cannot show before
        // any data has come back.
        mShopAdapter.setUseEmpty(false);
        binding.rv.setAdapter(mShopAdapter);
        mShopAdapter.setOnShopItemClickListener(this);
        loadMoreModule = mShopAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // For example, with page 2 of 3 loaded, the next scroll to the end requests page 3.
            // Once page 3 of 3 has arrived mPage equals mPageCount and the module is told there is
            // no more.
            if (mPage < mPageCount) {
                shopListRequest(false);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });

        mViewModel.getCategory("getCategory", MMKVHelper.getUid());
        modelViewBack();
    }

    private void getBundleData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
        }
    }

    private void modelViewBack() {
        mViewModel.getCategoryResponse().observe(this, s -> {
            CategoryBean categoryBean = GsonUtils.fromJson(s, CategoryBean.class);
            // Tabs are rebuilt on each response and added unselected, so no tab listener fires
            // here; the first category is loaded explicitly below instead.
            binding.tabLayout.removeAllTabs();
            for (ShopClassify classify : categoryBean.getData()) {
                XTabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setText(classify.getName());
                tab.setTag(classify.getId());
                binding.tabLayout.addTab(tab, false);
            }
            // Moves the indicator to the first tab to match the category loaded below.
            binding.tabLayout.setScrollPosition(0, 0, true);
            // With no categories no shop request is made, and the list stays empty without its
            // empty view.
            if (!categoryBean.getData().isEmpty()) {
                mClassifyId = categoryBean.getData().get(0).getId();
                shopListRequest(true);
            }
        });
        mViewModel.getSearchShopResponse().observe(this, s -> {
            SearchShopBean searchShopBean = GsonUtils.fromJson(s, SearchShopBean.class);
            this.mPage = searchShopBean.getData().getPage_info().getPage();
            this.mPageCount = searchShopBean.getData().getPage_info().getPage_count();
            // Fresh load: replace the list, enable the empty view, and jump back to the top when
            // there are shops.
            if (loading) {
                mShopAdapter.setUseEmpty(true);
                mShopAdapter.setList(searchShopBean.getData().getShop_list());
                if (!searchShopBean.getData().getShop_list().isEmpty()) {
                    binding.rv.scrollToPosition(0);
                }
            } else {
                // Load-more: end the loading state of the module and append the new page to the
                // existing rows.
                loadMoreModule.loadMoreComplete();
                mShopAdapter.addData(searchShopBean.getData().getShop_list());
            }
        });
    }

    private void shopListRequest(boolean isLoading) {
        this.loading = isLoading;
        // A fresh load always asks for "1", and load-more asks for the page after the last one
        // received; for example, mPage 2 gives "3".
        mViewModel.getSearchShop("getShops", mClassifyId, loading ? "1" : String.valueOf(mPage + 1), MMKVHelper.getUid());
    }

    @Override
    public void onShopClick(Shop shop) {
        // Passes the current selection on, so the shop screen starts from what was already picked
        // here.
        StreamShopActivity.newInstance(shop.getId(), shop.getName(), mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Subscribe
    public void onSelectGoodsChange(GoodsSelectEvent event) {
        List<Goods2> goodsList = event.getGoodsList();
        if (event.isSelect()) {
            // A select event takes the shop id from its first item and so needs at least one
            // goods; removing the last goods resets the shop id to an empty string.
            mSelectShopId = goodsList.get(0).getShopId();
            mGoodsSet.addAll(goodsList);
        } else {
            mGoodsSet.removeAll(goodsList);
            if (mGoodsSet.isEmpty()) {
                mSelectShopId = "";
            }
        }
        binding.viewSettle.setCount(mGoodsSet);
    }
}
