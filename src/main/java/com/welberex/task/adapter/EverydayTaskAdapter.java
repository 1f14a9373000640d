/*
 * Binds one daily task per row: a picture, a bold title made of the name plus progress text, a
 * description, and a button whose label and background follow the task status. A starfish count
 * shows in an extra view when present. Every button tap passes the row's task to the listener set
 * through OnGoFinishListener.
 */
package com.welberex.task.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.task.R;
import com.welberex.task.bean.TasksCenterBean;

/**
 * 每日任务列表
 */

public class EverydayTaskAdapter extends BaseQuickAdapter<TasksCenterBean.DataBean.TaskListBean, BaseViewHolder> {

    private DoTaskListener doTaskListener;

    public void OnGoFinishListener(DoTaskListener doTaskListener) {
        this.doTaskListener = doTaskListener;
    }

    public EverydayTaskAdapter() {
        super(R.layout.item_everyday_task);
    }
    @Override
    protected void convert(BaseViewHolder helper, TasksCenterBean.DataBean.TaskListBean item) {
        Glide.with(getContext()).load(item.getPic()).placeholder(R.drawable.default_img51).centerCrop().into((ImageView) helper.getView(R.id.iv));
        //_title设置成加粗显示
        TextView _title  = helper.getView(R.id.tv_title);
        // Name and over are concatenated without a separator, so any spacing has to come from the
        // values themselves.
        _title.setText(item.getName()+item.getOver());
        _title.setTypeface(TypefaceUtil.getBoldTypeface());
        helper.setText(R.id.tv_content, item.getText());
        helper.setText(R.id.btn, item.getStatus_name());
        TextView btn  = helper.getView(R.id.btn);
        //1去完成，2领取，其余为灰色按钮
        if (item.getStatus() == 1){
            helper.setBackgroundResource(R.id.btn, R.drawable.task_btn);
        } else if(item.getStatus() == 2){
            helper.setBackgroundResource(R.id.btn, R.drawable.task_btn);
            btn.setAlpha(1.0f);
        } else {
            helper.setBackgroundResource(R.id.btn, R.drawable.task_btn_grey);
        }

        //显示元宝
        if (!TextUtils.isEmpty(item.getStarfish())){
            helper.setGone(R.id.tv_yuanbao,false);
            helper.setText(R.id.tv_yuanbao, item.getStarfish() + "元宝" );
        }else {
            helper.setGone(R.id.tv_yuanbao,true);
        }

        helper.getView(R.id.btn).setOnClickListener(v -> {
            // The listener is called whatever the status, so the receiver decides what a tap on a
            // grey button does.
            doTaskListener.DoTaskListener(item);
        });
    }

    public interface DoTaskListener {
        void DoTaskListener(TasksCenterBean.DataBean.TaskListBean taskListBean);
    }

}
