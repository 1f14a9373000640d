/*
 * Lists live sessions in one row layout, showing each session's name, its viewer count with a 人观看
 * suffix and its cover image, and hides the divider under the last row.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.LiveBean;

import java.util.List;

public class GoodsLivingAdapter extends BaseQuickAdapter<LiveBean,BaseViewHolder> {
    public GoodsLivingAdapter(List<LiveBean> data) {
        super(R.layout.adapter_gooods_living_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.tv_title,item.getLiveName());
        helper.setText(R.id.tv_watch_number,String.format("%s人观看", item.getShowSeeNum()));
        ImageView headImage = helper.getView(R.id.iv_head);
        Glide.with(getContext())
                .load(item.getLiveCover())
                .centerCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(headImage);
        // The row's layout position is compared with the data size on every bind, and both
        // branches set visibility, so a recycled row regains its divider away from the end.
        if (helper.getLayoutPosition()==(getData().size()-1)){
            helper.setVisible(R.id.line,false);
        }else {
            helper.setVisible(R.id.line,true);
        }
    }
}
