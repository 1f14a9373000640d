/*
 * Shows a shop's home tab: a two-column grid of hot goods with an empty view and a fixed footer,
 * plus a live-stream banner header added only when the response carries live entries. initView
 * sends a single "index" request through the view model and observes two results: the shop data
 * fills the grid and builds the header, and the reminder result flips the stored live item's
 * reminder flag and redraws the banner. The banner callback either opens a live room or, for live
 * status 3, asks for a reminder, first sending the user to the system notification settings when
 * notifications are off. banner_position and mLiveList are shared between that callback and the
 * reminder observer.
 */
package com.welberex.my.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.OpenNotificationPopup;
import com.welberex.common.view.ViewPagerIndicator;
import com.welberex.my.R;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.activity.MyShopActivity;
import com.welberex.my.adapter.LIveInfoAdapter;
import com.welberex.my.adapter.MyShopAdapter;
import com.welberex.my.bean.GoodsBean;
import com.welberex.my.bean.LiveBean;
import com.welberex.my.databinding.FragmentMyShopBinding;
import com.welberex.my.viewmodel.MyShopViewModel;
import com.youth.banner.Banner;

import java.util.List;

/** 【我的】模块，我的店铺首页 */
public class MyShopHomeFragment extends BaseFragment<FragmentMyShopBinding, MyShopViewModel> {

    /**
     * Shop id sent with the home-data request.
     */
    private String shop_id = "";

    private MyShopAdapter mAdapter;

    private Banner banner;
    private ViewPagerIndicator viewPagerIndicator;

    /**
     * Index of the live item whose reminder was last requested; the reminder observer updates the
     * item at this index, so it is set before the request goes out.
     */
    private int banner_position;

    /**
     * Live entries backing the banner, kept by getHeader; the reminder observer changes their rId
     * in place.
     */
    private List<LiveBean> mLiveList;

    /**
     * Stores the shop id under "shop_id" in the fragment arguments so it is kept with the
     * fragment's state.
     */
    public static MyShopHomeFragment newInstance(String shop_id) {
        MyShopHomeFragment fragment = new MyShopHomeFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shop_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentMyShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyShopViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyShopViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        binding.llTitle.setVisibility(View.GONE);
        binding.tv.setVisibility(View.GONE);
        shop_id = bundle.getString("shop_id");
        mAdapter = new MyShopAdapter();
        // Two columns, so goods show as a grid.
        binding.rvHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Inflated against the RecyclerView for layout params but not attached; the adapter takes
        // ownership as empty view and footer.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view, binding.rvHome, false);
        View footView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_load_more, binding.rvHome, false);
        TextView tv = view.findViewById(R.id.tv);
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.empty_goods_list);
        tv.setText("没有发现任何商品\n要不要去其他的频道转转~");
        mAdapter.setEmptyView(view);
        mAdapter.addFooterView(footView);
        binding.rvHome.setAdapter(mAdapter);
        // The request goes out before the observers below are registered; the observers are
        // registered against this fragment and so receive the result.
        getData();
        mViewModel.getCityListResponse().observe(this, data -> {
            // Status 1 is the success case; any other status only shows the server message and
            // leaves the list as it was.
            if (data.getStatus() == 1) {
                List<GoodsBean> home_goods = data.getData().getHotGoods();
                // setList replaces the whole grid; this tab loads a single page with no paging.
                mAdapter.setList(home_goods);

                //热门直播
                List<LiveBean> liveBean = data.getData().getLive().getLiveList();
                // The header is built only for a non-empty live list, so a shop with no live
                // entries shows just the goods.
                if (liveBean.size() > 0) {
                    getHeader(liveBean);
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });
        mViewModel.getmNoticeSuccess().observe(this, data -> {
            if (data.getStatus() == 1) {
                // Data 1 means the reminder is now set, stored as rId "1"; any other value means
                // it was cancelled, stored as "0".
                if (data.getData() == 1) {
                    ToastUtils.showShort("设置成功");
                    mLiveList.get(banner_position).setrId("1");
                } else {
                    ToastUtils.showShort("已取消提醒");
                    mLiveList.get(banner_position).setrId("0");
                }
                // The banner is found again in the adapter's header and fully refreshed so the
                // changed item redraws with its new reminder state.
                Banner banner = mAdapter.getHeaderLayout().findViewById(R.id.banner);
                banner.getAdapter().notifyDataSetChanged();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });
        // Goods ids arrive as strings and are parsed to int for the goods page.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            GoodsBean goodsBean = ((MyShopAdapter) adapter).getData().get(position);
            MallGoodsActivity.newInstance(getActivity(), Integer.parseInt(goodsBean.getGoodsId()), "3", "", "");
        });
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        mViewModel.getMyShop("index", shop_id, MMKVHelper.getUid());
    }

    /**
     * Each call replaces the header view and rebinds the banner to the given list.
     */
    private void getHeader(List<LiveBean> liveBean) {
        mLiveList = liveBean;
        View banner = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_home_header, binding.rvHome, false);
        mAdapter.setHeaderView(banner);
        // The cast requires the host activity to be MyShopActivity; "more" asks it to switch to
        // its goods tab.
        banner.findViewById(R.id.tv_more).setOnClickListener(v ->
                ((MyShopActivity)requireActivity()).changeToGoodsFragment());
        this.banner = banner.findViewById(R.id.banner);
        viewPagerIndicator = banner.findViewById(R.id.view_pager_indicator);
        if (mLiveList == null || mLiveList.size() == 0) {
            this.banner.setVisibility(View.GONE);
            viewPagerIndicator.setVisibility(View.GONE);
        } else {
            this.banner.setVisibility(View.VISIBLE);
            // A single live entry fills one page, so the page indicator is hidden.
            if (mLiveList.size() == 1) {
                viewPagerIndicator.setVisibility(View.GONE);
            } else {
                viewPagerIndicator.setVisibility(View.VISIBLE);
            }
            LIveInfoAdapter LIveInfoAdapter = new LIveInfoAdapter(mLiveList);
            LIveInfoAdapter.setCallback((i, liveBeanMode) -> {
                // Live status 3 goes to the reminder path; every other status opens the live room
                // by id and cover.
                if (liveBeanMode.getLiveStatus() == 3) {
                    boolean areNotificationsEnabled = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled();
                    // With notifications off no reminder request is sent; the popup only offers
                    // the settings screen, and the user must tap again afterwards.
                    if (!areNotificationsEnabled) {
                        OpenNotificationPopup dialog = new OpenNotificationPopup(getActivity());
                        dialog.setOnButtonClickListener(this::toSettings);
                        dialog.setAnimationBottom().setPopupGravity(Gravity.CENTER).showPopupWindow();
                    } else {
                        banner_position = i;
                        postNotice(liveBeanMode);
                    }
                } else {
                    ARouterUtils.startLiveActivity(liveBeanMode.getLiveRoomId(), liveBeanMode.getLiveCover());
                }

            });
            // The banner gets this fragment as lifecycle owner, so its lifecycle follows the
            // fragment's.
            this.banner.setAdapter(LIveInfoAdapter)
                    .addBannerLifecycleObserver(this);
            // The indicator needs the item count to draw one mark per page.
            viewPagerIndicator.setBanner(this.banner, mLiveList.size());
        }
    }

    private void postNotice(LiveBean liveBeanMode) {
        mViewModel.setNotice(liveBeanMode.getLiveId(), MMKVHelper.getUid());
    }

    /**
     * Picks the notification-settings screen by API level: 26 and up use the official action with
     * the package extra; 21 to 25 use the same action string with the older app_package and
     * app_uid extras; below that the general app-details page is opened by package URI. NEW_TASK
     * is set on the intent in all three cases.
     */
    private void toSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", requireActivity().getPackageName());
            intent.putExtra("app_uid", requireActivity().getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
