/*
 * Binds search-found entries to rows of found_item, showing a 1-based rank and the title; the rank
 * color is chosen from the row's adapter position alone.
 */
package com.welberex.hotlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.hotlist.R;
import com.welberex.hotlist.bean.SearchFoundBean;

public class SearchFoundAdapter extends BaseQuickAdapter<SearchFoundBean.DataBean, BaseViewHolder> {


    public SearchFoundAdapter() {
        super(R.layout.found_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFoundBean.DataBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_position = helper.getView(R.id.tv_position);

        int position = helper.getAdapterPosition();

        if (position == 0) {
            tv_position.setTextColor(0xFFFF3F3F);
        } else if (position == 1) {
            tv_position.setTextColor(0xFFFF753F);
        }  else if (position == 2) {
            tv_position.setTextColor(0xFFFFBE29);
        }else {
            tv_position.setTextColor(0xFFB3B3B3);
        }

        // Concatenating with "" yields a String, so the CharSequence overload of setText runs
        // instead of the resource-id one; position 0 shows "1".
        tv_position.setText(position + 1 + "");
        // A null title is shown as the text "null".
        tv_name.setText(item.getTitle()+"");

    }


}
