/*
 * Lets the user pick goods by category. It loads a category list for the current user, builds one
 * StreamTabGoodsFragment per category inside a tabbed ViewPager, and shows the running set of
 * selected goods in the bottom settle bar. Selection changes arrive as GoodsSelectEvent on the
 * event bus, and the select-all button forwards to whichever page is showing. A loading popup
 * opens in initView and is dismissed once the category response has built the pages. The search
 * button hands the current selection, shop id, type flag and current category id to
 * StreamSearchActivity.
 */
package com.welberex.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.bean.CategorysBean;
import com.welberex.live.databinding.ActivityStreamSelectsGoodsBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.ui.fragment.StreamTabGoodsFragment;
import com.welberex.live.viewmodel.SelectGoodsViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StreamSelectGoodsActivitys extends BaseActivity<ActivityStreamSelectsGoodsBinding, SelectGoodsViewModel> {
    /**
     * Mode value this screen's search button passes to StreamSearchActivity.newInstance;
     * StreamShopActivity passes its own SEARCH_SHOP instead.
     */
    public static final int SEARCH_ALL = 1911;

    /**
     * Goods currently selected; handed to every page fragment and to search through their factory
     * methods, and kept up to date by onSelectGoodsChange.
     */
    private HashSet<Goods2> mGoodsSet;
    private String mSelectShopId;
    private boolean mIsAllGoods;
    private String mRelevanceExplain;
    /**
     * Picks the category request type in initView (true sends "1", false sends "2") and is also
     * forwarded to each page fragment and to search.
     */
    public boolean type;

    private LoadingPopup loadingPopup;

    private FragmentStatePagerAdapter adapter;

    /**
     * Categories from the last response; index i matches tab i and page i, so tab clicks look up
     * the category id here.
     */
    private List<CategorysBean.DataBean.CategoryBean> info = new ArrayList<>();
    public static final String KEY_TYPE = "key_type";

    private static final String TAG_MY_BUY="TAG_MY_BUY";

    /**
     * Packs the arguments under the same keys initView reads back, then starts this screen from
     * the given activity.
     */
    public static void newInstance(Activity context, HashSet<Goods2> mGoodsSet, String mSelectShopId, boolean mIsAllGoods, String mRelevanceExplain,boolean type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_goods_set", mGoodsSet);
        bundle.putString("key_select_shop_id", mSelectShopId);
        bundle.putBoolean("key_all_goods", mIsAllGoods);
        bundle.putString("key_relevance_explain", mRelevanceExplain);
        bundle.putBoolean(KEY_TYPE, type);
        ActivityUtils.startActivity(bundle, context, StreamSelectGoodsActivitys.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityStreamSelectsGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SelectGoodsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SelectGoodsViewModel.class);
    }

    /**
     * Id of the category on screen. It is set to the first category when the pages are built,
     * updated on each tab click and sent to search.
     */
    private String tag;

    private String requestType;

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
            StreamSearchActivity.newInstance(StreamSelectGoodsActivitys.this, SEARCH_ALL, "", mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain,type,tag);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.sreachIv);

        // Reads back the keys written by newInstance; with a null bundle every field keeps its
        // default.
        if (savedInstanceState != null) {
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
            type = savedInstanceState.getBoolean(KEY_TYPE);
        }
        // The popup must exist before the request is made, because the category observer calls
        // delayDismiss on it.
        loadingPopup();
        if (type) {
            requestType = "1";
        } else {
            requestType = "2";
        }
        mViewModel.getLiveAnchorCategory("get_live_anchor_category", MMKVHelper.getUid(), requestType, "100");

        modelViewBack();

        binding.rlTitle.setElevation(binding.tabLayout.getElevation());

        binding.viewSettle.setCount(mGoodsSet);
        // Select-all reaches the visible page through the adapter, whose getItem returns the
        // prebuilt fragment for the current ViewPager position. The adapter is only created by the
        // category response.
        binding.viewSettle.setOnSelectAllClickListener(v -> {
            StreamTabGoodsFragment fragment = (StreamTabGoodsFragment) adapter.getItem(binding.viewPager.getCurrentItem());
            fragment.onSelectAll();
        });

        binding.viewSettle.setSelectAllState(true);
    }

    private void modelViewBack() {
        mViewModel.getCategoryResponse().observe(this, info -> {
            StreamSelectGoodsActivitys.this.info.clear();
            // Each response replaces the whole list, so titles, fragments and the adapter are
            // rebuilt from scratch rather than merged.
            StreamSelectGoodsActivitys.this.info.addAll(info.getData().getCategory());

            int size = StreamSelectGoodsActivitys.this.info.size();
            String[] mTitles = new String[size];

            for (int i = 0; i < StreamSelectGoodsActivitys.this.info.size(); i++) {
                mTitles[i] = StreamSelectGoodsActivitys.this.info.get(i).getName();
            }

            ArrayList<Fragment> mFragments = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    tag=this.info.get(i).getId();
                }
                // Each page gets the same selection state plus its own category id, so it can list
                // that category's goods.
                mFragments.add(StreamTabGoodsFragment.newMyBuyInstances(mGoodsSet, mSelectShopId, mIsAllGoods, mRelevanceExplain, this.info.get(i).getId(),type));
            }

            // Fragments are built up front and returned by position.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page in view.
            adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mFragments.size();
                }
            };
            binding.viewPager.setAdapter(adapter);
            // A limit equal to the category count keeps every page alive; for example, 5
            // categories keep all 5 fragments while the user swipes.
            binding.viewPager.setOffscreenPageLimit(StreamSelectGoodsActivitys.this.info.size());

            binding.tabLayout.setViewPager(binding.viewPager, mTitles);
            binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    binding.viewPager.setCurrentItem(position, false);


                    // Keeps tag in step with the chosen tab, so a later search uses the category
                    // the user is viewing.
                    tag = StreamSelectGoodsActivitys.this.info.get(position).getId();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            loadingPopup.delayDismiss();

        });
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
        // A select event takes the shop id from its first item, so it must carry at least one
        // goods. A deselect clears the shop id only once the set is empty.
        if (event.isSelect()) {
            mSelectShopId = goodsList.get(0).getShopId();
            mGoodsSet.addAll(goodsList);
        } else {
            mGoodsSet.removeAll(goodsList);
            if (mGoodsSet.isEmpty()) {
                mSelectShopId = "";
            }
        }
        // Refreshes the settle bar count after every change, whether goods were added or removed.
        binding.viewSettle.setCount(mGoodsSet);
    }

    /**
     * Builds and shows a centred loading popup that neither the back key nor an outside tap can
     * close, so the screen stays blocked until delayDismiss runs.
     */
    private void loadingPopup() {
        loadingPopup = new LoadingPopup(this);
        loadingPopup.build();
        loadingPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setBackPressEnable(false)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }
}
