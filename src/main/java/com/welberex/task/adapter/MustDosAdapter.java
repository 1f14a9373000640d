/*
 * Sets each required task's button label from its can_watch status text and, on tap, translates
 * the same status into a number that goes to the listener set through OnGoFinishListener. Status
 * "1" also shows the watch progress, for example 去完成(2/5) for watch_num 2 and need_num 5.
 */
package com.welberex.task.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.task.R;
import com.welberex.task.bean.ContractReceiveFrontBean;

import java.util.List;

/**
 * 必做任务列表
 */

public class MustDosAdapter extends BaseQuickAdapter<ContractReceiveFrontBean.DataBean, BaseViewHolder> {

    private GoFinishListener goFinishListener;
    private String mustTaskOk;

    public void OnGoFinishListener(GoFinishListener goFinishListener) {
        this.goFinishListener = goFinishListener;
    }

    public MustDosAdapter(List<ContractReceiveFrontBean.DataBean> data) {
        super(R.layout.item_must_dos, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContractReceiveFrontBean.DataBean item) {
        //显示状态：3已完成，2去领取，1去完成
        if (TextUtils.equals("2",item.getCan_watch())){
            helper.setText(R.id.go_finish,"去领取");
        }else if (TextUtils.equals("3",item.getCan_watch())){
            helper.setText(R.id.go_finish,"已完成");
        }else if (TextUtils.equals("1",item.getCan_watch())){
            helper.setText(R.id.go_finish,"去完成"+"("+item.getWatch_num()+"/"+item.getNeed_num()+")");
        }

        helper.getView(R.id.go_finish).setOnClickListener(view -> {
            //1去完成，2领取，3已完成
            int type = 0;
            if (TextUtils.equals("1",item.getCan_watch())){
                type = 1;
            }else {
                if (TextUtils.equals("2",item.getCan_watch())){
                    type = 2;
                }else if (TextUtils.equals("3",item.getCan_watch())){
                    type = 3;
                }
            }
            goFinishListener.GoFinishClick(type);
        });
    }

    public interface GoFinishListener {
        void GoFinishClick(int type);
    }


}
