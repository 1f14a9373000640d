/*
 * Shows each cart goods picture by loading it with Glide into the imageView of whatever layout the
 * caller passes in. No placeholder or error image is set.
 */
package com.welberex.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ShopCart;

public class ShoppingAdapter extends BaseQuickAdapter<ShopCart.DataBean.ListBeanX.ListBean, BaseViewHolder> {

    private Context context;

    /**
     * The layout given by resId must contain an ImageView with id imageView, which convert looks
     * up.
     */
    public ShoppingAdapter(Context context, int resId) {
        super(resId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCart.DataBean.ListBeanX.ListBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        Glide.with(imageView.getContext())
                .load(item.getGoods_pic())
                .into(imageView);
    }
}
