/*
 * Binds search-result goods into the item_optimization_shop row. Each row shows the picture
 * through Glide, the title with its self label through TitleLayout, the sales count and three
 * prices formatted by SpannablePriceUtils. LoadMoreModule lets the host page append further result
 * pages to the same list.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.my.R;
import com.welberex.my.bean.OptimizationSearchBean;

public class OptimizationSearchAdapter extends BaseQuickAdapter<OptimizationSearchBean.DataBean.GoodsListBean, BaseViewHolder> implements LoadMoreModule {

    public OptimizationSearchAdapter() {
        super(R.layout.item_optimization_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptimizationSearchBean.DataBean.GoodsListBean item) {
        // The default image shows while loading and also stays if the load fails.
        Glide.with(getContext()).load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into((ImageView) helper.getView(R.id.img_pic));
        TitleLayout tl_title = helper.getView(R.id.tl_title);
        tl_title.setText(item.getGoods_name(), item.getSelf_label_id());
        // The sales count is placed between fixed prefix and suffix text exactly as the bean
        // returns it, without number formatting.
        helper.setText(R.id.sale_tv, "已售" + item.getSales() + "件");
        helper.setText(R.id.tv_price, SpannablePriceUtils.spannablePrice(item.getGoods_price()));
        helper.setText(R.id.example_price_tv, SpannablePriceUtils.spannablePrice(item.getExample_price()));
        helper.setText(R.id.live_commission_tv, SpannablePriceUtils.spannablePrice(item.getLive_commission()));
    }
}
