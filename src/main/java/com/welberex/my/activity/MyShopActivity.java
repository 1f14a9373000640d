/*
 * Shows one shop's page, with a header filled from a shop-info response, a four-tab pager of
 * fragments and a right-side drawer that lists the shop's classifications. initView wires the
 * views, builds the tabs and fragments, requests the shop info and registers observers on the view
 * model's two responses. The info observer stores mData and calls setView. The classify observer
 * fills mListClassify and the adapter, then opens the drawer. Clicks are routed through
 * onClickView, and the bitmap callbacks from the share and image dialogs go either to the fragment
 * at index 3 or to WxShareUtil.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.ViewImageUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.my.R;
import com.welberex.my.adapter.ShopClassifyAdapter;
import com.welberex.my.bean.ShopInfoBean;
import com.welberex.my.databinding.ActivityMyShopBinding;
import com.welberex.my.dialog.ImageViewDialog;
import com.welberex.my.dialog.ShareCommentDialog;
import com.welberex.my.dialog.ShopMoreDialog;
import com.welberex.my.fragment.MyShopGoodsFragment;
import com.welberex.my.fragment.MyShopHomeFragment;
import com.welberex.my.fragment.MyShopNewFragment;
import com.welberex.my.fragment.MyShopRepresentFragment;
import com.welberex.my.viewmodel.MyShopViewModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class MyShopActivity extends BaseActivity<ActivityMyShopBinding, MyShopViewModel> implements ShareCommentDialog.OnButtonClickListener, ImageViewDialog.OnSaveClickListener {
    /**
     * Set once in initView. It is passed to every fragment, to both view-model requests and to
     * every activity started from here.
     */
    private String shop_id;
    private static final String KEY_SHOP_ID = "key_shop_id";
    /**
     * mTabEntity, mFragment and mTitles are parallel lists, so index i is the same tab in all
     * three. Code below also hard-codes index 1 and index 3 into them.
     */
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    private final List<Fragment> mFragment = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private ShopClassifyAdapter mClassifyAdapter;
    private SwipeConsumer mSwipeConsumer;
    /**
     * Null until the first info response with status 1 arrives. setView returns early while it is
     * null.
     */
    private ShopInfoBean.DataBean mData;
    /**
     * Null until a classify response succeeds. The span lookup reads it, so it must be assigned
     * before the adapter receives items.
     */
    private List<ShopClassifyAdapter.ShopClassify> mListClassify;

    /**
     * Stores shop_id under KEY_SHOP_ID. initView reads it back under the same key, so both sides
     * must use this constant.
     */
    public static void newInstance(Activity activity, String shop_id) {
        final Bundle bundle = new Bundle();
        bundle.putString(MyShopActivity.KEY_SHOP_ID, shop_id);
        ActivityUtils.startActivity(bundle, activity, MyShopActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityMyShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyShopViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(MyShopViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading view is dismissed only at the end of setView, which runs after a successful
        // info response with non-null data.
        showLoadView();
        // Precondition: the bundle passed to initView is non-null and carries the id under
        // KEY_SHOP_ID. Otherwise shop_id is null, or the call throws.
        shop_id = savedInstanceState.getString(KEY_SHOP_ID);
        // Registers the views whose clicks onClickView dispatches on by id.
        addDebouncingViews(binding.ivBack,binding.ivExpand,binding.ivReduce,binding.llClassify,
                binding.ivCloseClassify,binding.viewMask,binding.flMore,binding.tvCommentNumber,
                binding.tvOrdersNumber,binding.llTitleSearch,binding.llShowCase);

        // Right swiping is locked, so the user cannot drag the drawer open. It opens through
        // smoothRightOpen, is unlocked once open so it can be swiped shut, and is locked again
        // when closed.
        mSwipeConsumer = binding.swipeWrapper.addConsumer(new DrawerConsumer())
                .lockRight()
                .addListener(new SimpleSwipeListener() {
                    @Override
                    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {
                        // The mask is visible only while progress is above 0. Its alpha and the
                        // close button's alpha follow progress, so a half-open drawer gives both
                        // an alpha of 0.5.
                        if (progress > 0) {
                            binding.viewMask.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewMask.setVisibility(View.INVISIBLE);
                        }
                        binding.viewMask.setAlpha(progress);
                        binding.ivCloseClassify.setAlpha(progress);
                    }

                    @Override
                    public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        // The footer's elevation is dropped while the drawer moves and set back to
                        // 40 in onSwipeClosed. The check skips redundant updates on every swipe
                        // start.
                        if (binding.rlFooter.getElevation() != 0f) {
                            binding.rlFooter.setElevation(0f);
                        }
                    }

                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        consumer.unlockRight();
                    }

                    @Override
                    public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        consumer.lockRight();
                        binding.rlFooter.setElevation(40f);
                    }
                });
        binding.shopParent.setOnTitleChangeListener(this::setStatusBarFont);

        // This order must match the fragments added below. Index 1 is the goods tab
        // (changeToGoodsFragment), and index 3 is the tab that the comment and order counts jump
        // to and that the save callbacks cast.
        mTitles.add("首页");
        mTitles.add("商品");
        mTitles.add("上新");
        mTitles.add("代言");

        for (String title : mTitles) {
            mTabEntity.add(new TabEntity(title));
        }
        binding.magicIndicator.setTabData(mTabEntity);
        // This listener and the page-change listener below keep the tab strip and the pager in
        // step in both directions.
        binding.magicIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mFragment.add(MyShopHomeFragment.newInstance(shop_id));
        mFragment.add(MyShopGoodsFragment.newInstance(shop_id));
        mFragment.add(MyShopNewFragment.newInstance(shop_id));
        mFragment.add(MyShopRepresentFragment.newInstance(shop_id));
        // The adapter reads mFragment and mTitles directly, so both lists must be filled before it
        // is attached.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // 滚动监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Placeholder score, replaced by the server's value in setView.
        binding.scoreLayout.setScore("5");
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // With two columns, an item flagged full-span takes both columns and every other item
        // takes one. So a full-span header followed by two entries fills two rows.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mListClassify.get(position).isFullSpanSize()
                        ? manager.getSpanCount()
                        : 1;
            }
        });
        binding.layoutRv.rvClassify.setLayoutManager(manager);
        mClassifyAdapter = new ShopClassifyAdapter();
        binding.layoutRv.rvClassify.setAdapter(mClassifyAdapter);
        // For view type 0, the item's id goes in the first id slot and the second is null. For any
        // other type the two are swapped. The item's text is passed last in both cases.
        mClassifyAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (mClassifyAdapter.getItemViewType(position) == 0) {
                ShopSortActivity.start(MyShopActivity.this, shop_id, mClassifyAdapter.getData().get(position).getId(), null, mClassifyAdapter.getData().get(position).getText());
            } else {
                ShopSortActivity.start(MyShopActivity.this, shop_id, null, mClassifyAdapter.getData().get(position).getId(), mClassifyAdapter.getData().get(position).getText());
            }
        });
        // A LiveData value set before observe is still delivered once the observer is active, so
        // sending the request before registering the observers does not lose the response.
        getData();
        mViewModel.getCityListResponse().observe(this, shopInfoBean -> {
            // Status 1 is treated as success. Any other status shows the server message as a toast
            // and leaves the page unchanged.
            if (shopInfoBean.getStatus() == 1) {
                mData = shopInfoBean.getData();
                setView();
            } else {
                ToastUtils.showShort(shopInfoBean.getMsg());
            }
        });
        // The observer is registered once. Each successful response replaces the
        // adapter list and opens the drawer.
        mViewModel.getClassifyResponse().observe(this, myShopClassifyBean -> {
            // On failure the drawer stays closed and mListClassify keeps its previous value.
            if (myShopClassifyBean.getStatus() == 1) {
                mListClassify = ShopClassifyAdapter.ShopClassify.from(myShopClassifyBean.getData().getList());
                mClassifyAdapter.setList(mListClassify);
                mSwipeConsumer.smoothRightOpen();
            } else {
                ToastUtils.showShort(myShopClassifyBean.getMsg());
            }
        });
    }

    /**
     * The bitmap is wrapped in a one-element list and handed to the fragment at index 3. The cast
     * requires that slot to stay a MyShopRepresentFragment.
     */
    @Override
    public void saveBitmap(Bitmap bitmap) {
        Log.e("TAG", "saveBitmap: " + bitmap);
        List<Bitmap> list = new ArrayList<>();
        list.add(bitmap);
        ((MyShopRepresentFragment) mFragment.get(3)).saveShareImage(list);
    }

    @Override
    public void shareWechat(Bitmap bitmap) {
        // The only difference from shareFriends is the last argument to WxBitmapShare, 0 here and
        // 1 there.
        WxShareUtil.WxBitmapShare(this, bitmap, 0);
    }

    @Override
    public void shareFriends(Bitmap bitmap) {
        WxShareUtil.WxBitmapShare(this, bitmap, 1);
    }

    /**
     * Renders the given view into a bitmap and then follows the same path as saveBitmap.
     */
    @Override
    public void onSaveClick(View view) {
        List<Bitmap> list = new ArrayList<>();
        list.add(ViewImageUtils.loadBitmapFromView(view));
        ((MyShopRepresentFragment) mFragment.get(3)).saveShareImage(list);
    }

    @Override
    protected void initData() {

    }

    /**
     * getCount comes from mFragment, but getPageTitle indexes mTitles, so the two lists must have
     * the same length. The fragments are created once and reused for every page request.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }
    }

    private void getData() {
        // Requests the shop info with action "index", the shop id and the uid stored in
        // MMKVHelper. The result arrives through getCityListResponse.
        mViewModel.getMyShop("index", shop_id, MMKVHelper.getUid());
    }

    /**
     * Fills the header and footer from mData. It assumes getInfo() and getLive() are non-null
     * whenever mData is non-null.
     */
    private void setView() {
        if (mData == null) {
            return;
        }
        binding.tvShopName.setText(mData.getInfo().getShopName());
        binding.tvBottomShopName.setText(mData.getInfo().getShopName());
        binding.tvGoodsNum.setText(String.format("在售商品%s", mData.getInfo().getGoodsStatusNum()));
        binding.tvFansNum.setText(String.format("%s粉丝", mData.getInfo().getFansNum()));
        binding.tvOrdersNumber.setText(String.format("%s个订单", mData.getInfo().getSaleNum()));
        binding.tvCommentNumber.setText(String.format("%s条评价", mData.getInfo().getCommentsNum()));
        binding.tvShopOpenTime.setText(mData.getInfo().getJoinTime());
        // The %d conversion requires getDays to return an integer type. Any other type makes
        // String.format throw IllegalFormatConversionException.
        binding.tvShopDuration.setText(String.format("已入驻%d天", mData.getInfo().getDays()));
        // The same head image is loaded twice, into the header view and into the bottom view, each
        // with the same placeholder and error drawable.
        Glide.with(MyShopActivity.this)
                .load(mData.getInfo().getShopHeadimage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.ivShop);
        binding.tvIntro.setExpandText(mData.getInfo().getIntroduction());
        Glide.with(MyShopActivity.this)
                .load(mData.getInfo().getShopHeadimage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.ivShopBottom);
        binding.tvScore.setText(mData.getInfo().getScore());
        binding.scoreLayout.setScore(mData.getInfo().getScore());
        binding.tvScoreInfo.setText(mData.getInfo().getShopRate());
        binding.tvNum1.setText(mData.getInfo().getDescrConsis());
        binding.textNum2.setText(mData.getInfo().getLogisticsService());
        binding.textNum3.setText(mData.getInfo().getServiceAttitude());
        initLevel(binding.textDes1, mData.getInfo().getDescrConsisText());
        initLevel(binding.textDes2, mData.getInfo().getLogisticsServiceText());
        initLevel(binding.textDes3, mData.getInfo().getServiceAttitudeText());
        // The certification label shows only when none of the three flags equals "1". For example,
        // official "1" hides it even if bond and seven-days are unset. A null flag counts as
        // unset.
        if (!"1".equals(mData.getInfo().getOfficial()) && !"1".equals(mData.getInfo().getBond()) && !"1".equals(mData.getInfo().getSevenDays())) {
            binding.tvCertification.setVisibility(View.VISIBLE);
        } else {
            binding.tvCertification.setVisibility(View.GONE);
        }
        if ("1".equals(mData.getInfo().getOfficial())) {
            binding.ivOfficial.setVisibility(View.VISIBLE);
            binding.tvOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.ivOfficial.setVisibility(View.GONE);
            binding.tvOfficial.setVisibility(View.GONE);
        }
        if ("1".equals(mData.getInfo().getBond())) {
            binding.ivBond.setVisibility(View.VISIBLE);
            binding.tvBond.setVisibility(View.VISIBLE);
        } else {
            binding.ivBond.setVisibility(View.GONE);
            binding.tvBond.setVisibility(View.GONE);
        }
        if ("1".equals(mData.getInfo().getSevenDays())) {
            binding.ivSevenDays.setVisibility(View.VISIBLE);
            binding.tvSevenDays.setVisibility(View.VISIBLE);
        } else {
            binding.ivSevenDays.setVisibility(View.GONE);
            binding.tvSevenDays.setVisibility(View.GONE);
        }

        // A null or empty current-live list hides the bottom live badge, and any entry shows it.
        if (mData.getLive().getNowLiveList() == null || mData.getLive().getNowLiveList().size() <= 0) {
            binding.ivBottomLiving.setVisibility(View.INVISIBLE);
            binding.ivShopBottom.setBorderColor(Color.TRANSPARENT);
        } else {
            binding.ivBottomLiving.setVisibility(View.VISIBLE);
            binding.ivShopBottom.setBorderColor(Color.TRANSPARENT);
        }
        // This is the only place the loading view started in initView is dismissed.
        dismissLoadView();
    }

    /**
     * Sets the text to s, then styles it. "高" gets the high colour and background, "中" the middle
     * ones, and any other value, including null, the low ones.
     */
    private void initLevel(TextView view, String s) {
        view.setText(s);
        if ("高".equals(s)) {
            view.setTextColor(ContextCompat.getColor(this, R.color.apply_shop_header_item_step_select_color));
            view.setBackgroundResource(R.drawable.shop_home_score_high_bg);
        } else if ("中".equals(s)) {
            view.setTextColor(ContextCompat.getColor(this, R.color.shop_home_score_middle_text_color));
            view.setBackgroundResource(R.drawable.shop_home_score_middle_bg);
        } else {
            view.setTextColor(ContextCompat.getColor(this, R.color.shop_home_score_low_text_color));
            view.setBackgroundResource(R.drawable.shop_home_score_low_bg);
        }
    }

    @Override
    protected void onClickView(View view) {
        // The base class handles the click first, then this method dispatches on the view id.
        super.onClickView(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_expand) {
            binding.shopParent.setExpand(true);
        } else if (view.getId() == R.id.iv_reduce) {
            binding.shopParent.setExpand(false);
        } else if (view.getId() == R.id.ll_classify) {
            // Once classifications have been loaded, the drawer opens at once. Otherwise the
            // request is sent, and the classify observer opens the drawer when the response
            // succeeds.
            if (mClassifyAdapter.getData().size() > 0) {
                mSwipeConsumer.smoothRightOpen();
            } else {
                getClassifyData();
            }
        } else if (view.getId() == R.id.iv_close_classify || view.getId() == R.id.view_mask) {
            mSwipeConsumer.smoothClose();
        } else if (view.getId() == R.id.fl_more) {
            new XPopup.Builder(this).atView(view)
                    .hasShadowBg(true).hasStatusBarShadow(false)
                    .asCustom(new ShopMoreDialog(this,"17"))
                    .show();
        } else if (view.getId() == R.id.tv_comment_number || view.getId() == R.id.tv_orders_number) {
            // Both counters switch to the fourth tab, index 3.
            binding.viewPager.setCurrentItem(3);
        } else if (view.getId() == R.id.ll_title_search) {
            ShopSearchActivity.newInstance(this, shop_id);
        } else if (view.getId() == R.id.ll_show_case) {
            ShowCaseActivity.newInstance(MyShopActivity.this, shop_id);
        }
    }

    private void getClassifyData() {
        // Same request shape as getData, but with action "shop_class". The result arrives through
        // getClassifyResponse.
        mViewModel.getMyShopClassify("shop_class", shop_id, MMKVHelper.getUid());
    }

    /**
     * Index 1 is the second fragment, MyShopGoodsFragment.
     */
    public void changeToGoodsFragment(){
        binding.viewPager.setCurrentItem(1);
    }
}
