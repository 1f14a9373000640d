/*
 * Shows interest tags as selectable chips and tracks the chosen ones between a minimum and a
 * maximum count. changeData sets the bounds, seeds the selection from each tag's check flag and
 * replaces the list. A tap toggles the tag in or out, refuses additions once the maximum is
 * reached, redraws all rows and reports the new count to SelectChangeListener. checkMin enforces
 * the lower bound, and getSelect builds a comma-separated id string in selection order. A listener
 * must be set before changeData or any tap, because notifyChange calls it directly.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.InterestBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoInterestAdapter extends BaseQuickAdapter<InterestBean.DataBean.HobbyTagListBean, BaseViewHolder> {

    /**
     * Holds the chosen tags in the order they were added. contains and remove decide membership
     * through the bean's equals.
     */
    private List<InterestBean.DataBean.HobbyTagListBean> mInterestSet = new ArrayList<>();

    private SelectChangeListener selectChangeListener;

    /**
     * Both stay 0 until changeData runs. With mMax at 0 the size already equals the maximum, so no
     * tag can be added.
     */
    private int mMin = 0;
    private int mMax = 0;

    public PersonalInfoInterestAdapter() {
        super(R.layout.item_personal_info_interest);
    }

    public void setSelectChangeListener(SelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean.DataBean.HobbyTagListBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        // The selected state is recomputed from the set on each bind, so recycled views never keep
        // a stale highlight.
        tv.setSelected(mInterestSet.contains(item));
        tv.setOnClickListener(v -> {
            if (mInterestSet.contains(item)) {
                mInterestSet.remove(item);
                notifyDataSetChanged();
                notifyChange();
            } else {
                // Triggers on exact equality. With max 5 and 5 tags chosen, the toast shows and
                // nothing is added.
                if (mInterestSet.size() == mMax) {
                    ToastUtils.showShort("最多可添加" + mMax + "个兴趣标签哦~");
                } else {
                    mInterestSet.add(item);
                    notifyDataSetChanged();
                    notifyChange();
                }
            }
        });
    }

    private void notifyChange() {
        selectChangeListener.SelectListener(mInterestSet.size(), mMax);
    }

    public void changeData(List<InterestBean.DataBean.HobbyTagListBean> list, int min, int max) {
        this.mMin = min;
        this.mMax = max;

        mInterestSet.clear();
        // Seeds the set from isCheck. With 3 checked tags, notifyChange reports 3 before any tap.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                mInterestSet.add(list.get(i));
            }
        }
        setList(list);
        notifyChange();
    }

    public Boolean checkMin() {
        if (mInterestSet.size() < mMin) {
            ToastUtils.showShort("至少要添加" + mMin + "个兴趣标签哦");
            return false;
        }

        return true;
    }
    /**
     * Selected ids "4" and "9" give "4,9". An empty selection gives an empty string.
     */
    public String getSelect() {
        String string="";
        for (int i = 0; i < mInterestSet.size(); i++) {
            if (TextUtils.isEmpty(string)) {
                string = mInterestSet.get(i).getId();
            } else {
                string+=","+mInterestSet.get(i).getId();
            }
        }
        return string;
    }

    public interface SelectChangeListener {
        void SelectListener(int select, int max);
    }
}
