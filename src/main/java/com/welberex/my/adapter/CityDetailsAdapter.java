/*
 * Binds district cells for a city's detail screen with the same item layout as city cells: the
 * name plus status styling, and no click handling.
 */
package com.welberex.my.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.common.utils.ViewUtils;
import com.welberex.my.R;
import com.welberex.my.bean.CityDetailsBean;

public class CityDetailsAdapter extends BaseQuickAdapter<CityDetailsBean.DataBean.DistrictBean, BaseViewHolder> {

    /**
     * No list is passed here; rows come from data handed to the base adapter later.
     */
    public CityDetailsAdapter() {
        super(R.layout.item_city);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CityDetailsBean.DataBean.DistrictBean item) {
        View item_city_ll = helper.getView(R.id.city_name_tv);
        ViewUtils.getWindowWidthProportion(getContext(), item_city_ll,0.28);
        helper.setText(R.id.city_name_tv,item.getName());
        // Only statuses "1" (solid border, dark text) and "3" (filled background, white text)
        // change styling; unlike CityAdapter there is no dotted "2" case.
        switch (item.getStatus()) {
            case "1":
                helper.setBackgroundResource(R.id.city_name_tv, R.drawable.bg_solid_line);
                helper.setTextColor(R.id.city_name_tv, Utils.getColor(R.color.color_333333));
                break;
            case "3":
                helper.setBackgroundResource(R.id.city_name_tv, R.drawable.city_yishou);
                helper.setTextColor(R.id.city_name_tv, Utils.getColor(R.color.color_white));
                break;
        }
    }
}
