/*
 * Shows the goods of one shop so the user can add them to the selection. A single
 * StreamTabGoodsFragment sits in fl_container under its TAG, and the settle bar counts the
 * selected goods. Selection changes come back through GoodsSelectEvent and update mGoodsSet, and
 * select-all is forwarded to the fragment found by tag. Search opens in shop mode for this shop.
 */
package com.welberex.live.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.databinding.ActivityStreamShopBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.ui.fragment.StreamTabGoodsFragment;

import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StreamShopActivity extends BaseActivity<ActivityStreamShopBinding, BaseViewModel> {
    /**
     * Mode value this screen's search button passes to StreamSearchActivity, together with the
     * shop id, a type flag fixed at true and an empty tag.
     */
    public static final int SEARCH_SHOP = 1912;

    //key_shop_id
    private static final String KEY_SHOP_ID = "key_shop_id";
    //key_shop_name
    private static final String KEY_SHOP_NAME = "key_shop_name";
    //key_goods_set
    private HashSet<Goods2> mGoodsSet;
    //key_select_shop_id
    private String mSelectShopId;
    //key_all_goods
    private boolean mIsAllGoods;
    //key_relevance_explain
    private String mRelevanceExplain;

    /**
     * Shop whose goods are listed; its id goes to the fragment and to search, and its name to the
     * title.
     */
    private String mShopId;
    private String mShopName;

    /**
     * Starts the screen without a source activity, writing the keys getBundleData reads.
     */
    public static void newInstance(String shopId, String shopName, HashSet<Goods2> goodsSet, String selectShopId, boolean isAllGoods, String relevanceExplain) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHOP_ID, shopId);
        bundle.putString(KEY_SHOP_NAME, shopName);
        bundle.putSerializable("key_goods_set", goodsSet);
        bundle.putString("key_select_shop_id", selectShopId);
        bundle.putBoolean("key_all_goods", isAllGoods);
        bundle.putString("key_relevance_explain", relevanceExplain);

        ActivityUtils.startActivity(bundle, StreamShopActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityStreamShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is used; all data comes from the bundle and the fragment.
        return null;
    }

    /*******************************  点击 **********************/
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            //返回
            finish();
        } else if (id == R.id.sreach_iv) {
            //搜索
            StreamSearchActivity.newInstance(StreamShopActivity.this, SEARCH_SHOP, mShopId, mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain,true,"");
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.sreachIv);

        getBundleData(bundle);

        binding.titleTv.setText(mShopName);
        binding.viewSettle.setCount(mGoodsSet);

        binding.viewSettle.setSelectAllState(true);
        binding.viewSettle.setOnSelectAllClickListener(v -> {
            // Looks the fragment up by tag instead of keeping a field, so it also finds an
            // instance restored after recreation. It is null until the fragment has been added,
            // hence the check.
            StreamTabGoodsFragment fragment = (StreamTabGoodsFragment) getSupportFragmentManager().findFragmentByTag(StreamTabGoodsFragment.TAG);
            if (fragment != null) {
                fragment.onSelectAll();
            }
        });

        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second one under the same tag.
        if (getSavedInstanceState() == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, StreamTabGoodsFragment.newInstance(mShopId, mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain), StreamTabGoodsFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Reads the keys written by newInstance; a null bundle leaves every field at its default.
     */
    private void getBundleData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mShopId = savedInstanceState.getString(KEY_SHOP_ID);
            mShopName = savedInstanceState.getString(KEY_SHOP_NAME);
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
        }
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
        // The shop id comes from the first selected item, so a select event needs at least one
        // goods. Removing the last goods resets the shop id to an empty string.
        if (event.isSelect()) {
            mSelectShopId = goodsList.get(0).getShopId();
            mGoodsSet.addAll(goodsList);
        } else {
            mGoodsSet.removeAll(goodsList);
            if (mGoodsSet.isEmpty()) {
                mSelectShopId = "";
            }
        }
        // Recounts the settle bar after each add or remove.
        binding.viewSettle.setCount(mGoodsSet);
    }
}
