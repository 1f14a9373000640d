/*
 * Binds income order rows from a paged list, with load-more support from LoadMoreModule. Each row
 * loads the head image and goods image, prints the nick name, order time, goods name, quantity and
 * credit, and then picks a settlement label, colour and icon from the order's status and is_calc
 * fields.
 */
package com.welberex.my.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.IncomeBean;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public IncomeListAdapter() {
        super(R.layout.income_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.DataBean.ListBean item) {


        // The head image, the goods image and the small status icon that goes with the settlement
        // label.
        ImageView headView = helper.getView(R.id.head_image);
        ImageView isCalcView = helper.getView(R.id.img_calc);
        ImageView goodsView = helper.getView(R.id.goods_image);

        Glide.with(headView.getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(headView);

        Glide.with(goodsView.getContext())
                .load(item.getGoods_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(goodsView);

        helper.setText(R.id.tv_name, item.getNick_name());
        helper.setText(R.id.issue_time,"下单时间："+item.getOrder_time());
        helper.setText(R.id.goods_name,item.getGoods_name());
        helper.setText(R.id.goods_num,"数量："+item.getNum());
        // Credit is shown as received, with a ¥ sign in front and no number formatting.
        helper.setText(R.id.tv_credit,"¥"+item.getCredit());

        // Status "6" is checked first, so an invalid order shows as invalid whatever is_calc
        // holds. An is_calc value other than "1" or "2" shows no label and no icon.
        if(item.getStatus().equals("6")){
            helper.setText(R.id.is_calc,"无效订单");
            helper.setTextColor(R.id.is_calc, Color.parseColor("#FF3F3F"));
            // Even local drawables go through Glide, so each branch starts a request on the icon
            // view that replaces any earlier one left from a recycled row.
            Glide.with(headView.getContext())
                    .load(R.drawable.icon_wuxiao)
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(isCalcView);

        }else if(item.getIs_calc().equals("1")){
            helper.setText(R.id.is_calc,"待到账");
            helper.setTextColor(R.id.is_calc, Color.parseColor("#FFAC00"));
            Glide.with(headView.getContext())
                    .load(R.drawable.icon_daidaozhang)
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(isCalcView);
        }else if(item.getIs_calc().equals("2")){
            helper.setText(R.id.is_calc,"已到账");
            helper.setTextColor(R.id.is_calc,Color.parseColor("#51C647"));
            Glide.with(headView.getContext())
                    .load(R.drawable.icon_yidaozhang)
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(isCalcView);
        }else{
            // A row with no known state clears both the label and the icon; clearing the Glide
            // request first keeps an earlier load for a recycled row from landing on the view
            // after it is emptied.
            helper.setText(R.id.is_calc,"");
            Glide.with(headView.getContext()).clear(isCalcView);
            isCalcView.setImageDrawable(null);
        }
    }
}
