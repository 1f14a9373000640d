/*
 * Binds one city cell inside a section grid. It shows the name, picks a background and text color
 * from the item's status string, and opens the city's detail screen with its name and id on a tap.
 */
package com.welberex.my.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.common.utils.ViewUtils;
import com.welberex.my.R;
import com.welberex.my.activity.CityDetailsActivity;
import com.welberex.my.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityBean.DataBean.CityListBean.ListBean, BaseViewHolder> {

    /**
     * Takes its list at construction because CityFindAdapter builds a fresh instance per section
     * from that section's own list.
     */
    public CityAdapter(List<CityBean.DataBean.CityListBean.ListBean> info) {
        super(R.layout.item_city, info);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CityBean.DataBean.CityListBean.ListBean item) {
        View item_city_ll = helper.getView(R.id.city_name_tv);
        // Passes the cell and the factor 0.28 to ViewUtils on every bind; CityDetailsAdapter uses
        // the same factor for the same item layout.
        ViewUtils.getWindowWidthProportion(getContext(), item_city_ll,0.28);
        helper.setText(R.id.city_name_tv,item.getName());
        // Status "1" gives a solid border and "2" a dotted border, both with dark 0x333333 text;
        // "3" gives a filled background with white text. Any other value sets no background or
        // color here.
        switch (item.getStatus()) {
            case "1":
                helper.setBackgroundResource(R.id.city_name_tv, R.drawable.bg_solid_line);
                helper.setTextColor(R.id.city_name_tv, Utils.getColor(R.color.color_333333));
                break;
            case "2":
                helper.setBackgroundResource(R.id.city_name_tv, R.drawable.bg_dotted_line);
                helper.setTextColor(R.id.city_name_tv, Utils.getColor(R.color.color_333333));
                break;
            case "3":
                helper.setBackgroundResource(R.id.city_name_tv, R.drawable.city_yishou);
                helper.setTextColor(R.id.city_name_tv, Utils.getColor(R.color.color_white));
                break;
        }
        // The listener is replaced on each bind, so a recycled cell opens the city it now shows
        // rather than the one it showed before.
        helper.getView(R.id.city_name_tv).setOnClickListener(v -> CityDetailsActivity.newInstance(item.getName(),item.getId()));
    }
}
