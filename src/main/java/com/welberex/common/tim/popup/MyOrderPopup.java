/*
 * Shows a popup that lists service orders in a RecyclerView and passes item taps and load-more
 * requests back to the caller's OnMyOrderCallBack. initPopup builds the adapter and wires the
 * listeners. After that, the caller drives the list through showLoadView, showEmptyView and
 * showErrorView, each of which replaces the adapter's empty view, and uses getmAdapter1 and
 * getLoadMoreModule to add data and control paging. The show and getter methods need initPopup to
 * have run first, because mAdapter1 and loadMoreModule are assigned only there.
 */
package com.welberex.common.tim.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.common.R;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.databinding.PopupMyOrderBinding;
import com.welberex.common.tim.adapter.ImOrderAdapter;
import com.welberex.common.tim.bean.ServiceOrderBean;

public class MyOrderPopup extends BasePopup<PopupMyOrderBinding> {
    /**
     * Receives every item tap and load-more request; it is called without a null check, so it must
     * not be null.
     */
    private OnMyOrderCallBack onMyOrderCallBack;
    private ImOrderAdapter mAdapter1;
    /**
     * Taken from the adapter in initPopup and exposed so the caller can update the paging state
     * after each page arrives.
     */
    private BaseLoadMoreModule loadMoreModule;

    public BaseLoadMoreModule getLoadMoreModule() {
        return loadMoreModule;
    }

    public ImOrderAdapter getmAdapter1() {
        return mAdapter1;
    }

    public MyOrderPopup(Context context, OnMyOrderCallBack onMyOrderCallBack) {
        super(context);
        this.onMyOrderCallBack = onMyOrderCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_my_order;
    }

    @Override
    protected void initPopup() {
        super.initPopup();
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter1 = new ImOrderAdapter();
        binding.recyclerView.setAdapter(mAdapter1);
        mAdapter1.setItemOnClickListener(new ImOrderAdapter.ItemOnClickListener() {
            @Override
            public void itemClick(ServiceOrderBean.DataBean.ListBean item) {
                // The tapped order is forwarded unchanged; the popup itself does nothing with it.
                onMyOrderCallBack.onItemClick(item);
            }
        });
        loadMoreModule = mAdapter1.getLoadMoreModule();
        // The popup fetches nothing itself; loading the next page is left entirely to the
        // callback.
        loadMoreModule.setOnLoadMoreListener(() -> onMyOrderCallBack.onLoadMore());
        binding.myOrderClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayDismiss();
            }
        });
    }

    public void showLoadView() {
        // The data must be cleared first because the adapter shows its empty view only when it
        // holds no items; without this, the loading view would stay hidden behind the old orders.
        mAdapter1.getData().clear();
        mAdapter1.notifyDataSetChanged();

        // The view is inflated against the RecyclerView so its layout params resolve, but it is
        // not attached, because the adapter adds it itself.
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.im_my_order_load_view, binding.recyclerView, false);
        mAdapter1.setEmptyView(loadingView);
    }

    /**
     * Unlike showLoadView, this does not clear the data, so the no-orders message appears only if
     * the list is already empty.
     */
    public void showEmptyView()
    {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
        ImageView ivEmptyImage = contentView.findViewById(R.id.iv_empty_image);
        ivEmptyImage.setImageResource(R.drawable.base_empty);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText("您还没有订单！");
        mAdapter1.setEmptyView(contentView);
    }

    /**
     * Uses the same layout as the empty view but with the error image, and shows errMsg as given.
     */
    public void showErrorView(String errMsg) {
        View contentView =
                LayoutInflater.from(getContext()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
        ImageView ivEmptyImage = contentView.findViewById(R.id.iv_empty_image);
        ivEmptyImage.setImageResource(R.drawable.base_error);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(errMsg);
        mAdapter1.setEmptyView(contentView);
    }

    public interface OnMyOrderCallBack {
        void onItemClick(ServiceOrderBean.DataBean.ListBean item);
        void onLoadMore();
    }
}
