/*
 * Binds a goods card into a load-more list with an image, a titled name, a price and a sales
 * count. It supports two independent, optional listeners. The button reports the holder's adapter
 * position with the goods id, and a tap on the card container reports only the id.
 */
package com.welberex.task.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.utils.NumberUtils;
import com.welberex.task.R;
import com.welberex.task.bean.YBGoodsInfoBean;

public class YBGoodsAdapter extends BaseQuickAdapter<YBGoodsInfoBean, BaseViewHolder> implements LoadMoreModule {
    public YBGoodsAdapter() {
        super(R.layout.item_yb_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, YBGoodsInfoBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // Glide takes its context from the image view and shows the default image while loading
        // and if the load fails.
        Glide.with(iv.getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(iv);
        TitleLayout titleLayout = helper.getView(R.id.tv_name);
        titleLayout.setText(item.getGoods_name(), item.getSelf_label_id());
        // The price is turned into a string by concatenation and then passed to
        // NumberUtils.removeDecimal for display.
        String price = NumberUtils.removeDecimal("" + item.getGoods_price());
        helper.setText(R.id.tv_price, price);
        helper.setText(R.id.tv_sales, "已售" + item.getSales() + "件");

        helper.getView(R.id.btn_ok).setOnClickListener(v -> {
            if (itemListener != null) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows any moves made after binding. It can be RecyclerView.NO_POSITION (-1)
                // while the holder is being removed.
                itemListener.itemClick(helper.getAdapterPosition(), item.getGoods_id());
            }
        });
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            if (setListener != null) {
                setListener.itemClick(item.getGoods_id());
            }
        });

    }

    public interface ItemOnClickListener {
        void itemClick(int position, String id);
    }

    private ItemOnClickListener itemListener;

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface setOnClickListener {
        void itemClick(String id);
    }

    private setOnClickListener setListener;

    /**
     * Both listeners are null-checked when tapped, so leaving one unset or passing null makes that
     * click do nothing.
     */
    public void setOnClickListener(setOnClickListener setListener) {
        this.setListener = setListener;
    }

}
