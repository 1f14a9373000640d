/*
 * Binds goods from search results to item_search_goods rows, loading the picture with Glide and
 * formatting price, original price and sales, and passes a tap on the row container to a listener
 * as the goods id. The listener is read at tap time, so it may be set after rows are bound;
 * load-more support comes from LoadMoreModule.
 */
package com.welberex.hotlist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.hotlist.R;
import com.welberex.hotlist.bean.SearchResultBean;

/**
 *  Adapter for goods in search results
 */

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchResultBean.DataBean.GoodsBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Optional; taps are ignored while this is null.
     */
    private setOnClickListener setListener;

    public SearchGoodsAdapter() {
        super(R.layout.item_search_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean.GoodsBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(imageView.getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        TitleLayout titleLayout = helper.getView(R.id.tv_name);
        titleLayout.setText(item.getGoods_name(),item.getService_label_id());
        if (!TextUtils.isEmpty(item.getPay())){
            // When pay is "10" the price is shown as its whole part with a suffix label; any other
            // pay value, or an empty one, is formatted by SpannablePriceUtils.
            if (item.getPay().equals("10")){
                String goods_price  = item.getGoods_price();
                if (goods_price.contains(".")){
                    // split takes a regex, so the dot is escaped; "12.50" gives "12" and the
                    // fractional part is dropped.
                    String[] prices = goods_price.split("\\.");
                    helper.setText(R.id.tv_price,prices[0]+" 元宝");
                }else {
                    helper.setText(R.id.tv_price,goods_price+" 元宝");
                }
            }else {
                helper.setText(R.id.tv_price, SpannablePriceUtils.spannablePrice(item.getGoods_price()));
            }
        }else {
            helper.setText(R.id.tv_price, SpannablePriceUtils.spannablePrice(item.getGoods_price()));
        }
        helper.setText(R.id.tv_original_price, SpannablePriceUtils.originalPrice(item.getOriginal_price()));
        helper.setText(R.id.tv_sales, "已售" + item.getVirtual_sales() +"件");
        // A new listener is attached on each bind, capturing this row's item so a recycled view
        // reports the goods id it currently shows.
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            if (setListener != null) {
                setListener.itemClick(item.getGoods_id());
            }
        });
    }

    public void setOnClickListener(setOnClickListener listener) {
        this.setListener = listener;
    }

    public interface setOnClickListener {
        void itemClick(String goodsId);
    }

}
