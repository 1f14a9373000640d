/*
 * Binds a promotion task row. Two grade badges come from the task level, followed by a
 * description, a count value and a completion icon. The constructor passes no list, so rows appear
 * only once data is given to the adapter later.
 */
package com.welberex.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.TasksCenterBean;

public class PromotionTaskAdapter extends BaseQuickAdapter<TasksCenterBean.DataBean.NewInviteTaskBean, BaseViewHolder> {
    public PromotionTaskAdapter() {
        super(R.layout.item_promotion_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TasksCenterBean.DataBean.NewInviteTaskBean item) {
        // invite_num_iv shows the grade equal to level, and vitality_iv shows one grade lower. For
        // example, level 3 gives 03 and 02. Level 0 and the default branch clear vitality_iv,
        // and out-of-range levels show grade 05.
        helper.setBackgroundResource(R.id.vitality_iv, 0);
        // Holders are reused, so vitality_iv is cleared before the switch. Without that step, a
        // level-0 or out-of-range row would keep the badge of the item the holder showed before.
        switch (item.getLevel()){
            case 0:
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_00);
                break;
            case 1:
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_01);
                helper.setBackgroundResource(R.id.vitality_iv, R.drawable.task_label_grade_00);
                break;
            case 2:
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_02);
                helper.setBackgroundResource(R.id.vitality_iv, R.drawable.task_label_grade_01);
                break;
            case 3:
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_03);
                helper.setBackgroundResource(R.id.vitality_iv, R.drawable.task_label_grade_02);
                break;
            case 4:
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_04);
                helper.setBackgroundResource(R.id.vitality_iv, R.drawable.task_label_grade_03);
                break;
            case 5:
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_05);
                helper.setBackgroundResource(R.id.vitality_iv, R.drawable.task_label_grade_04);
                break;
            default:
                //默认给一个等级
                helper.setBackgroundResource(R.id.invite_num_iv, R.drawable.task_label_grade_05);
        }
        // A trailing space is appended to the description before it is set.
        helper.setText(R.id.award_tv,item.getName_com()+" ");//描述
        helper.setText(R.id.increment_tv,item.getPrice());//几人或者几个

        // Only an is_ok value of exactly 1 counts as complete. Any other value, such as 0 or 2,
        // shows the icon_shalou drawable instead.
        if (item.getIs_ok()==1){
            //完成
            helper.setBackgroundResource(R.id.state_iv, R.drawable.task_visit_complete);
        }else {
            helper.setBackgroundResource(R.id.state_iv, R.drawable.icon_shalou);
        }

    }
}
