/*
 * Hosts a goods-selection screen for a live stream, with four tab types sharing one container.
 * setType records the previous and current tab. setSelect restyles the tabs, then changeFragment
 * shows or creates the current fragment by tag and hides the previous one, and changeElevation
 * adjusts the bar shadows. Both type fields are saved, so recreation reapplies the same state
 * against fragments restored by tag. The search and category buttons open other screens with the
 * current selection state, and selection events from the event bus update the goods set and the
 * settle bar.
 */
package com.welberex.live.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.databinding.ActivityStreamSelectGoodsBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.ui.fragment.StreamShopFragment;
import com.welberex.live.ui.fragment.StreamTabGoodsFragment;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：直播 - 选择商品
 */
public class StreamSelectGoodsActivity extends BaseActivity<ActivityStreamSelectGoodsBinding, BaseViewModel> {
    public static final int SEARCH_ALL = 1911;
    /**
     * Tab types. Each one needs a tag in getTagByType and a factory in createFragmentByType, so
     * adding a tab means adding entries in both.
     */
    private static final int TYPE_RECOMMEND = 1638;
    private static final int TYPE_VIP = 1639;
    private static final int TYPE_MY_BUY = 1640;
    private static final int TYPE_MY_SHOP = 1641;

    /**
     * Saved-state keys for the current and previous tab types.
     */
    private static final String KEY_CURRENT = "KEY_CURRENT";
    private static final String KEY_LAST = "KEY_LAST";

    /**
     * These bundle keys must match the ones read in initView.
     */
    public static void newInstance(Activity activity, HashSet<Goods2> goodsSet,
                                   String selectShopId,
                                   boolean isAllGoods,
                                   String relevanceExplain) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_goods_set", goodsSet);
        bundle.putString("key_select_shop_id", selectShopId);
        bundle.putBoolean("key_all_goods", isAllGoods);
        bundle.putString("key_relevance_explain", relevanceExplain);
        ActivityUtils.startActivity(bundle, activity, StreamSelectGoodsActivity.class);
    }

    /**
     * Means no tab came before. getTagByType maps it to null, so changeFragment hides nothing.
     */
    private static final int TYPE_INVALID = -1;
    private static final String TAG_RECOMMEND = "TAG_RECOMMEND";
    private static final String TAG_VIP = "TAG_VIP";
    private static final String TAG_MY_BUY = "TAG_MY_BUY";
    private static final String TAG_MY_SHOP = "TAG_MY_SHOP";

    /**
     * Tab whose fragment changeFragment hides. setType updates it only when switching to a
     * different tab.
     */
    private int mLastType;
    private int mCurrentType;

    private String mSelectShopId;
    private HashSet<Goods2> mGoodsSet;
    private boolean mIsAllGoods;
    private String mRelevanceExplain;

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
        binding=ActivityStreamSelectGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.sreach_iv) {
            // Opens the search screen in SEARCH_ALL mode with an empty shop id, types set to true
            // and an empty tag, passing the current selection state.
            StreamSearchActivity.newInstance(this, StreamSearchActivity.SEARCH_ALL, "", mGoodsSet,
                    mSelectShopId, mIsAllGoods, mRelevanceExplain,true,"");
        } else if (id == R.id.ll_recommend_shop) {
            setType(TYPE_RECOMMEND);
        } else if (id == R.id.ll_my_buy) {
            setType(TYPE_MY_BUY);
        } else if (id == R.id.ll_my_shop) {
            setType(TYPE_MY_SHOP);
        } else if (id == R.id.tv_classify || id == R.id.iv_classify) {
            StreamShopClassifyActivity.newInstance(mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv,
                binding.sreachIv,
                binding.llRecommendShop,
                binding.llMyBuy,
                binding.llMyShop,
                binding.tvClassify,
                binding.ivClassify);
        if (savedInstanceState != null) {
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
        }

        // The title bar starts with the tab bar's elevation; after that, changeElevation sets both
        // together.
        binding.rlTitle.setElevation(binding.llTab.getElevation());
        binding.viewSettle.setCount(mGoodsSet);
        // Select-all applies only on the my-purchases and VIP goods tabs, whose fragment is found
        // by tag. On shop tabs, or before that fragment has been added, the click does nothing.
        binding.viewSettle.setOnSelectAllClickListener(v -> {
            String tag = null;
            if (mCurrentType == TYPE_MY_BUY) {
                tag = TAG_MY_BUY;
            } else if (mCurrentType == TYPE_VIP) {
                tag = TAG_VIP;
            }
            if (tag != null) {
                StreamTabGoodsFragment fragment = (StreamTabGoodsFragment) getSupportFragmentManager()
                        .findFragmentByTag(tag);
                if (fragment != null) fragment.onSelectAll();
            }
        });

        // On restore the fragments come back with their shown or hidden state, so the type fields
        // are reloaded and setSelect reapplies the tab state, finding the restored fragments by tag.
        if (getSavedInstanceState() != null) {
            mLastType = getSavedInstanceState().getInt(KEY_LAST);
            mCurrentType = getSavedInstanceState().getInt(KEY_CURRENT);
            setSelect();
        } else {
            // First launch opens the recommended tab with no previous tab to hide.
            mLastType = TYPE_INVALID;
            mCurrentType = TYPE_RECOMMEND;
            setSelect();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAST, mLastType);
        outState.putInt(KEY_CURRENT, mCurrentType);
    }

    /**
     * 选中
     */
    private void setSelect() {
        // Each tab's text and indicator follow mCurrentType. Indicators use INVISIBLE rather than
        // GONE, so they keep their space in the layout.
        binding.tvRecommendShop.setSelected(mCurrentType == TYPE_RECOMMEND);
        binding.tvRecommendShop.setTypeface(mCurrentType == TYPE_RECOMMEND ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.indicatorRecommendShop.setVisibility(mCurrentType == TYPE_RECOMMEND ? View.VISIBLE : View.INVISIBLE);

        binding.tvVip.setSelected(mCurrentType == TYPE_VIP);
        binding.tvVip.setTypeface(mCurrentType == TYPE_VIP ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.indicatorVip.setVisibility(mCurrentType == TYPE_VIP ? View.VISIBLE : View.INVISIBLE);

        binding.tvMyBuy.setSelected(mCurrentType == TYPE_MY_BUY);
        binding.tvMyBuy.setTypeface(mCurrentType == TYPE_MY_BUY ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.indicatorMyBuy.setVisibility(mCurrentType == TYPE_MY_BUY ? View.VISIBLE : View.INVISIBLE);

        binding.tvMyShop.setSelected(mCurrentType == TYPE_MY_SHOP);
        binding.tvMyShop.setTypeface(mCurrentType == TYPE_MY_SHOP ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.indicatorMyShop.setVisibility(mCurrentType == TYPE_MY_SHOP ? View.VISIBLE : View.INVISIBLE);

        changeFragment();
        changeElevation();

        // Select-all is enabled only on the two goods tabs, matching the check in the initView
        // listener.
        binding.viewSettle.setSelectAllState(mCurrentType == TYPE_MY_BUY || mCurrentType == TYPE_VIP);
    }

    /**
     * 切换fragment
     */
    private void changeFragment() {
        // Fragments are looked up by tag rather than held in fields, so the lookup works on first
        // use and after recreation. For example, moving from recommend to VIP the first time adds
        // a VIP fragment under TAG_VIP and hides TAG_RECOMMEND. Going back shows the existing
        // recommend fragment and hides VIP.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment currentFragment = getFragmentByType(fragmentManager, mCurrentType);
        if (currentFragment != null) {
            transaction.show(currentFragment);
        } else {
            Fragment fragment = createFragmentByType(mCurrentType);
            if (fragment != null) {
                transaction.add(R.id.fl_container, fragment, getTagByType(mCurrentType));
            }
        }

        Fragment lastFragment = getFragmentByType(fragmentManager, mLastType);
        if (lastFragment != null) {
            transaction.hide(lastFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * 根据类型获取fragment
     */
    private Fragment getFragmentByType(FragmentManager fm, int type) {
        // Returns null for TYPE_INVALID or an unknown type, and also when no fragment with that
        // tag has been added yet.
        String tag = getTagByType(type);
        if (tag == null) {
            return null;
        } else {
            return fm.findFragmentByTag(tag);
        }
    }

    /**
     * 根据类型获取tag
     */
    private String getTagByType(int type) {
        // Unknown types map to null, which callers treat as having no fragment.
        String tag = null;
        if (type == TYPE_RECOMMEND) {
            tag = TAG_RECOMMEND;
        } else if (type == TYPE_MY_BUY) {
            tag = TAG_MY_BUY;
        } else if (type == TYPE_VIP) {
            tag = TAG_VIP;
        } else if (type == TYPE_MY_SHOP) {
            tag = TAG_MY_SHOP;
        }
        return tag;
    }

    /**
     * 根据类型创建fragment
     */
    private Fragment createFragmentByType(int type) {
        // Each tab gets a new instance built from the current selection fields. The default case
        // leaves null, and changeFragment then adds nothing.
        BaseFragment fragment = null;
        switch (type) {
            case TYPE_RECOMMEND:
                fragment = StreamShopFragment.newRecommendShopInstance(mGoodsSet,
                        mSelectShopId, mIsAllGoods, mRelevanceExplain);
                break;
            case TYPE_MY_BUY:
                fragment = StreamTabGoodsFragment.newMyBuyInstance(mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
                break;
            case TYPE_VIP:
                fragment = StreamTabGoodsFragment.newVipInstance(mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
                break;
            case TYPE_MY_SHOP:
                fragment = StreamShopFragment.newMyShopInstance(mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain);
                break;
            default:
                break;
        }

        return fragment;
    }

    /**
     * 修改高度
     */
    private void changeElevation() {
        float elevation;
        // Shop tabs (recommend and my shop) get a dp_2 shadow under both the title and tab bars;
        // goods tabs get none.
        if (mCurrentType == TYPE_RECOMMEND || mCurrentType == TYPE_MY_SHOP) {
            elevation = getResources().getDimension(R.dimen.dp_2);
        } else {
            elevation = 0f;
        }
        binding.llTab.setElevation(elevation);
        binding.rlTitle.setElevation(elevation);
    }

    private void setType(int type) {
        // Choosing the current tab again is ignored, so after a switch mLastType differs from
        // mCurrentType.
        if (mCurrentType != type) {
            mLastType = mCurrentType;
            mCurrentType = type;
            setSelect();
        }
    }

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
