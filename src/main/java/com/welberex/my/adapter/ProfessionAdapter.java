/*
 * Shows job entries one name per row, starting from the list passed to the constructor.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.JobListsBean;

import java.util.List;

public class ProfessionAdapter extends BaseQuickAdapter<JobListsBean.DataBean.JobListBean, BaseViewHolder> {

    public ProfessionAdapter(List<JobListsBean.DataBean.JobListBean> list) {
        super(R.layout.item_dialog_personal_info_profession, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobListsBean.DataBean.JobListBean item) {
        helper.setText(R.id.tv, item.getName());
    }
}
