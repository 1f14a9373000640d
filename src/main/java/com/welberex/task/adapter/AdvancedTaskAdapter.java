/*
 * Binds each draw entry to one row with a go_finish button, and sends every tap on that button to
 * a single listener set through ItemListener, which has to be registered before the first tap.
 */
package com.welberex.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.TurntableGoBeforeBean;

import java.util.List;

/**
 * 高级任务列表
 */

public class AdvancedTaskAdapter extends BaseQuickAdapter<TurntableGoBeforeBean.DataBean, BaseViewHolder> {

    private ItemListener itemListener;

    public void ItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public AdvancedTaskAdapter(List<TurntableGoBeforeBean.DataBean> data) {
        super(R.layout.item_advanced_task,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TurntableGoBeforeBean.DataBean item) {
        // The label appends num and can_num as a fraction; for example num 1 and can_num 3 give
        // 去抽奖(1/3).
        helper.setText(R.id.go_finish,"去抽奖("+item.getNum()+"/"+item.getCan_num()+")");

        helper.getView(R.id.go_finish).setOnClickListener(view -> {
            // No item or position is passed, so every row triggers the same callback.
            itemListener.itemClick();
        });
    }

    public interface ItemListener {
        void itemClick();
    }

}
