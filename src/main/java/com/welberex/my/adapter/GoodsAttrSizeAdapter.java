/*
 * Lists the size options of one colour as chips, styled by the stock stored on each item. A chip
 * with stock is highlighted when its adapter position equals selectPosition and plain otherwise; a
 * chip with zero or negative stock is greyed. Unlike the colour adapter, it does not recompute or
 * write back stock.
 */
package com.welberex.my.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.MallGoodsBean;

import java.util.List;

public class GoodsAttrSizeAdapter extends BaseQuickAdapter<MallGoodsBean.DataBean.DetailsBean.AttrListBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted chip, starting at the first row.
     */
    private int selectPosition = 0;

    public GoodsAttrSizeAdapter(List<MallGoodsBean.DataBean.DetailsBean.AttrListBean> data) {
        super(R.layout.item_attrsize, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallGoodsBean.DataBean.DetailsBean.AttrListBean item) {

        TextView textView = baseViewHolder.getView(R.id.text_name);
        textView.setText(item.getName());

        if (item.getTotalNum() > 0) {

            if (selectPosition == baseViewHolder.getAdapterPosition()) {

                textView.setBackgroundResource(R.drawable.attr_bg1);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_red));
            } else {

                textView.setBackgroundResource(R.drawable.attr_bg2);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            }
        } else {

            // An out-of-stock chip is greyed even when it sits at selectPosition.
            textView.setBackgroundResource(R.drawable.btn_gray5);
            textView.setTextColor(0xffBFBFBF);
        }
    }

    public int getSelectPosition() {

        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {

        this.selectPosition = selectPosition;
        // Rebinds every row so the old and new selected chips both restyle.
        notifyDataSetChanged();
    }
}
