/*
 * Ranking row for viewer contributions: rank number, nickname, diamond total and avatar, a crown
 * for rankings 1 to 3, a tag when the user is an anchor, and a level label.
 */
package com.welberex.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.SetLabelUtils;
import com.welberex.live.R;
import com.welberex.live.bean.streamer.ContributeTotal;

import de.hdodenhof.circleimageview.CircleImageView;

public class StreamContributeAdapter extends BaseQuickAdapter<ContributeTotal.DataBean.ContributeListBean, BaseViewHolder> {
    public StreamContributeAdapter() {
        super(R.layout.item_stream_contribute);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributeTotal.DataBean.ContributeListBean item) {
        //排名
        helper.setText(R.id.tv_sort,item.getNum());

        //昵称
        helper.setText(R.id.tv_name,item.getNick_name());

        //钻石
        helper.setText(R.id.tv_sunshine_num,item.getDiamond_num_sum());
        //头像
        CircleImageView imageIv = helper.getView(R.id.circle_image);
        Glide.with(getContext()).load(item.getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(imageIv);
        //皇冠
        ImageView iv_crown = helper.getView(R.id.iv_crown);
        // The crown uses getRanking, while the text rank uses getNum.
        int ranking = item.getRanking();
        if(ranking==1){
            iv_crown.setImageResource(R.drawable.huangguan_01);
            iv_crown.setVisibility(View.VISIBLE);
        }else if(ranking==2){
            iv_crown.setImageResource(R.drawable.huangguan_02);
            iv_crown.setVisibility(View.VISIBLE);
        }else if(ranking==3){
            iv_crown.setImageResource(R.drawable.huangguan_03);
            iv_crown.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the crown's space, so rows without a crown line up with those that
            // have one.
            iv_crown.setVisibility(View.INVISIBLE);
        }

        //是否是主播(1是)
        if(TextUtils.equals("1",item.getIs_anchor())){
            // setGone with false shows the tag; only is_anchor "1" shows it.
            helper.setGone(R.id.iv_tag,false);
        }else{
            helper.setGone(R.id.iv_tag,true);
        }

        // The label is reset to GONE on every bind, so a recycled row starts hidden before setTag
        // is given the level.
        helper.getView(R.id.label_iv).setVisibility(View.GONE);
        SetLabelUtils.setTag(item.getLevel(), helper.getView(R.id.label_iv));
    }
}
