/*
 * Lists goods, with load-more paging provided by LoadMoreModule. Each row loads the goods image
 * and fills a TitleLayout with the name and label id. It also shows a price whose currency sign
 * and last two characters are shrunk, a struck-through original price, and a sales line with only
 * the count in bold.
 */
package com.welberex.my.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.welberex.my.bean.GoodsBean;

public class MyShopAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {
    public MyShopAdapter() {
        super(R.layout.item_my_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView ivGoods = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivGoods);

        TitleLayout layoutTitle = helper.getView(R.id.layout_title);
        layoutTitle.setText(item.getGoodsName(), item.getSelfLabelId());

        // Both the "¥" and the final two characters are drawn at 76% size. For example, "99.00"
        // becomes "¥99.00" (length 6), with spans 0 to 1 and 4 to 6 covering "¥" and "00". The
        // formatted price must be at least one character long, or the second span gets a negative
        // start.
        SpannableString ssPrice = new SpannableString(String.format("¥%s", item.getPrice()));
        ssPrice.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssPrice.setSpan(new RelativeSizeSpan(0.76f), ssPrice.length() - 2, ssPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, ssPrice);
        SpannableString ssOriginalPrice = new SpannableString(String.format("¥%s", item.getOriginalPrice()));
        ssOriginalPrice.setSpan(new StrikethroughSpan(), 0, ssOriginalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_original_price, ssOriginalPrice);

        // For example, "已售120件": "售" is at index 1, so the bold span runs from 2 to length minus 1
        // (6) and covers just "120". The fixed prefix keeps idx at 1, so the guard always passes.
        String sales = String.format("已售%s件", item.getVirtualSales());
        SpannableString ssSales = new SpannableString(sales);
        int idx = sales.indexOf("售");
        if (idx > 0)
            ssSales.setSpan(new StyleSpan(Typeface.BOLD), idx + 1, sales.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_sales, ssSales);
    }
}
