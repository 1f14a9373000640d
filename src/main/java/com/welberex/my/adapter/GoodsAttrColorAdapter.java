/*
 * Lists colour options as selectable chips. Each chip's stock is the sum of its size entries'
 * totalNum, or the item's own totalNum when it has no sizes, and that figure is written back into
 * the item. A chip with stock is highlighted when its adapter position equals selectPosition and
 * plain otherwise; a chip with zero or negative stock is greyed. setSelectPosition changes the
 * selection and rebinds every row.
 */
package com.welberex.my.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.MallGoodsBean;

import java.util.List;

public class GoodsAttrColorAdapter extends BaseQuickAdapter<MallGoodsBean.DataBean.DetailsBean, BaseViewHolder> {
    /**
     * This is an adapter position, not an item id. It starts at 0, so the first row is highlighted
     * until a caller changes it.
     */
    private int selectPosition = 0;

    public GoodsAttrColorAdapter(List<MallGoodsBean.DataBean.DetailsBean> data) {
        super(R.layout.item_attrsize, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallGoodsBean.DataBean.DetailsBean item) {

        TextView textView = baseViewHolder.getView(R.id.text_name);
        textView.setText(item.getName());
        int totalNum = 0;
        //如果有尺码
        if (item.getAttrList().size() > 0) {

            // For example, sizes with stock 3, 0 and 2 give a totalNum of 5 for this colour.
            for (int i = 0; i < item.getAttrList().size(); i++) {

                MallGoodsBean.DataBean.DetailsBean.AttrListBean attrListBean = item.getAttrList().get(i);
                int totalNum1 = attrListBean.getTotalNum();
                totalNum = totalNum + totalNum1;
            }
        } else {

            totalNum = item.getTotalNum();
        }
        // This mutates the bean, so code that later reads getTotalNum on this item sees the summed
        // stock rather than the server value.
        item.setTotalNum(totalNum);
        if (totalNum > 0) {

            if (selectPosition == baseViewHolder.getAdapterPosition()) {
                textView.setBackgroundResource(R.drawable.attr_bg1);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_red));
            } else {

                textView.setBackgroundResource(R.drawable.attr_bg2);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            }
        } else {

            // A greyed chip ignores selectPosition, so an out-of-stock row stays grey even if it
            // is the selected position.
            textView.setBackgroundResource(R.drawable.btn_gray5);
            textView.setTextColor(0xffBFBFBF);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used because both the previously selected row and the newly selected
        // row must rebind to swap their styles.
        notifyDataSetChanged();
    }
}
