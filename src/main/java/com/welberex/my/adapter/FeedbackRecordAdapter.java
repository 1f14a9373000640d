/*
 * Binds feedback ticket rows with code, question, order, detail, time and reply state, loading
 * further pages through LoadMoreModule; the look button opens the ticket's detail screen.
 */
package com.welberex.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.activity.FeedbackRecordDetailActivity;
import com.welberex.my.bean.FeedbackRecordItem;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecordItem, BaseViewHolder> implements LoadMoreModule {

    public FeedbackRecordAdapter() {
        super(R.layout.item_feedback_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordItem item) {
        helper.setText(R.id.tv_code, "工单：" + item.getCode());
        helper.setText(R.id.tv_question, item.getQuestion());
        helper.setText(R.id.tv_order, item.getOrderId());
        helper.setText(R.id.tv_detail, item.getQuestionDetail());
        helper.setText(R.id.tv_time, item.getTime());
        TextView tvState = helper.getView(R.id.tv_state);
        // State "2" means replied, and it sets both tv_state's selected styling and its text. Any
        // other value shows as awaiting a reply. getState must not return null here.
        boolean state = item.getState().equals("2");
        tvState.setSelected(state);
        tvState.setText(state ? "已回复" : "待回复");

        // The detail screen receives the whole item through the static newInstance.
        helper.getView(R.id.tv_look).setOnClickListener(v ->
                FeedbackRecordDetailActivity.newInstance(item));
    }
}
