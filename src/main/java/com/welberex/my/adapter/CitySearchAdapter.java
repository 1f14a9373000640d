/*
 * Binds one search result row that shows the city name; tapping the row opens CityDetailsActivity
 * with that city's name and id, the same entry point CityAdapter uses.
 */
package com.welberex.my.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.activity.CityDetailsActivity;
import com.welberex.my.bean.CitySearchBean;

public class CitySearchAdapter extends BaseQuickAdapter<CitySearchBean.DataBean.ListBean, BaseViewHolder> {

    public CitySearchAdapter() {
        super(R.layout.item_city_search);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CitySearchBean.DataBean.ListBean item) {
        helper.setText(R.id.city_name_tv,item.getName());
        // The click goes on the row container rather than the name text, so the whole row is
        // tappable.
        helper.getView(R.id.item_city_ll).setOnClickListener(v -> CityDetailsActivity.newInstance(item.getName(),item.getId()));
    }
}
