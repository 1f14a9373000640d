/*
 * Binds one profit summary per row, copying the category name and today's, this month's and total
 * profit straight into four text views, with no formatting and no click handling.
 */
package com.welberex.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.TasksCenterBean;

public class ExtensionProfitAdapter extends BaseQuickAdapter<TasksCenterBean.DataBean.ExtensionProfitBean, BaseViewHolder> {

    public ExtensionProfitAdapter() {
        super(R.layout.item_extension_profit);
    }
    @Override
    protected void convert(BaseViewHolder helper, TasksCenterBean.DataBean.ExtensionProfitBean item) {
        //这一类信息
        helper.setText(R.id.name_tv, item.getName());
        //今日收益
        helper.setText(R.id.today_profit_tv, item.getToday_profit());
        //本月收益
        helper.setText(R.id.month_profit_tv, item.getMonth_profit());
        //总收益
        helper.setText(R.id.total_profit_tv, item.getTotal_profit());
    }
}
