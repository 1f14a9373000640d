/*
 * Binds each showcase entry in a paged list to an avatar image, a nickname and a goods count line.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ShopCaseBean;

public class ShowCaseAdapter extends BaseQuickAdapter<ShopCaseBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public ShowCaseAdapter() {
        super(R.layout.item_show_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCaseBean.DataBean.ListBean item) {
        ImageView imgView = helper.getView(R.id.img_view);
        // The avatar is center-cropped and shows the default drawable while it loads.
        Glide.with(imgView.getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgView);
        helper.setText(R.id.nick_name, item.getNick_name());
        // The count line is the item's value followed by a fixed suffix text.
        helper.setText(R.id.shop_num, item.getC() + "件商品");
    }

}
