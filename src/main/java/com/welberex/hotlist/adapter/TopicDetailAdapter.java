/*
 * Binds ListBean items to search_topic_detail_item rows with a center-cropped cover and a
 * formatted play count taken from the item's statistics; each bind also logs the row's adapter
 * position at error level under the tag "TAG".
 */
package com.welberex.hotlist.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.NumberUtils;
import com.welberex.hotlist.R;

public class TopicDetailAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public TopicDetailAdapter() {
        super(R.layout.search_topic_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        Log.e("TAG", "initView: "+helper.getAdapterPosition() );
        ImageView imgView = helper.getView(R.id.img_view);
        TextView tv_num = helper.getView(R.id.tv_num);

        Glide.with(imgView.getContext())
                .load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgView);

        // TextUtils.isEmpty covers both null and "", and in either case a literal "0" is shown
        // without calling formatNum.
        if (!TextUtils.isEmpty(item.getStatistics().getPlay())){
            tv_num.setText(NumberUtils.formatNum(item.getStatistics().getPlay(), false));
        }else {
            tv_num.setText("0");
        }

    }

}
