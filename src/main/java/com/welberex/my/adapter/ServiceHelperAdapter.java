/*
 * Shows shop entries as image rows and passes taps on the row and on its delete button to a single
 * ItemListener. The callbacks carry no position or item, so they only tell the listener which of
 * the two views was tapped.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.OptimizationShopBean;

import java.util.List;

/**
 * 客服小助手
 */
public class ServiceHelperAdapter extends BaseQuickAdapter<OptimizationShopBean, BaseViewHolder> {

    private ItemListener itemListener;

    public void ItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public ServiceHelperAdapter(List<OptimizationShopBean> data) {
        super(R.layout.item_service_helper, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptimizationShopBean item) {
        Glide.with(getContext()).load(item.getUrl()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv));
        // Both handlers call the listener directly, so ItemListener must be set before the rows
        // can be tapped.
        helper.getView(R.id.item_interact_message).setOnClickListener(view -> itemListener.itemClick());
        helper.getView(R.id.tv_delete).setOnClickListener(view -> itemListener.deleteClick());
    }

    public interface ItemListener {
        void itemClick();

        void deleteClick();
    }
}
