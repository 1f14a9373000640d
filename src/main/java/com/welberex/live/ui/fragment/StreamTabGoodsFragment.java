/*
 * Shows a paged, sortable goods list. It can load a shop id, a category id, or work with an empty
 * shop id plus a VIP flag, as chosen by the factory arguments. Sorting uses two fields:
 * mPendingType holds the last requested sort and drives getOrderStr, while mCurrentType drives the
 * highlighted tab and takes the pending value only when a refresh reply arrives. setType shows a
 * loading popup and sends a page-1 request. The observer in modelViewBack replaces or appends rows
 * based on the shared loading flag, then dismisses the popup. Goods-selection events from EventBus
 * are forwarded to the adapter.
 */
package com.welberex.live.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.TabEntity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.view.ETextView;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamerGoodsAdapter2;
import com.welberex.live.bean.SearchGoodsBean;
import com.welberex.live.databinding.FragmentStreamTabGoodsBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.popup.StreamGoodsRelativePopup;
import com.welberex.live.viewmodel.StreamTabGoodsViewModel;

import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.Subscribe;

public class StreamTabGoodsFragment extends BaseFragment<FragmentStreamTabGoodsBinding, StreamTabGoodsViewModel> implements StreamerGoodsAdapter2.OnGoodsItemClickListener {
    public static final String TAG = StreamTabGoodsFragment.class.getName();

    private static final String KEY_SHOP_ID = "key_shop_id";
    private static final String KEY_VIP = "key_vip";
    private static final String KEY_ID = "key_id";
    public static final String KEY_TYPE = "key_type";

    /**
     * Sort codes used by setType, getOrderStr and setSelect. The value 0 in mPendingType means no
     * sort has been requested yet.
     */
    private static final int TYPE_ALL = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;

    private String mShopId;
    private boolean mIsVip;
    private boolean mIsAllGoods;
    /**
     * Read only from KEY_TYPE and passed straight to the adapter.
     */
    private boolean type;
    /**
     * When non-empty, it replaces mShopId as the id sent in the list request.
     */
    private String mCategoryId;

    private HashSet<Goods2> mGoodsSet;

    private String mSelectShopId;
    private String mRelevanceExplain;

    private int mCurrentType;
    private StreamerGoodsAdapter2 mGoodsAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * mPage is the page the server last reported and mPageCount is its total. Load-more asks for
     * mPage + 1 while mPage < mPageCount.
     */
    private int mPageCount, mPage;
    private boolean loading;

    private LoadingPopup popup;

    /**
     * The order of these titles matches positions 0, 1 and 2 in onTabSelect, which map to all,
     * sales and price.
     */
    private final String[] mTitles = {"综合", "销量", "价格"};
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    /**
     * Price direction. It is reset to ascending on every change of sort and flipped on a repeat
     * tap of price.
     */
    private boolean mPriceAsc = false;
    /**
     * The sort last asked for, which getOrderStr sends. It stays set after the reply, so from the
     * first setType onward it names the active sort.
     */
    private int mPendingType = 0;

    /**
     * Only this factory stores an id and type. With the other factories mCategoryId stays null and type
     * stays false, and the list request sends the shop id the fragment was given instead.
     */
    public static StreamTabGoodsFragment newMyBuyInstances(HashSet<Goods2> goodsSet, String shopId,
                                                           boolean isAllGoods, String relevanceExplain,
                                                           String id, boolean type) {
        return newInstances("", false, goodsSet, shopId, isAllGoods, relevanceExplain, id, type);
    }

    /**
     * An empty shop id with no VIP flag. The adapter flag and the empty-view text both treat this
     * combination as one case.
     */
    public static StreamTabGoodsFragment newMyBuyInstance(HashSet<Goods2> goodsSet, String shopId, boolean isAllGoods, String relevanceExplain) {
        return newInstance("", false, goodsSet, shopId, isAllGoods, relevanceExplain);
    }

    public static StreamTabGoodsFragment newVipInstance(HashSet<Goods2> goodsSet, String shopId, boolean isAllGoods, String relevanceExplain) {
        return newInstance("", true, goodsSet, shopId, isAllGoods, relevanceExplain);
    }

    /**
     * The first argument is the shop whose goods are listed; selectShopId is only passed on to the
     * adapter.
     */
    public static StreamTabGoodsFragment newInstance(String shopId, HashSet<Goods2> goodsSet, String selectShopId, boolean isAllGoods, String relevanceExplain) {
        return newInstance(shopId, false, goodsSet, selectShopId, isAllGoods, relevanceExplain);
    }

    private static StreamTabGoodsFragment newInstance(String shopId, boolean isVip, HashSet<Goods2> goodsSet, String selectShopId, boolean isAllGoods, String relevanceExplain) {
        StreamTabGoodsFragment fragment = new StreamTabGoodsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SHOP_ID, shopId);
        args.putBoolean(KEY_VIP, isVip);
        args.putSerializable("key_goods_set", goodsSet);
        args.putString("key_select_shop_id", selectShopId);
        args.putBoolean("key_all_goods", isAllGoods);
        args.putString("key_relevance_explain", relevanceExplain);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the same keys as newInstance, plus KEY_ID and KEY_TYPE.
     */
    private static StreamTabGoodsFragment newInstances(String shopId, boolean isVip,
                                                       HashSet<Goods2> goodsSet, String selectShopId,
                                                       boolean isAllGoods, String relevanceExplain,
                                                       String id, boolean type) {
        StreamTabGoodsFragment fragment = new StreamTabGoodsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SHOP_ID, shopId);
        args.putBoolean(KEY_VIP, isVip);
        args.putSerializable("key_goods_set", goodsSet);
        args.putString("key_select_shop_id", selectShopId);
        args.putBoolean("key_all_goods", isAllGoods);
        args.putString("key_relevance_explain", relevanceExplain);
        args.putString(KEY_ID, id);
        args.putBoolean(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamTabGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected StreamTabGoodsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(StreamTabGoodsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row each time the fragment resumes. The null check skips this when no
        // adapter has been built.
        if (mGoodsAdapter != null) {
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_all) {
            setType(TYPE_ALL);
        } else if (viewId == R.id.tv_sales) {
            setType(TYPE_SALES);
        } else if (viewId == R.id.ll_price) {
            setType(TYPE_PRICE);
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setLoadSir(binding.rv);
        if (savedInstanceState != null) {
            mShopId = savedInstanceState.getString(KEY_SHOP_ID);
            mIsVip = savedInstanceState.getBoolean(KEY_VIP);
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");

            mCategoryId = savedInstanceState.getString(KEY_ID);
            type = savedInstanceState.getBoolean(KEY_TYPE);
        }

        // Builds the tab list once per initView. The entries are added to a field list, which is
        // then given to the tab layout.
        for (String mTitle : mTitles) {
            mTabEntity.add(new TabEntity(mTitle));
        }
        binding.tabLayout.setTabData(mTabEntity);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0, 1 or 2 is ignored.
                switch (position) {
                    case 0:
                        setType(TYPE_ALL);
                        break;
                    case 1:
                        setType(TYPE_SALES);
                        break;
                    case 2:
                        setType(TYPE_PRICE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first adapter argument is true only with no shop id and no VIP flag. The same test
        // picks the empty-view text below.
        mGoodsAdapter = new StreamerGoodsAdapter2(TextUtils.isEmpty(mShopId) && !mIsVip, mGoodsSet, mSelectShopId, mIsAllGoods, type);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_stream_goods_empty, binding.rv, false);
        ETextView etv = view.findViewById(R.id.tv);
        if (TextUtils.isEmpty(mShopId) && !mIsVip) {
            etv.setCustomText(getText(R.string.stream_goods_buy_empty_text));
        } else {
            etv.setCustomText(getText(R.string.stream_goods_empty_text));
        }
        mGoodsAdapter.setEmptyView(view);
        // The empty view stays off until the first refresh reply turns it on, so the list is not
        // shown as empty before data arrives.
        mGoodsAdapter.setUseEmpty(false);
        binding.rv.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnGoodsItemClickListener(this);

        loadMoreModule = mGoodsAdapter.getLoadMoreModule();
        // Loads the next page with the current sort while pages remain; otherwise it marks the
        // end.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (mPage < mPageCount) {
                goodsListRequest(false);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });

        // Initial state: the all tab is highlighted and mPendingType is 0, so the first request
        // sends an empty order string.
        mCurrentType = TYPE_ALL;
        setSelect();
        goodsListRequest(true);

        modelViewBack();

        binding.tvAll.setOnClickListener(v -> setType(TYPE_ALL));
        binding.tvSales.setOnClickListener(v -> setType(TYPE_SALES));
        binding.llPrice.setOnClickListener(v -> setType(TYPE_PRICE));

    }

    private void modelViewBack() {
        // Parses the reply as SearchGoodsBean and records paging before deciding whether to
        // replace or append.
        mViewModel.getGoodsListResponse().observe(this, searchGoodsStr -> {
            SearchGoodsBean searchGoodsBean = GsonUtils.fromJson(searchGoodsStr, SearchGoodsBean.class);

            mPage = searchGoodsBean.getData().getPage_info().getPage();
            mPageCount = searchGoodsBean.getData().getPage_info().getPage_count();

            if (loading) {
                mGoodsAdapter.setUseEmpty(true);
                mGoodsAdapter.setList(searchGoodsBean.getData().getGoods_list());
                // Scrolls back to the top only when the refreshed list has rows, so a new sort
                // starts at its first item.
                if (searchGoodsBean.getData().getGoods_list().size() > 0) {
                    binding.rv.scrollToPosition(0);
                }
                // Moves the tab highlight to the requested sort only after its data has arrived.
                checkPendingType();
            } else {
                loadMoreModule.loadMoreComplete();
                mGoodsAdapter.addData(searchGoodsBean.getData().getGoods_list());
            }

            // The popup is null until the first setType, so the initial load shows no popup to
            // dismiss.
            if (popup != null) {
                popup.delayDismiss();
            }

            showContent();
        });
    }

    @Override
    protected void initData() {
    }

    private void goodsListRequest(boolean loadRefresh) {
        // Set before the request so the reply knows whether to replace or append; a newer request
        // overrides an older one.
        loading = loadRefresh;
        // Sends the category id when it is present, otherwise the shop id; for example, category
        // "12" with shop "5" sends "12".
        mViewModel.getGoodsList("get_anchor_category_goods", loadRefresh ? "1" : String.valueOf(mPage + 1),
                getOrderStr(), TextUtils.isEmpty(mCategoryId) ? mShopId : mCategoryId, MMKVHelper.getUid());
    }

    /**
     * Bolds and selects only the current sort. The price icon shows the direction only while price
     * is the current sort.
     */
    private void setSelect() {
        binding.tvAll.setSelected(mCurrentType == TYPE_ALL);
        binding.tvAll.setTypeface(mCurrentType == TYPE_ALL ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvSales.setSelected(mCurrentType == TYPE_SALES);
        binding.tvSales.setTypeface(mCurrentType == TYPE_SALES ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvPrice.setSelected(mCurrentType == TYPE_PRICE);
        binding.tvPrice.setTypeface(mCurrentType == TYPE_PRICE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (mCurrentType == TYPE_PRICE) {
            binding.ivPrice.setImageResource(mPriceAsc ? R.drawable.stream_goods_tab_price_asc_img : R.drawable.stream_goods_tab_price_desc_img);
        } else {
            binding.ivPrice.setImageResource(R.drawable.stream_goods_tab_price_normal_img);
        }
    }

    @Override
    public void onRelativeClick() {
        // Opens a centred popup that shows the relevance explanation passed in through the
        // arguments.
        StreamGoodsRelativePopup mPopup = new StreamGoodsRelativePopup(getActivity(), null);
        mPopup.setDesc(mRelevanceExplain);
        mPopup.setAnimationBottom().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private String getOrderStr() {
        // Reads mPendingType rather than mCurrentType, so a new sort is sent before the tab
        // highlight changes. For example, price with mPriceAsc false gives "goods_price-desc", and
        // the all sort gives "".
        if (mPendingType == TYPE_SALES) {
            return "sales-desc";
        } else if (mPendingType == TYPE_PRICE) {
            return "goods_price-" + (mPriceAsc ? "asc" : "desc");
        } else {
            return "";
        }
    }

    private void checkPendingType() {
        // Does nothing until some sort has been requested through setType.
        if (mPendingType != 0) {
            mCurrentType = mPendingType;
            setSelect();
        }
    }

    public void onSelectAll() {
        // Delegates select-all to the adapter, which holds the selection state.
        mGoodsAdapter.onSelectAll();
    }

    /**
     * Moving to a different sort always starts price ascending. Tapping price again flips its
     * direction. Tapping the current all or sales tab returns without a request. The comparison
     * uses the last requested sort, so it does not wait for the refresh response to land.
     */
    private void setType(int type) {
        int lastType = mPendingType != 0 ? mPendingType : mCurrentType;
        // For example, going from sales to price sets price ascending and requests
        // "goods_price-asc"; a second price tap then requests "goods_price-desc".
        if (lastType != type) {
            mPendingType = type;
            mPriceAsc = true;
        } else {
            if (lastType == TYPE_PRICE) {
                mPriceAsc = !mPriceAsc;
            } else {
                return;
            }
        }
        // Reuses the popup once it exists; the list observer dismisses it when the reply arrives.
        if (popup != null) {
            popup.showPopupWindow();
        } else {
            loadingPopup();
        }
        goodsListRequest(true);
    }

    @Subscribe
    public void onSelectGoodsChange(GoodsSelectEvent event) {
        // The adapter applies the selection change itself; the fragment keeps no copy of it here.
        mGoodsAdapter.onGoodsSelectChange(event);
    }

    private void loadingPopup() {
        // Created on the first sort change, with back press disabled so that only delayDismiss in
        // the observer closes it.
        popup = new LoadingPopup(getActivity());
        popup.build();
        popup.setAnimationScale().setBackPressEnable(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }
}
