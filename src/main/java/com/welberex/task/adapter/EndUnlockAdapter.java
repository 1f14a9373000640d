/*
 * Fills one row per ended contract with background and rule images, a bold title and receive
 * count, and a two-line unlock and expiry text. It then applies the item's colour to the text
 * views when one is given. It registers no click handlers and has no listener.
 */
package com.welberex.task.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.task.R;
import com.welberex.task.bean.ContractListEndBean;

/**
 * 购买列表合约结束
 */

public class EndUnlockAdapter extends BaseQuickAdapter<ContractListEndBean.DataBean.ListBean, BaseViewHolder> {

    public EndUnlockAdapter() {
        super(R.layout.item_end_unlock);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContractListEndBean.DataBean.ListBean item) {
        Glide.with(getContext()).load(item.getImg())
                .placeholder(R.drawable.default_img51)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.bg_iv));

        //合约名称
        TextView tv_title = helper.getView(R.id.title_tv);
        tv_title.setText(item.getTitle());
        tv_title.setTypeface(TypefaceUtil.getBoldTypeface());

        //每次接收渔币
        TextView tv_num = helper.getView(R.id.receive_num_tv);
        tv_num.setText(item.getReceive_num());
        tv_num.setTypeface(TypefaceUtil.getBoldTypeface());

        //显示解锁时间，有效时间
        helper.setText(R.id.information_tv,item.getUnlock_time()+"\n"+item.getExpire_time());

        //修改字体颜色
        if (!TextUtils.isEmpty(item.getColor())){
            tv_title.setTextColor(Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.contract_num_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.receive_num_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.message_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.look_rule_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.information_tv,Color.parseColor(item.getColor()));
        }

        //查看规则
        Glide.with(getContext()).load(item.getFh()).into((ImageView) helper.getView(R.id.look_rule_iv));
    }
}
