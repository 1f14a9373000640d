/*
 * Shows browsing-history goods in the item_my_recommend layout: Glide loads the picture,
 * TitleLayout gets the name and service label, and text views get the price, original price and
 * sales count. The adapter has no fields of its own. LoadMoreModule lets the list append more
 * pages through the base adapter.
 */
package com.welberex.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.my.R;
import com.welberex.my.bean.FootBean;

/**
 * 浏览记录
 */
public class FootprintAdapter extends BaseQuickAdapter<FootBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public FootprintAdapter() {
        // The ids used in convert (iv, layout_title, iv_wing, tv_price, tv_original_price,
        // tv_sales) must all exist in this layout.
        super(R.layout.item_my_recommend);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FootBean.DataBean.ListBean item) {
        ImageView ivPic = baseViewHolder.getView(R.id.iv);
        TitleLayout titleLayout = baseViewHolder.getView(R.id.layout_title);

        Glide.with(ivPic.getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(ivPic);

        // Appending an empty string turns a null goods name into the text "null" instead of
        // passing null.
        titleLayout.setText(item.getGoods_name() + "", item.getService_label_id());

        // getIsyb must be non-null here. When it is "1", the wing icon shows and the raw vip price
        // is used; any other value hides the icon and uses the spannable price.
        if (item.getIsyb().equals("1")) {

            String vip_price = item.getVip_price();
            baseViewHolder.getView(R.id.iv_wing).setVisibility(View.VISIBLE);
            //只显示整数部分
            if (vip_price.contains(".")) {

                // The regex escapes the dot. For example, "99.50" splits into ["99", "50"], so
                // only "99" is shown.
                String[] split = vip_price.split("\\.");
                baseViewHolder.setText(R.id.tv_price, split[0]);
            } else {

                baseViewHolder.setText(R.id.tv_price, vip_price);
            }

        } else {

            baseViewHolder.getView(R.id.iv_wing).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_price, SpannablePriceUtils.spannablePrice(item.getVip_price()));
        }
        baseViewHolder.setText(R.id.tv_original_price, SpannablePriceUtils.originalPrice(item.getOriginal_price()));

        // For example, a virtual sales count of 12 gives "已售12件".
        baseViewHolder.setText(R.id.tv_sales, "已售" + item.getVirtual_sales() + "件");
    }
}
