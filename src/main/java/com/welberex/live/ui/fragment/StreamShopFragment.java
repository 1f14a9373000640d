/*
 * Shows a paged list of shops in one of three modes set by the factory arguments: search results,
 * recommended shops, or the user's own shops. initView reads the mode, builds the adapter and its
 * empty view, wires load-more, sends the first request and then registers the LiveData observers
 * in modelViewBack. Each request goes through StreamShopViewModel. Each observer parses the JSON
 * reply, stores the page and page count, and either replaces the list or appends to it. The
 * loading flag is set by each request and read by the reply, so it always describes the latest
 * request.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.common.view.ETextView;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamShopAdapter;
import com.welberex.live.bean.SearchShopBean;
import com.welberex.live.bean.streamer.Shop;
import com.welberex.live.databinding.FragmentStreamShopBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.ui.StreamSearchActivity;
import com.welberex.live.ui.StreamShopActivity;
import com.welberex.live.viewmodel.StreamShopViewModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class StreamShopFragment extends BaseFragment<FragmentStreamShopBinding, StreamShopViewModel> implements StreamShopAdapter.OnShopItemClickListener {
    public static final String TAG = StreamShopFragment.class.getName();

    private static final String KEY_SEARCH = "key_search";
    private static final String KEY_SEARCH_TEXT = "key_search_text";
    private static final String KEY_SHOP_TYPE = "key_shop_type";

    /**
     * Mode flags: mIsSearch picks the search endpoint, and otherwise mIsRecommend picks between
     * the recommended and own-shop actions.
     */
    private boolean mIsSearch;
    private boolean mIsAllGoods;
    private boolean mIsRecommend;

    /**
     * Selected goods are updated by onSelectGoodsChange and handed to StreamShopActivity when a
     * shop is opened.
     */
    private HashSet<Goods2> mGoodsSet;
    private String mSearchText;
    private String mSelectShopId;
    private String mRelevanceExplain;

    private StreamShopAdapter mShopAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * mPage is the page the server last reported and mPageCount is its total. Load-more asks for
     * mPage + 1 while mPage < mPageCount; for example, page 2 of 3 requests "3", and after page 3
     * it calls loadMoreEnd.
     */
    private int mPageCount, mPage;
    /**
     * True while the latest request is a refresh from page 1, which tells the observer to replace
     * the list rather than append to it.
     */
    private boolean loading;

    /**
     * Recommended-shops mode: not a search, with empty search text.
     */
    public static StreamShopFragment newRecommendShopInstance(HashSet<Goods2> goodsSet, String shopId, boolean isAllGoods, String relevanceExplain) {
        return newInstance(false, "", true, goodsSet, shopId, isAllGoods, relevanceExplain);
    }

    public static StreamShopFragment newMyShopInstance(HashSet<Goods2> goodsSet, String shopId, boolean isAllGoods, String relevanceExplain) {
        return newInstance(false, "", false, goodsSet, shopId, isAllGoods, relevanceExplain);
    }

    /**
     * Search mode: the text is stored, and a request is sent on start only if the text is
     * non-empty.
     */
    public static StreamShopFragment newInstance(String searchText, HashSet<Goods2> goodsSet, String shopId, boolean isAllGoods, String relevanceExplain) {
        return newInstance(true, searchText, false, goodsSet, shopId, isAllGoods, relevanceExplain);
    }

    /**
     * The plain string keys written here are the same keys getBundleData reads back.
     */
    private static StreamShopFragment newInstance(boolean isSearch, String searchKey, boolean isRecommend, HashSet<Goods2> goodsSet, String shopId, boolean isAllGoods, String relevanceExplain) {
        StreamShopFragment fragment = new StreamShopFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SEARCH, isSearch);
        args.putString(KEY_SEARCH_TEXT, searchKey);
        args.putBoolean(KEY_SHOP_TYPE, isRecommend);
        args.putSerializable("key_goods_set", goodsSet);
        args.putString("key_select_shop_id", shopId);
        args.putBoolean("key_all_goods", isAllGoods);
        args.putString("key_relevance_explain", relevanceExplain);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected StreamShopViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(StreamShopViewModel.class);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Must run first, because the adapter, the empty view and the first request all depend on
        // the flags it sets.
        getBundleData(savedInstanceState);

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mShopAdapter = new StreamShopAdapter(mIsAllGoods);

        // In search mode the empty view stays enabled. The other modes turn it off below until the
        // first refresh reply turns it on, so an empty list does not show the empty view before
        // any data has loaded.
        if (mIsSearch) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_stream_search_empty, binding.rv, false);
            ETextView etv = view.findViewById(R.id.tv);
            etv.setCustomText(getText(R.string.stream_search_shop_empty_text));
            mShopAdapter.setEmptyView(view);
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_stream_shop_classify_empty, binding.rv, false);
            ETextView etv = view.findViewById(R.id.tv);
            if (mIsRecommend) {
                etv.setCustomText(getText(R.string.stream_shop_recommend_empty_text));
            } else {
                etv.setCustomText(getText(R.string.stream_shop_my_empty_text));
                view.setBackgroundResource(R.color.color_white);
                ImageView iv = view.findViewById(R.id.iv);
                iv.setImageResource(R.drawable.stream_shop_my_empty_img);
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                // Resizes the own-shop icon to a square with both sides equal to dp_115 in pixels.
                int px = Utils.getDimensionPixelSize(R.dimen.dp_115);
                params.height = params.width = px;
                iv.setLayoutParams(params);
            }
            mShopAdapter.setEmptyView(view);
            mShopAdapter.setUseEmpty(false);
        }


        binding.rv.setAdapter(mShopAdapter);
        mShopAdapter.setOnShopItemClickListener(this);

        loadMoreModule = mShopAdapter.getLoadMoreModule();
        // Picks the search or the shop-list endpoint for the next page, matching the mode that
        // loaded the first page.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (mPage < mPageCount) {
                if (mIsSearch) {
                    searchShopRequest(false);
                } else {
                    shopListRequest(false);
                }
            } else {
                loadMoreModule.loadMoreEnd();
            }

        });

        // List modes load at once. Search mode loads only if it was created with text; otherwise
        // it waits for search().
        if (!mIsSearch) {
            shopListRequest(true);
        } else if (!TextUtils.isEmpty(mSearchText)) {
            searchShopRequest(true);
        }

        modelViewBack();
    }

    private void modelViewBack() {
        // Handles replies to searchShopRequest. The reply is parsed as SearchShopBean, and its
        // shop list feeds the adapter.
        mViewModel.getSearchGoodsResponse().observe(this, searchGoodsStr -> {
            SearchShopBean searchGoodsBean = GsonUtils.fromJson(searchGoodsStr, SearchShopBean.class);
            mPage = searchGoodsBean.getData().getPage_info().getPage();
            mPageCount = searchGoodsBean.getData().getPage_info().getPage_count();
            if (loading) {
                mShopAdapter.setUseEmpty(true);
                mShopAdapter.setList(searchGoodsBean.getData().getShop_list());
                if (searchGoodsBean.getData().getShop_list().size() == 0) {
                    binding.rv.scrollToPosition(0);
                }
                ((StreamSearchActivity) getActivity()).notifyCount(searchGoodsBean.getData().getGoodsCount(), searchGoodsBean.getData().getShopCount());
            } else {
                loadMoreModule.loadMoreComplete();
                mShopAdapter.addData(searchGoodsBean.getData().getShop_list());
            }
        });
        // Handles replies to shopListRequest, in the recommended and own-shop modes.
        mViewModel.getSearchShopResponse().observe(this, searchShopStr -> {
            SearchShopBean searchGoodsBean = GsonUtils.fromJson(searchShopStr, SearchShopBean.class);

            mPage = searchGoodsBean.getData().getPage_info().getPage();
            mPageCount = searchGoodsBean.getData().getPage_info().getPage_count();

            if (loading) {
                mShopAdapter.setUseEmpty(true);
                mShopAdapter.setList(searchGoodsBean.getData().getShop_list());
            } else {
                loadMoreModule.loadMoreComplete();
                mShopAdapter.addData(searchGoodsBean.getData().getShop_list());
            }
        });
    }

    /**
     * Reads the same keys newInstance writes, from savedInstanceState. When that bundle is null,
     * every field keeps its Java default.
     */
    private void getBundleData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mIsSearch = savedInstanceState.getBoolean(KEY_SEARCH);
            mSearchText = savedInstanceState.getString(KEY_SEARCH_TEXT);
            mIsRecommend = savedInstanceState.getBoolean(KEY_SHOP_TYPE);
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
        }
    }

    @Override
    protected void initData() {
    }

    private void searchShopRequest(boolean loadRefresh) {
        // Set before the request so that the reply, whenever it arrives, knows whether to replace
        // the list or append to it.
        loading = loadRefresh;
        // A refresh always asks for page "1"; load-more asks for the page after the one last
        // reported.
        mViewModel.getSearchGoods("generalSearch", "1", "", MMKVHelper.getUid(), mSearchText, loadRefresh ? "1" : String.valueOf(mPage + 1));
    }

    private void shopListRequest(boolean loadRefresh) {
        loading = loadRefresh;
        // Recommended mode sends action "getShops" with "0" as the second argument. Own-shop mode
        // sends "myshop" with an empty string there.
        if (mIsRecommend) {
            mViewModel.getSearchShop("getShops", "0", loadRefresh ? "1" : String.valueOf(mPage + 1), MMKVHelper.getUid());
        } else {
            mViewModel.getSearchShop("myshop", "", loadRefresh ? "1" : String.valueOf(mPage + 1), MMKVHelper.getUid());
        }
    }

    @Override
    public void onShopClick(Shop shop) {
        // Passes the current goods selection and the selected shop id so the opened shop screen
        // starts from the same selection state.
        StreamShopActivity.newInstance(shop.getId(), shop.getName(), mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
    }

    /**
     * Empty text clears the list and the stored text without a request. The same non-empty text
     * sent again does nothing. New text hides the empty view, clears the list and refreshes from
     * page 1, so typing "tea" and then "teapot" sends two requests.
     */
    public void search(String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            mSearchText = "";
            mShopAdapter.setList(Collections.emptyList());
        } else {
            if (!Objects.equals(mSearchText, searchText)) {
                mShopAdapter.setUseEmpty(false);
                mShopAdapter.setList(Collections.emptyList());
                mSearchText = searchText;
                searchShopRequest(true);
            }
        }
    }

    @Subscribe
    public void onSelectGoodsChange(GoodsSelectEvent event) {
        // When goods are selected, the first item's shop id becomes the selected shop. When goods
        // are deselected, the selected shop id is cleared once the set becomes empty; for example,
        // removing {A, B} from {A, B} leaves it empty and sets the id to "".
        List<Goods2> goodsList = event.getGoodsList();
        if (event.isSelect()) {
            mSelectShopId = goodsList.get(0).getShopId();
            mGoodsSet.addAll(goodsList);
        } else {
            mGoodsSet.removeAll(goodsList);
            if (mGoodsSet.isEmpty()) {
                mSelectShopId = "";
            }
        }
    }
}
