/*
 * Binds each cart goods item to a row whose layout the caller chooses, loading only the goods
 * picture into its imageView with Glide.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ShopCart;

public class ShoppingBuyAdapter extends BaseQuickAdapter<ShopCart.DataBean.ListBeanX.ListBean,BaseViewHolder> {


    public ShoppingBuyAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCart.DataBean.ListBeanX.ListBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // The view's own context is used for Glide, so the adapter needs no stored context.
        Glide.with(imageView.getContext())
                .load(item.getGoods_pic())
                .into(imageView);
    }
}
