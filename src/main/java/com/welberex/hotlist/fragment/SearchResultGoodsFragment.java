/*
 * Shows one page of goods search results at a time for the keyword and type passed in through
 * newInstance, sorted by all, sales or price. initView builds the list, its empty view and the
 * load-more hook, then setType(TYPE_ALL) sends the first request. Every later request goes through
 * getData, which reads the shared mCurrentType, priceUp and page fields to build the query for
 * SearchViewModel.getShort. Replies come back on mSearchSuccess, where page decides whether the
 * list is replaced or extended, and the page_count in the reply limits further loading.
 */
package com.welberex.hotlist.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.hotlist.R;
import com.welberex.hotlist.adapter.SearchGoodsAdapter;
import com.welberex.hotlist.bean.SearchResultBean;
import com.welberex.hotlist.databinding.FragmentSearchGoodsBinding;
import com.welberex.hotlist.viewmodel.SearchViewModel;

import java.util.List;

public class SearchResultGoodsFragment extends BaseFragment<FragmentSearchGoodsBinding, SearchViewModel> {

    private SearchGoodsAdapter adapter;
    private BaseLoadMoreModule loadMoreModule;
    private static final int TYPE_ALL = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    /**
     * Starts at 0, which matches no tab id, so the first setType call always takes the new-tab
     * branch.
     */
    private int mCurrentType;

    private String type = "";
    private String keyword = "";
    private int page = 1;
    private int page_count;
    /**
     * Used only while the price tab is selected: true maps to sort "3" and false to "4".
     */
    private boolean priceUp = true;

    /**
     * initView reads the arguments back under the same "type" and "keyword" keys.
     */
    public static SearchResultGoodsFragment newInstance(String type,String keyword) {
        SearchResultGoodsFragment fragment = new SearchResultGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View getContentView() {
        binding = FragmentSearchGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SearchViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SearchViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        setLoadSir(binding.recyView);
        type = bundle.getString("type");
        keyword = bundle.getString("keyword");
        binding.recyView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchGoodsAdapter();
        binding.recyView.setAdapter(adapter);

        View mEmptyView = getEmptyView();
        ImageView emptyImage = mEmptyView.findViewById(R.id.iv_emptys);
        TextView emptyContent = mEmptyView.findViewById(R.id.tv_contents);
        emptyImage.setImageResource(R.drawable.default_null);
        emptyContent.setText("当前搜索关键字没有找到相关内容\n尝试一下其他关键字吧~");
        adapter.setEmptyView(mEmptyView);
        loadMoreModule = adapter.getLoadMoreModule();

        setType(TYPE_ALL);

        // Loads the next page only while page is below the last reported page_count. With
        // page_count 3, pages 2 and 3 are fetched, and the next trigger on page 3 ends loading.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (page < page_count) {
                page++;
                getData(keyword);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });


        // A status of 1 counts as success. Page 1 replaces the list, so a new tab or sort shows
        // fresh results, while later pages append and then release the load-more spinner. Any
        // other status ends loading for this query.
        mViewModel.getmSearchSuccess().observe(this, beamSearchResultBean -> {
            if (beamSearchResultBean.getStatus() == 1) {
                page_count = beamSearchResultBean.getData().getPage_info().getPage_count();
                List<SearchResultBean.DataBean.GoodsBean> goodsBeans = beamSearchResultBean.getData().getGoods();
                if (page == 1) {
                    adapter.setList(goodsBeans);

                } else {
                    adapter.addData(goodsBeans);
                    loadMoreModule.loadMoreComplete();
                }
            } else {
                loadMoreModule.loadMoreEnd();
            }
            showContent();
        });

        // goodsId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        adapter.setOnClickListener(goodsId -> ARouterUtils.startMallGoodActivity(Integer.parseInt(goodsId),"1","",""));

        binding.llPrice.setOnClickListener(view -> setType(TYPE_PRICE));
        binding.tvSales.setOnClickListener(view -> setType(TYPE_SALES));
        binding.tvAll.setOnClickListener(view -> setType(TYPE_ALL));
    }

    @Override
    protected void initData() {

    }

    /**
     * Choosing another tab selects it and resets the price arrow. Tapping the price tab again
     * flips priceUp, so the first tap sends sort "3", the second "4" and the third "3". Every
     * call, even a repeat tap on all or sales, resets to page 1 and fetches again.
     */
    private void setType(int type) {
        if (mCurrentType != type) {
            mCurrentType = type;
            setSelect();
            if (mCurrentType == TYPE_PRICE) {
                priceUp = true;
                binding.ivPrice.setImageResource(R.drawable.price_up);
            } else {
                binding.ivPrice.setImageResource(R.drawable.price_normal);
            }
        } else {
            if (mCurrentType == TYPE_PRICE) {
                priceUp = !priceUp;
                if (priceUp) {
                    binding.ivPrice.setImageResource(R.drawable.price_up);
                } else {
                    binding.ivPrice.setImageResource(R.drawable.price_down);
                }
            }
        }

        // Page is reset before the request so that the observer replaces the list rather than
        // appending to it.
        page = 1;
        getData(keyword);
    }

    /**
     * Selected state and bold type mark exactly one of the three tabs, the one matching
     * mCurrentType.
     */
    private void setSelect() {
        //默认全部
        binding.tvAll.setSelected(mCurrentType == TYPE_ALL);
        binding.tvAll.setTypeface(mCurrentType == TYPE_ALL ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        //销量优先
        binding.tvSales.setSelected(mCurrentType == TYPE_SALES);
        binding.tvSales.setTypeface(mCurrentType == TYPE_SALES ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        //价格排序
        binding.tvPrice.setSelected(mCurrentType == TYPE_PRICE);
        binding.tvPrice.setTypeface(mCurrentType == TYPE_PRICE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * A missing uid is sent as "0". The sort codes are all "1", sales "2", price up "3" and price
     * down "4", and each page holds 10 items.
     */
    private void getData(String keyword) {
        String uid;
        if (!TextUtils.isEmpty(MMKVHelper.getUid())) {
            uid = MMKVHelper.getUid();
        } else {
            uid = "0";
        }

        String sort;
        if (mCurrentType == TYPE_ALL) {
            sort = "1";
        } else if (mCurrentType == TYPE_SALES) {
            sort = "2";
        } else {
            sort = priceUp ? "3" : "4";
        }
        mViewModel.getShort("search_v2", uid, keyword, type, sort, page, 10);
    }

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_views, binding.recyView, false);
    }
}
