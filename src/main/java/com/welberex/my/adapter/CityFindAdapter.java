/*
 * Binds one section per city group: a title and a nested three-column grid of that group's cities,
 * drawn by CityAdapter.
 */
package com.welberex.my.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.CityBean;

public class CityFindAdapter extends BaseQuickAdapter<CityBean.DataBean.CityListBean, BaseViewHolder> {

    public CityFindAdapter() {
        super(R.layout.item_city_find_first);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CityBean.DataBean.CityListBean item) {
        helper.setText(R.id.title_tv,item.getCity_name());
        RecyclerView city_rv = helper.getView(R.id.city_rv);
        // A new CityAdapter and GridLayoutManager are created on every bind, so the nested grid
        // always shows this section's list; for example, 7 cities fill rows of 3, 3 and 1.
        CityAdapter mAdapter = new CityAdapter(item.getList());
        city_rv.setLayoutManager(new GridLayoutManager(getContext(),3));
        city_rv.setAdapter(mAdapter);
    }
}
