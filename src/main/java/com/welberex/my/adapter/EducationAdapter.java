/*
 * Shows a list of education options with one selected row. Its index is kept in mSelectPosition
 * and compared with each row's layout position when the row binds, and setSelectPosition changes
 * it and redraws the list.
 */
package com.welberex.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.EducationBean;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<EducationBean.DataBean.EducationListBean, BaseViewHolder> {
    private int mSelectPosition;

    public EducationAdapter(List<EducationBean.DataBean.EducationListBean> data, int position) {
        super(R.layout.item_dialog_personal_info_education, data);
        this.mSelectPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationBean.DataBean.EducationListBean item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item.getName());

        int layoutPosition = helper.getLayoutPosition();
        boolean isSelected = mSelectPosition == layoutPosition;
        textView.setSelected(isSelected);

        // The selected row shows both line views and a selected text view. Other rows hide the
        // lines but keep their space.
        helper.setVisible(R.id.line1, isSelected);
        helper.setVisible(R.id.line2, isSelected);
    }

    public void setSelectPosition(int position) {
        // Redrawing only on a change skips a full refresh when the same row is picked again.
        if (position != mSelectPosition) {
            mSelectPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }
}
