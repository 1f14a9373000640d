/*
 * Hosts a live-stream search screen. newInstance packs the search mode, shop, selected goods and
 * flags into a bundle and starts the activity, and initView reads them back through getBundleData.
 * In SEARCH_ALL mode a goods tab and a shop tab share one container: setType and setSelect show
 * one fragment and hide the other, and onSaveInstanceState saves the tab choice. Any other mode
 * hides the tab bar and shows a single goods fragment. The keyboard search action passes the
 * keyword through search to the visible fragment, and selection events from the event bus update
 * the shared goods set and the settle bar count.
 */
package com.welberex.live.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.databinding.ActivityStreamSearchBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.ui.fragment.StreamGoodsFragment;
import com.welberex.live.ui.fragment.StreamShopFragment;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：直播 - 搜索
 */
public class StreamSearchActivity extends BaseActivity<ActivityStreamSearchBinding, BaseViewModel> {
    /**
     * Search modes passed as searchType. SEARCH_ALL enables both tabs; any other value shows only
     * the goods list.
     */
    public static final int SEARCH_ALL = 1911;
    public static final int SEARCH_SHOP = 1912;
    /**
     * Tab identifiers held in mItemType; initView assigns them only in SEARCH_ALL mode.
     */
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_SHOP = 2;

    /**
     * Saved-state key for mItemType, written in onSaveInstanceState and read back in initView on
     * recreation.
     */
    private static final String KEY_TYPE = "key_type";
    public static final String KEY_SEARCH_TYPE = "key_search_type";
    public static final String KEY_SHOP_ID = "key_shop_id";
    public static final String KEY_TYPES = "key_types";
    public static final String KEY_TAG = "key_tag";

    private int mSearchType;
    private String mShopId;
    /**
     * Shop of the most recent selection. A select event sets it from its first goods, and it
     * resets to an empty string when the selection set becomes empty.
     */
    private String mSelectShopId;
    /**
     * Currently selected goods. The reference is passed to each fragment created here and mutated
     * in onSelectGoodsChange, and the settle bar count is read from it.
     */
    private HashSet<Goods2> mGoodsSet;
    private boolean mIsAllGoods;
    private String mRelevanceExplain;
    private boolean types;
    private String tag;

    /**
     * Current tab in SEARCH_ALL mode; setSelect, search and the select-all rule all branch on it.
     */
    private int mItemType;
    /**
     * Fragments are cached so setSelect can toggle them with show and hide instead of recreating
     * them. After recreation they are fetched again from the fragment manager by tag.
     */
    private StreamGoodsFragment mGoodsFragment;
    private StreamShopFragment mShopFragment;

    /**
     * Bundle keys written here must match the ones read in getBundleData. Four of them are inline
     * string literals rather than constants, so both places must change together.
     */
    public static void newInstance(Activity activity, int searchType, String shopId,
                                   HashSet<Goods2> goodsSet,
                                   String selectShopId,
                                   boolean isAllGoods,
                                   String relevanceExplain, boolean types,String tag) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SEARCH_TYPE, searchType);
        bundle.putString(KEY_SHOP_ID, shopId);
        bundle.putSerializable("key_goods_set", goodsSet);
        bundle.putString("key_select_shop_id", selectShopId);
        bundle.putBoolean("key_all_goods", isAllGoods);
        bundle.putString("key_relevance_explain", relevanceExplain);
        bundle.putBoolean(KEY_TYPES, types);
        bundle.putString(KEY_TAG,tag);
        ActivityUtils.startActivity(bundle, activity, StreamSearchActivity.class);
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected View getContentView() {
        binding=ActivityStreamSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        // Back goes through onBackPressed. The tab rows switch content only when the tapped tab
        // differs from the current one, via setType.
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.ll_goods) {
            setType(TYPE_GOODS);
        } else if (id == R.id.ll_shop) {
            setType(TYPE_SHOP);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivBack, binding.llGoods, binding.llShop);

        // Mode and arguments must be loaded before the branch below, because it depends on
        // mSearchType.
        getBundleData(savedInstanceState);
        if (mSearchType == SEARCH_ALL) {
            // First launch selects the goods tab, and setSelect creates the goods fragment. On
            // recreation the fragment manager has already restored the fragments, so only the
            // references and tab styling are restored, and no duplicate fragments are added.
            if (getSavedInstanceState() == null) {
                mItemType = TYPE_GOODS;
                setSelect();
            } else {
                mItemType = getSavedInstanceState().getInt(KEY_TYPE);
                mGoodsFragment = (StreamGoodsFragment) getSupportFragmentManager().findFragmentByTag(StreamGoodsFragment.TAG);
                mShopFragment = (StreamShopFragment) getSupportFragmentManager().findFragmentByTag(StreamShopFragment.TAG);
                setTabStyle();
            }
        } else {
            // Other modes have no shop tab, so the tab bar is hidden and one goods fragment fills
            // the container.
            binding.llTab.setVisibility(View.GONE);

            if (getSavedInstanceState() == null) {
                mGoodsFragment = StreamGoodsFragment.newInstance(mSearchType, mShopId, mGoodsSet,
                        mSelectShopId, mIsAllGoods, mRelevanceExplain, types,tag);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, mGoodsFragment, StreamGoodsFragment.TAG)
                        .commitAllowingStateLoss();
            } else {
                mGoodsFragment = (StreamGoodsFragment) getSupportFragmentManager().findFragmentByTag(StreamGoodsFragment.TAG);
            }
        }

        binding.viewSettle.setCount(mGoodsSet);
        // Select-all is enabled in SEARCH_SHOP mode or while the goods tab is current. The
        // listener rechecks the same condition because the tab can change after this point.
        binding.viewSettle.setSelectAllState(mSearchType == SEARCH_SHOP || mItemType == TYPE_GOODS);
        binding.viewSettle.setOnSelectAllClickListener(v -> {
            if (mSearchType == SEARCH_SHOP || mItemType == TYPE_GOODS) {
                mGoodsFragment.onSelectAll();
            }
        });

        // Only the search action is consumed. An empty or whitespace-only keyword shows a toast
        // and leaves the keyboard open; otherwise the keyword is dispatched and the keyboard is
        // hidden. Returning false lets other actions fall through to default handling.
        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = binding.et.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.et.getWindowToken(), 0);
                } else {
                    ToastUtils.showShort("请输入关键词");
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab is stored; the fragments themselves are restored by the fragment manager.
        outState.putInt(KEY_TYPE, mItemType);
    }

    /**
     * 获取Bundle数据
     */
    private void getBundleData(Bundle savedInstanceState) {
        // Reads the keys written by newInstance from the given bundle. A missing search type falls
        // back to SEARCH_ALL, and with a null bundle every field keeps its Java default.
        if (savedInstanceState != null) {
            mSearchType = savedInstanceState.getInt(KEY_SEARCH_TYPE, SEARCH_ALL);
            mShopId = savedInstanceState.getString(KEY_SHOP_ID);
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
            types=savedInstanceState.getBoolean(KEY_TYPES);
            tag=savedInstanceState.getString(KEY_TAG);
        }
    }

    private void setTabStyle() {
        // Selection, bold text and indicator visibility for both tabs come from mItemType alone.
        // This lets the method run both when a tab is chosen and after restore, without touching
        // fragments.
        binding.tvGoods.setSelected(mItemType == TYPE_GOODS);
        binding.tvGoods.setTypeface(mItemType == TYPE_GOODS ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.indicatorGoods.setVisibility(mItemType == TYPE_GOODS ? View.VISIBLE : View.GONE);

        binding.tvShop.setSelected(mItemType == TYPE_SHOP);
        binding.tvShop.setTypeface(mItemType == TYPE_SHOP ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.indicatorShop.setVisibility(mItemType == TYPE_SHOP ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置item选中状态
     */
    private void setSelect() {
        setTabStyle();

        // Select-all follows the tab here: on for goods, off for shops.
        binding.viewSettle.setSelectAllState(mItemType == TYPE_GOODS);

        // The field's untrimmed text is used. A tab that is shown again re-runs the current
        // keyword, and a new shop fragment receives it as its starting keyword, while a new goods
        // fragment is created without one.
        String keyword = binding.et.getText().toString();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mItemType == TYPE_GOODS) {
            if (mGoodsFragment == null) {
                mGoodsFragment = StreamGoodsFragment.newInstance(mSearchType, mShopId, mGoodsSet,
                        mSelectShopId, mIsAllGoods, mRelevanceExplain,types,tag);
                transaction.add(R.id.fl_container, mGoodsFragment, StreamGoodsFragment.TAG);
            } else {
                transaction.show(mGoodsFragment);
                mGoodsFragment.search(keyword);
            }

            if (mShopFragment != null) transaction.hide(mShopFragment);
        } else {
            if (mShopFragment == null) {
                mShopFragment = StreamShopFragment.newInstance(keyword, mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
                transaction.add(R.id.fl_container, mShopFragment, StreamShopFragment.TAG);
            } else {
                transaction.show(mShopFragment);
                mShopFragment.search(keyword);
            }

            if (mGoodsFragment != null) transaction.hide(mGoodsFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that the change may be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置搜索类型
     */
    private void setType(int type) {
        // Tapping the current tab again does nothing, so no redundant transaction or search is
        // issued.
        if (mItemType != type) {
            mItemType = type;
            setSelect();
        }
    }


    /**
     * Outside SEARCH_ALL mode only the goods fragment exists. Otherwise only the visible tab searches,
     * and the hidden tab picks up the keyword in setSelect when it is shown.
     */
    private void search(String keyword) {
        // In SEARCH_ALL mode the shop fragment is created the first time the shop tab is selected,
        // so whichever tab is current already has its fragment.
        if (mSearchType != SEARCH_ALL) {
            mGoodsFragment.search(keyword);
        } else {
            if (mItemType == TYPE_GOODS) mGoodsFragment.search(keyword);
            else mShopFragment.search(keyword);
        }
    }

    public void notifyCount(String goodsCount, String shopCount) {
        // Both tab labels are rebuilt from string resources with the counts substituted.
        // setTabStyle never changes this text, so the counts persist across tab switches.
        binding.tvGoods.setText(Utils.getString(R.string.stream_search_tab_goods_holder, goodsCount));
        binding.tvShop.setText(Utils.getString(R.string.stream_search_tab_shop_holder, shopCount));
    }

    /**
     * A select event takes the shop id from the first goods in the list, so that list must not be
     * empty. It then adds all items, and the set absorbs duplicates according to Goods2 equality.
     * A deselect removes the items and clears the shop id once nothing is left. Either way the
     * settle bar count is refreshed.
     */
    @Subscribe
    public void onSelectGoodsChange(GoodsSelectEvent event) {
        List<Goods2> list = event.getGoodsList();
        if (event.isSelect()) {
            mSelectShopId = list.get(0).getShopId();
            mGoodsSet.addAll(list);
        } else {
            mGoodsSet.removeAll(list);
            if (mGoodsSet.isEmpty()) mSelectShopId = "";
        }
        binding.viewSettle.setCount(mGoodsSet);
    }

}
