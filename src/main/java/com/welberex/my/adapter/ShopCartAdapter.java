/*
 * Renders one shopping-cart shop per row: a header with the shop name and a select-all icon, plus
 * a nested list of that shop's goods driven by a fresh ShopCartItemAdapter. Selection taps and
 * shop-name taps go to ShopCartActivity, so the adapter's context must be that activity for the
 * casts to succeed.
 */
package com.welberex.my.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.activity.ShopCartActivity;
import com.welberex.my.bean.ShopCart;

import java.util.List;

/**
 * 购物车店铺
 */
public class ShopCartAdapter extends BaseQuickAdapter<ShopCart.DataBean.ListBeanX, BaseViewHolder> {
    public ShopCartAdapter() {
        super(R.layout.item_shop_cart_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCart.DataBean.ListBeanX item) {
        helper.setText(R.id.tv_shop_name, item.getNick_name() + "的橱窗");
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and a new item adapter are created on every bind, so a recycled row
        // never shows the previous shop's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ShopCartItemAdapter shopCartItemAdapter = new ShopCartItemAdapter();
        recyclerView.setAdapter(shopCartItemAdapter);
        shopCartItemAdapter.setList(item.getList());
        helper.getView(R.id.iv_shop_select).setOnClickListener(v -> {
            // Joins every cart id in the shop with commas, so one call selects or clears the whole
            // shop; for example, ids 11, 12 and 13 give "11,12,13". The builder starts from the
            // first entry, so the shop's list must not be empty.
            StringBuilder stringBuilder = new StringBuilder(item.getList().get(0).getCart_id());
            for (int i = 1; i < item.getList().size(); i++) {
                String cart_id = item.getList().get(i).getCart_id();
                stringBuilder.append(",");
                stringBuilder.append(cart_id);
            }

            // The icon flips at once, and the activity receives "0" to clear the shop or "1" to
            // select it.
            if (helper.getView(R.id.iv_shop_select).isSelected()) {
                helper.getView(R.id.iv_shop_select).setSelected(false);
                ((ShopCartActivity) getContext()).getSelectClick(stringBuilder.toString(), "0");
            } else {
                helper.getView(R.id.iv_shop_select).setSelected(true);
                ((ShopCartActivity) getContext()).getSelectClick(stringBuilder.toString(), "1");
            }
        });

        // 店铺下任一商品未选中时，店铺不选中
        List<ShopCart.DataBean.ListBeanX.ListBean> list = item.getList();
        // The loop stops at the first goods item whose checked value is "0". If it reaches the end
        // without one, the icon is left selected. With an empty list nothing runs, and the
        // recycled view keeps its old state.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChecked().equals("0")) {
                helper.getView(R.id.iv_shop_select).setSelected(false);
                break;
            } else {
                helper.getView(R.id.iv_shop_select).setSelected(true);
            }
        }
        helper.getView(R.id.tv_shop_name).setOnClickListener(v -> {
            ((ShopCartActivity) getContext()).getShopNameClick(item.getFrom_member_id());
        });
    }
}
