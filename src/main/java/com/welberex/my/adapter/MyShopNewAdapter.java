/*
 * Shows goods grouped into titled sections, each row holding its own two-column grid of goods
 * driven by a nested MyShopAdapter. A tap on a goods item inside any section is turned into that
 * goods' id. The id is passed to the listener registered through setItemOnClickListener, if one is
 * set.
 */
package com.welberex.my.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.GoodsBean;
import com.welberex.my.bean.GoodsNewBean;

public class MyShopNewAdapter extends BaseQuickAdapter<GoodsNewBean.DataBean.ListBeanX, BaseViewHolder> implements LoadMoreModule {

    private ItemOnClickListener itemListener;

    public MyShopNewAdapter() {
        super(R.layout.item_my_shop_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsNewBean.DataBean.ListBeanX item) {
        helper.setText(R.id.tv, item.getTitle());

        // The grid manager and inner adapter are created anew on every bind, so a recycled row
        // shows only the current section's goods and click handler.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        MyShopAdapter myShopAdapter = new MyShopAdapter();
        recyclerView.setAdapter(myShopAdapter);
        myShopAdapter.setList(item.getList());
        myShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Position indexes the inner adapter's data, not this adapter's sections, so it
                // picks the goods tapped within that section.
                GoodsBean goodsBean = myShopAdapter.getData().get(position);
                if (itemListener != null) {
                    itemListener.itemClick(goodsBean.getGoodsId());
                }
            }
        });
    }

    public interface ItemOnClickListener {
        void itemClick(String v);
    }

    public void setItemOnClickListener(ItemOnClickListener mOnClickListener) {
        this.itemListener = mOnClickListener;
    }

}
