/*
 * Fills one row per unlockable contract with its images, texts and optional text colour. It dims
 * and disables the unlock view when the item's can_unlocking flag is "2", and reports taps on the
 * whole row and on the rule area to the two callbacks of the listener set through
 * OnCanUnlockListener. It also holds the static restoreDefaultColors helper, which
 * AlreadyUnlockAdapter calls too. That helper records each text view's layout colours on the first
 * bind and puts them back on later binds, before any per-item colour is applied.
 */
package com.welberex.task.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.task.R;
import com.welberex.task.bean.ContractListBean;

/**
 * 购买列表可解锁
 */

public class CanUnlockAdapter extends BaseQuickAdapter<ContractListBean.DataBean.ListBean, BaseViewHolder> {

    private CanUnlockListener canUnlockListener;

    public void OnCanUnlockListener(CanUnlockListener canUnlockListener) {
        this.canUnlockListener = canUnlockListener;
    }

    public CanUnlockAdapter() {
        super(R.layout.item_can_unlock);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContractListBean.DataBean.ListBean item) {
        Glide.with(getContext()).load(item.getImg())
                .placeholder(R.drawable.default_img51)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.bg_iv));

        //合约名称
        TextView tv_title = helper.getView(R.id.title_tv);
        tv_title.setText(item.getTitle());
        tv_title.setTypeface(TypefaceUtil.getBoldTypeface());

        //合约数量
        helper.setText(R.id.contract_num_tv,item.getContract_num());
        //合约价格
        helper.setText(R.id.contract_price_tv,item.getContract_price());

        //合约奖励
        TextView tv_num = helper.getView(R.id.contract_reward_tv);
        tv_num.setText(item.getContract_reward());
        tv_num.setTypeface(TypefaceUtil.getBoldTypeface());

        //修改字体颜色
        restoreDefaultColors(helper, R.id.title_tv, R.id.contract_num_tv, R.id.contract_price_tv,
                R.id.contract_reward_tv, R.id.message_tv, R.id.look_rule_tv);
        // This runs after restoreDefaultColors, so the overrides sit on top of the restored layout
        // colours; an empty or null colour leaves the defaults.
        if (!TextUtils.isEmpty(item.getColor())){
            tv_title.setTextColor(Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.contract_num_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.contract_price_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.contract_reward_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.message_tv,Color.parseColor(item.getColor()));
            helper.setTextColor(R.id.look_rule_tv,Color.parseColor(item.getColor()));
        }
        //解锁按钮
        Glide.with(getContext()).load(item.getBut()).into((ImageView) helper.getView(R.id.unlock_iv));

        //查看规则
        Glide.with(getContext()).load(item.getFh()).into((ImageView) helper.getView(R.id.look_rule_iv));

        // The flag is compared as text: "2" disables, and any other value, including null,
        // enables. Both branches set alpha and enabled because a recycled view may still carry the
        // other state.
        if (TextUtils.equals("2",item.getCan_unlocking())){
            //状态为2时不能解锁
            helper.getView(R.id.unlock_tv).setAlpha(0.5f);
            helper.getView(R.id.unlock_tv).setEnabled(false);
        }else {
            helper.getView(R.id.unlock_tv).setAlpha(1.0f);
            helper.getView(R.id.unlock_tv).setEnabled(true);
        }

        //整体点击
        helper.getView(R.id.rl_o).setOnClickListener(v -> {
            // A tap anywhere on the row container reports the item through CanUnlockListener,
            // while taps on the rule area below go to LookRuleListener.
            canUnlockListener.CanUnlockListener(item);
        });

        //查看规则
        helper.getView(R.id.look_rule_ll).setOnClickListener(v -> {
            canUnlockListener.LookRuleListener(item);
        });
    }

    /**
     * Gives each text view its layout colour back, kept in its tag on the first bind, so a row
     * without a colour doesn't keep the recycled item's.
     */
    static void restoreDefaultColors(BaseViewHolder helper, int... ids) {
        // Each id serves both as the view to look up and as the tag key; View.setTag(int, Object)
        // needs a resource id as its key, which R.id values are.
        for (int id : ids) {
            TextView tv = helper.getView(id);
            // A null tag means this view has never been bound, so its current colours are still
            // the layout's and are saved rather than applied.
            if (tv.getTag(id) == null) {
                tv.setTag(id, tv.getTextColors());
            } else {
                // On later binds the saved ColorStateList is reapplied, undoing any colour an
                // earlier item set.
                tv.setTextColor((ColorStateList) tv.getTag(id));
            }
        }
    }

    public interface CanUnlockListener {
        void CanUnlockListener(ContractListBean.DataBean.ListBean listBean);
        void LookRuleListener(ContractListBean.DataBean.ListBean listBean);
    }

}
