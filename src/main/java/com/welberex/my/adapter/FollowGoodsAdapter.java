/*
 * Binds followed goods rows with picture, title, price, original price and sales, loading further
 * pages through LoadMoreModule. Two optional callbacks are held. ItemOnClickListener gets the
 * position and goods id when delete is tapped, and setOnClickListener gets the goods id when the
 * row body is tapped. Each is skipped while it is unset.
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
import com.welberex.my.bean.FollowBean;

public class FollowGoodsAdapter extends BaseQuickAdapter<FollowBean.DataBean.GoodsListBean, BaseViewHolder> implements LoadMoreModule {
    private ItemOnClickListener itemListener;

    private setOnClickListener setListener;

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setOnClickListener(setOnClickListener setListener) {
        this.setListener = setListener;
    }

    public FollowGoodsAdapter() {
        super(R.layout.item_follow_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.DataBean.GoodsListBean item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(iv.getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);
        TitleLayout titleLayout = helper.getView(R.id.tv_name);
        titleLayout.setText(item.getGoods_name(), item.getSelf_label_id());
        // getIsyb must not return null here. When it is "1", the wing icon is shown and only the
        // integer part of the price appears, truncated, so "199.90" shows "199". Any other value
        // shows the price formatted by SpannablePriceUtils.
        if (item.getIsyb().equals("1")) {
            String goods_price = item.getGoods_price();
            helper.getView(R.id.iv_wing).setVisibility(View.VISIBLE);
            if (goods_price.contains(".")) {
                String[] divide = goods_price.split("\\.");
                helper.setText(R.id.tv_price, divide[0]);
            } else {
                helper.setText(R.id.tv_price, goods_price);
            }
        } else {
            helper.getView(R.id.iv_wing).setVisibility(View.GONE);
            helper.setText(R.id.tv_price, SpannablePriceUtils.spannablePrice(item.getGoods_price()));
        }

        helper.setText(R.id.tv_original_price, SpannablePriceUtils.originalPrice(item.getOriginal_price()));
        // The sales text reads "已售", then the virtual sales count, then "件".
        helper.setText(R.id.tv_sales, "已售" + item.getVirtual_sales() + "件");
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (itemListener != null) {
                // getAdapterPosition is read at tap time, so the callback gets the row's current
                // position.
                itemListener.itemClick(helper.getAdapterPosition(), item.getGoods_id());
            }
        });

        // Both listeners are reassigned on each bind, so a recycled row acts on the item it now
        // shows.
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            if (setListener != null) {
                setListener.itemClick(item.getGoods_id());
            }
        });
    }

    public interface ItemOnClickListener {
        void itemClick(int position, String goodsId);
    }

    public interface setOnClickListener {
        void itemClick(String goodsId);
    }
}
