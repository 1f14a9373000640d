/*
 * Lists the user's orders of one type, 10 per page, and lets the user confirm receipt, write a
 * review or open an order's details. getData sends the request for the current page. The observer
 * on getmSuccess replaces the list for page 1, appends for later pages, ends paging on an empty
 * page and rolls the page number back on failure. Confirming receipt goes from the row button
 * through a popup with id 102 to onDialogRightClick and postDelivery, and a successful reply
 * resets to page 1 and reloads. Pull-to-refresh and a returning review screen both ask the host
 * activity to refresh, so the fragment must be hosted by OrderActivity.
 */
package com.welberex.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.activity.OrderActivity;
import com.welberex.my.activity.OrderCommentActivity;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.adapter.OrderAdapter;
import com.welberex.my.bean.OrderBean;
import com.welberex.my.databinding.FragmentOrderBinding;
import com.welberex.my.viewmodel.OrderViewModel;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * 订单
 */
public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> implements NormalSelectPopup.OnDialogRightClickListener {

    private int type = 0;
    private int page = 1;
    private OrderAdapter mAdapter1;
    /**
     * Index of the row whose confirm button was pressed, kept so postDelivery can find that order
     * after the popup closes.
     */
    private int page_position = 0;
    private BaseLoadMoreModule loadMoreModule;

    public static OrderFragment newInstance(int type) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OrderViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.refreshLayout);
        // Paging is left to the adapter's load-more module rather than the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false);
        type = savedInstanceState.getInt("type", 0);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter1 = new OrderAdapter();
        // The empty view is installed before the adapter is attached; a page-1 reply with no rows
        // shows it through setList.
        initEmpty();
        binding.recyclerView.setAdapter(mAdapter1);
        loadMoreModule = mAdapter1.getLoadMoreModule();
        getData();
        // Each trigger moves to the next page; the observer undoes the step if that page's request
        // fails.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        mViewModel.getmSuccess().observe(this, result -> {
            if (result.getStatus() == 1) {
                List<OrderBean.DataBean.ListBean> list = result.getData().getList();
                // Example: page 2 returning 0 rows adds nothing and loadMoreEnd stops further
                // triggers, while page 1 with 0 rows clears the list so the empty view appears.
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        mAdapter1.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    }
                    loadMoreModule.loadMoreEnd();
                }

            } else {
                // A failure on page 3 sets page back to 2 and marks the load as failed, so a retry
                // asks for page 3 again; a failed page 1 only shows the message.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtil.toastShortMessage(result.getMsg());
            }
            // Runs after both branches so a pull-to-refresh spinner is stopped whether the request
            // succeeded or not.
            binding.refreshLayout.finishRefresh(true);
            showContent();
        });

        mViewModel.getmCancelSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                // After a successful confirmation the list reloads from the first page so the
                // order's new status is shown.
                page = 1;
                getData();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        mAdapter1.setItemOnClickListener((orderId, mVersion) -> itemClick(orderId, mVersion));
        mAdapter1.setLogisticsOnClickListener((orderId, mVersion) -> logisticsClick(orderId, mVersion));//物流信息
        //确认收货或评价
        mAdapter1.setGoodsEvaluateOnClickListener(pos -> {
            page_position = pos;
            OrderBean.DataBean.ListBean bean = mAdapter1.getData().get(pos);
            // Status "3" opens the confirm-receipt popup and status "4" opens the review screen
            // with request code 100; any other status does nothing.
            if (bean.getStatus().equals("3")) {
                GoodsDialog();
            } else if (bean.getStatus().equals("4")) {
                Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
                intent.putExtra("orderId", mAdapter1.getData().get(pos).getId());
                startActivityForResult(intent, 100);
            }
        });

        // The refresh is delegated to the host, and getActivity() is cast to OrderActivity, so a
        // different host would throw a ClassCastException.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            ((OrderActivity) getActivity()).updateRefresh();
        });
    }

    private void getData() {
        mViewModel.getMyOrder("my_order", MMKVHelper.getUid(), String.valueOf(type), page, 10);
    }

    private void initEmpty() {
        // Inflated with no parent and then handed to the adapter as its empty view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_cashout_record, null);
        ImageView empty_img = view.findViewById(R.id.empty_img);
        TextView empty_tip1 = view.findViewById(R.id.empty_tip1);
        TextView empty_tip2 = view.findViewById(R.id.empty_tip2);
        TextView empty_btn = view.findViewById(R.id.empty_btn);
        // The image's layout params are cast to LinearLayout.LayoutParams, so in this layout it
        // has to sit inside a LinearLayout; its top margin becomes 24dp converted to pixels.
        empty_btn.setText(getString(R.string.order_empty_btn));
        ((LinearLayout.LayoutParams) empty_img.getLayoutParams()).topMargin = ScreenUtils.dp2px(getActivity(), 24);
        empty_img.setImageResource(R.drawable.order_default_img);
        empty_tip1.setText(getString(R.string.order_empty_shop_tip1));
        empty_tip2.setText(getString(R.string.order_empty_shop_tip2));
        empty_btn.setOnClickListener(view1 -> {
            ARouterUtils.startMainActivity(1, 2);
        });
        mAdapter1.setEmptyView(view);
    }

    //确认收货
    private void GoodsDialog() {
        NormalSelectPopup popup = new NormalSelectPopup(getActivity());
        // Id 102 is the value onDialogRightClick matches to send the confirmation; the left button
        // has no listener.
        popup.setId(102).setOnLeftClickListener("取消", 0, null).setOnRightClickListener("确定", R.color.color_FF3F3F,
                OrderFragment.this).setTitle("确认收货")
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void onDialogRightClick(int id) {
        if (id == 102) {
            postDelivery();
        }
    }

    //确认收货
    private void postDelivery() {
        // The order is looked up by the index saved when its button was tapped.
        mViewModel.getCancelOrder("confirm_receive_goods", MMKVHelper.getUid(), mAdapter1.getData().get(page_position).getId());

    }

    private void itemClick(String orderId, String mVersion) {
        OrderDetailActivity.newInstance(getActivity(), orderId, mVersion, false, 100, "1");
    }

    private void logisticsClick(String orderId, String mVersion) {
        // Opens the same screen as itemClick, with the boolean argument set to true.
        OrderDetailActivity.newInstance(getActivity(), orderId, mVersion, true, 100, "1");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used for the review screen; a result code of 100 from it
        // triggers the host's refresh.
        if (requestCode == 100 && resultCode == 100) {
            ((OrderActivity) getActivity()).updateRefresh();
        }
    }
}
