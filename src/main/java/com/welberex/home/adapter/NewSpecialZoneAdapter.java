/*
 * Binds new-zone goods to item_new_special_zone rows with an image, a name and a price prefixed by
 * "¥ ". Tapping a row opens the goods detail screen through ARouterUtils.
 */
package com.welberex.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.router.ARouterUtils;
import com.welberex.home.R;
import com.welberex.home.bean.live.NewZoneBean;

/**
 * @ClassName NewSpecialZoneAdapter
 * @Description 新特专区适配器
 **/
public class NewSpecialZoneAdapter extends BaseQuickAdapter<NewZoneBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public NewSpecialZoneAdapter() {
        super(R.layout.item_new_special_zone);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewZoneBean.DataBean.ListBean item) {

        ImageView view = baseViewHolder.getView(R.id.imageView);

        Glide.with(getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(view);
        baseViewHolder.setText(R.id.tv_name,item.getGoods_name());
        baseViewHolder.setText(R.id.tv_price,"¥ "+ item.getPrice());

        baseViewHolder.itemView.setOnClickListener(view1 -> {
            // The string goods id is parsed to an int for the router. The item's own goods type is
            // passed with it, and the two remaining arguments are empty strings.
            ARouterUtils.startMallGoodActivity(Integer.parseInt(item.getGoods_id()),item.getGoods_type(),"","");
        });
    }
}
