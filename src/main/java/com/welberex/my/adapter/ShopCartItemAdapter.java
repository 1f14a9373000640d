/*
 * Binds each goods line inside one shop's cart list: the name, the joined spec text, price,
 * quantity, a check icon and a picture. Taps on the check icon, delete, minus, plus and the row
 * itself all go to ShopCartActivity through a cast of the context. Each tap passes the cart id,
 * the link id or the whole item. The adapter never changes the item data itself.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.welberex.my.activity.ShopCartActivity;
import com.welberex.my.bean.ShopCart;

import java.util.ArrayList;

/**
 * 购物车商品
 */
public class ShopCartItemAdapter extends BaseQuickAdapter<ShopCart.DataBean.ListBeanX.ListBean, BaseViewHolder> {
    public ShopCartItemAdapter() {
        super(R.layout.item_shop_cart_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCart.DataBean.ListBeanX.ListBean item) {
        TitleLayout titleLayout = helper.getView(R.id.tv_goods_name);
        ArrayList<String> list = new ArrayList<>();
        titleLayout.setText(item.getGoods_name(), list);
        String info = "";
        // Joins spec entries with commas, so ["red", "XL"] gives "red,XL". An empty list leaves
        // the text blank. Because of the isEmpty check, an empty first entry is replaced by the
        // next one, so ["", "XL"] gives "XL".
        if (item.getInfo().size() > 0) {
            for (int i = 0; i < item.getInfo().size(); i++) {
                if (TextUtils.isEmpty(info)) {
                    info = item.getInfo().get(i);
                } else {
                    info = info + "," + item.getInfo().get(i);
                }
            }
        }
        helper.setText(R.id.tv_goods_type, info);
        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
        helper.setText(R.id.tv_size, String.valueOf(item.getNum()));
        // The divider is shown only for the item flagged as first and is gone for every other
        // item.
        helper.setGone(R.id.view_line, !item.isFirst());
        String checked = item.getChecked();
        // Only "1" counts as checked; any other value shows the icon cleared.
        if (checked.equals("1")) {
            helper.getView(R.id.iv_goods_select).setSelected(true);
        } else {
            helper.getView(R.id.iv_goods_select).setSelected(false);
        }
        ImageView img_iv = helper.getView(R.id.iv_goods_img);
        Glide.with(getContext())
                .load(item.getGoods_pic())
                .centerCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(img_iv);

        helper.getView(R.id.iv_goods_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request uses the checked value captured at bind time: a row bound as "1"
                // asks for "0", and any other value asks for "1". The icon flips at once.
                if (checked.equals("1")) {
                    helper.getView(R.id.iv_goods_select).setSelected(false);
                    ((ShopCartActivity) getContext()).getSelectClick(item.getCart_id(), "0");
                } else {
                    helper.getView(R.id.iv_goods_select).setSelected(true);
                    ((ShopCartActivity) getContext()).getSelectClick(item.getCart_id(), "1");
                }
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            ((ShopCartActivity) getContext()).getDeleteClick(item.getCart_id());
        });
        helper.getView(R.id.ll_sub).setOnClickListener(v -> {
            // Minus is sent only while the quantity parses above 1, so this button cannot take it
            // to 0. Minus sends "2" and plus sends "1", both with the link id and from_member_id.
            if (Integer.parseInt(item.getNum()) > 1) {
                ((ShopCartActivity) getContext()).getAddSubClick(item.getLink_id(), "2", item.getFrom_member_id());
            }
        });
        helper.getView(R.id.ll_add).setOnClickListener(v -> {
            ((ShopCartActivity) getContext()).getAddSubClick(item.getLink_id(), "1", item.getFrom_member_id());
        });
        helper.getView(R.id.re_layout).setOnClickListener(v -> {
            ((ShopCartActivity) getContext()).getItemClick(item);
        });
    }
}
