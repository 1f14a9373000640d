/*
 * Fills one row per unlocked contract: the background and rule icon come from image URLs, the text
 * fields come straight from the item, and an optional per-item colour overrides the layout's text
 * colours. Colours are first reset through CanUnlockAdapter.restoreDefaultColors so a recycled row
 * doesn't keep another item's colour, and are overridden only when the item has one. Taps on the
 * rule area pass the bound item to the listener registered through OnAlreadyUnlockListener.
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
import com.welberex.task.bean.ContractListUnlockedBean;

/**
 * 购买列表已解锁合约
 */

public class AlreadyUnlockAdapter extends BaseQuickAdapter<ContractListUnlockedBean.DataBean.ListBean, BaseViewHolder> {

    private AlreadyUnlockListener alreadyUnlockListener;

    public void OnAlreadyUnlockListener(AlreadyUnlockListener alreadyUnlockListener) {
        this.alreadyUnlockListener = alreadyUnlockListener;
    }

    public AlreadyUnlockAdapter() {
        super(R.layout.item_already_unlock);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContractListUnlockedBean.DataBean.ListBean item) {
        // The placeholder shows while the image loads, and centerCrop fills the view whatever the
        // image's aspect ratio.
        Glide.with(getContext()).load(item.getImg())
                .placeholder(R.drawable.default_img51)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.bg_iv));

        //合约名称
        TextView tv_title = helper.getView(R.id.title_tv);
        tv_title.setText(item.getTitle());
        tv_title.setTypeface(TypefaceUtil.getBoldTypeface());

        //可接收任务数
        helper.setText(R.id.contract_num_tv,item.getSurplus_num());
        //可接收奖励剩余金额
        helper.setText(R.id.message_tv,item.getMessage());
        //每次接收渔币
        TextView tv_nums = helper.getView(R.id.receive_num_tv);
        tv_nums.setText(item.getReceive_num());
        tv_nums.setTypeface(TypefaceUtil.getBoldTypeface());
        //显示订单周期还剩余金额，解锁时间，有效时间
        helper.setText(R.id.information_tv,item.getSurplus_price()+"\n"+item.getUnlock_time()+"\n"+item.getExpire_time());

        //修改字体颜色
        CanUnlockAdapter.restoreDefaultColors(helper, R.id.title_tv, R.id.contract_num_tv,
                R.id.receive_num_tv, R.id.message_tv, R.id.look_rule_tv, R.id.information_tv);
        // The reset above must run before this block, or a row without a colour would keep the
        // previous item's override. The colour string must be in a form Color.parseColor accepts,
        // such as #RRGGBB, or parseColor throws.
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

        //查看规则
        helper.getView(R.id.look_rule_ll).setOnClickListener(v -> {
            // The lambda captures the item bound in this call and is set again on each bind, so a
            // recycled view always reports its current item.
            alreadyUnlockListener.alreadyUnlockListener(item);
        });
    }

    public interface AlreadyUnlockListener {
        void alreadyUnlockListener(ContractListUnlockedBean.DataBean.ListBean listBean);
    }

}
