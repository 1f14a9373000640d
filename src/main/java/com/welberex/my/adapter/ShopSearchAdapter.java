/*
 * Binds goods rows for a paged search result: picture, title with its label, one row of sales tags
 * trimmed to the screen width, and price, original price and sold count styled with spans. Tag
 * views are removed before new ones are added, because row views are recycled and would otherwise
 * keep the previous item's tags.
 */
package com.welberex.my.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.welberex.my.bean.GoodsBean;

public class ShopSearchAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {
    public ShopSearchAdapter() {
        super(R.layout.item_search_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        Glide.with(getContext()).load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivPic);
        TitleLayout title = helper.getView(R.id.layout_title);
        title.setText(item.getGoodsName(), item.getSelfLabelId());
        LinearLayout llTags = helper.getView(R.id.ll_tags);
        llTags.removeAllViews();
        if (item.getLabel()!=null) {
            int gap = ScreenUtils.dp2px(getContext(), 5);
            // width already taken in the row before any tag is added
            int currentWidth = ScreenUtils.dp2px(getContext(), 128);
            if (item.getLabel() != null) {
                for (int i = 0; i < item.getLabel().size(); i++) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tag_sales, null);
                    tv.setText(item.getLabel().get(i));
                    // Each tag takes its text width plus one gap of padding on each side, and
                    // every tag after the first adds one more gap for its margin. At 2x density
                    // the gap is 10px, so a 60px first tag takes 80px and a 40px second tag takes
                    // 70px.
                    int w = ScreenUtils.getTextWidth(item.getLabel().get(i), tv.getPaint()) + gap * 2;
                    if (i != 0) {
                        w += gap;
                    }
                    currentWidth += w;
                    // The first tag that would push the running width past the screen width ends
                    // the loop. That tag and all later ones are dropped, even if a later tag is
                    // short.
                    if (currentWidth > ScreenUtils.getScreenWidth()) {
                        break;
                    }
                    llTags.addView(tv);
                    if (i != 0) {
                        // Tags after the first get a left margin of one gap, which matches the
                        // extra gap already counted in w.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        params.leftMargin = gap;
                        tv.setLayoutParams(params);
                    }
                }
            }
        }

        SpannableString priceText = new SpannableString(String.format("¥%s", item.getPrice()));
        // Shrinks the currency sign and the last two characters, so "¥12.50" shows a smaller ¥ and
        // a smaller 50.
        priceText.setSpan(new RelativeSizeSpan(0.76f),0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setSpan(new RelativeSizeSpan(0.76f),priceText.length()-2,priceText.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, priceText);

        SpannableString ospriceText = new SpannableString(String.format("¥%s", item.getOriginalPrice()));
        ospriceText.setSpan(new StrikethroughSpan(),0, ospriceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_oprice, ospriceText);

        String sold = String.format("已售%s件", item.getVirtualSales());
        SpannableString soldText = new SpannableString(sold);
        // The bold span runs from just after the 售 character to just before the final character,
        // so it covers only the count. With 35 sold, index is 1 and the span covers characters 2
        // up to 4 exclusive, which is "35".
        int index = sold.indexOf("售");
        if (index > 0) {
            soldText.setSpan(new StyleSpan(Typeface.BOLD),index+1, sold.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_sold_number, soldText);
    }
}
