/*
 * Binds each category entry to a row of the item_categories layout, showing its icon and name, and
 * forwards taps on the row to a single listener registered through setOnItemClickListener. A row
 * whose icon address is missing gets the bundled default image instead of a remote load.
 */
package com.tencent.qcloud.ugckit.music.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.music.bean.CategoriesBean;

import java.util.List;

/**
 * Module:   CategoriesAdapter
 */
public class CategoriesAdapter extends BaseQuickAdapter<CategoriesBean.DataBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CategoriesBean.DataBean dataBean) {
        // Both a null and an empty icon address take the else branch, so Glide loads the local
        // default drawable rather than requesting a remote image.
        if (!TextUtils.isEmpty(dataBean.getIcon_img())) {
            Glide.with(getContext()).load(dataBean.getIcon_img()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.classily_iv));
        } else {
            Glide.with(getContext()).load(R.drawable.default_img80).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.classily_iv));
        }
        helper.setText(R.id.classily_tv, dataBean.getName());
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after rows are shown still gets clicks; until one is set, taps do nothing.
        helper.getView(R.id.item_classily).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dataBean);
            }
        });
    }

    public CategoriesAdapter(List<CategoriesBean.DataBean> data) {
        super(R.layout.item_categories, data);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CategoriesBean.DataBean dataBean);
    }
}
