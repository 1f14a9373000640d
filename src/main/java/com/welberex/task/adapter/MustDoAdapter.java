/*
 * Shows each required task's button in one of three states, derived from the watch progress and
 * the turntable flag. A tap is mapped to a numeric type that goes to the listener set through
 * OnGoFinishListener. The label and the click type are computed separately from the same fields,
 * so both branches have to change together.
 */
package com.welberex.task.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.MustTaskWatchBean;

import java.util.List;

/**
 * 必做任务列表
 */

public class MustDoAdapter extends BaseQuickAdapter<MustTaskWatchBean.DataBean, BaseViewHolder> {

    private GoFinishListener goFinishListener;
    private String mustTaskOk;

    public void OnGoFinishListener(GoFinishListener goFinishListener) {
        this.goFinishListener = goFinishListener;
    }

    public MustDoAdapter(List<MustTaskWatchBean.DataBean> data) {
        super(R.layout.item_must_do, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MustTaskWatchBean.DataBean item) {
        // Unfinished progress takes priority over the flag; for example watch_num 2 and need_num 5
        // give the active background and 去完成(2/5).
        if (item.getWatch_num() < item.getNeed_num()) {
            helper.setBackgroundResource(R.id.go_finish, R.drawable.draw_must_do_complete);
            helper.setText(R.id.go_finish, "去完成" + "(" + item.getWatch_num() + "/" + item.getNeed_num() + ")");
        } else {
            // Once enough items have been watched, flag "1" shows the grey finished state and any
            // other value shows the draw prompt.
            if (TextUtils.equals("1", item.getTurntable_go_ok())) {
                helper.setBackgroundResource(R.id.go_finish, R.drawable.draw_must_do_complete_grey);
                helper.setText(R.id.go_finish, "已完成");
            } else {
                helper.setBackgroundResource(R.id.go_finish, R.drawable.draw_must_do_complete);
                helper.setText(R.id.go_finish, "去抽奖");
            }
        }
        helper.getView(R.id.go_finish).setOnClickListener(view -> {
            // Type 1 means progress is still short, and type 2 means progress is met and the flag
            // is "2"; every other case, including flag "1", sends 0.
            int type = 0;
            if (item.getWatch_num() < item.getNeed_num()) {
                type = 1;
            } else {
                if (TextUtils.equals("2", item.getTurntable_go_ok())) {
                    type = 2;
                }
            }
            goFinishListener.GoFinishClick(type);
        });
    }

    public interface GoFinishListener {
        void GoFinishClick(int type);
    }

}
