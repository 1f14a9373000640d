/*
 * Binds title rows with a text, an icon resource, an optional count badge and a divider that is
 * hidden under the last row.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.TitleItemBean;

import java.util.List;

public class GoodsTitleItemAdapter extends BaseQuickAdapter<TitleItemBean, BaseViewHolder> {
    public GoodsTitleItemAdapter(List<TitleItemBean> data) {
        super(R.layout.window_adapter_title_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TitleItemBean item) {
        holder.setText(R.id.tv, item.getTitle());
        holder.setImageResource(R.id.iv, item.getPicResId());
        // Zero hides the badge; any other count up to 99 is shown as is, and larger counts are
        // capped at the text 99, e.g. 150 shows 99.
        if (item.getNumber() == 0) {
            holder.setVisible(R.id.tv_number, false);
        } else {
            if (item.getNumber() > 99) {
                holder.setText(R.id.tv_number, "99");
            } else {
                holder.setText(R.id.tv_number, String.valueOf(item.getNumber()));
            }
            holder.setVisible(R.id.tv_number, true);
        }
        // Both branches set visibility so a recycled row never keeps the last row's hidden
        // divider.
        if (holder.getLayoutPosition()==(getData().size()-1)){
            holder.setVisible(R.id.line,false);
        }else {
            holder.setVisible(R.id.line,true);
        }
    }

}
