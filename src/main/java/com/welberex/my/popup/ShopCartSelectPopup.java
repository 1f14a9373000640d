/*
 * Checkout chooser that splits the checked cart items into two groups, each with its own total,
 * unit count, thumbnail row and settle button. getData walks every shop's item list once from the
 * constructor, filling the groups, sums and comma-joined goods-id strings. Items with a non-empty
 * hnsku are settled with type "1" and the rest with type "2". Each settle button passes its
 * group's id string and type code to the callback.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.adapter.ShoppingAdapter;
import com.welberex.my.adapter.ShoppingBuyAdapter;
import com.welberex.my.bean.ShopCart;
import com.welberex.my.databinding.PopupShoppingBuyBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartSelectPopup extends BasePopup<PopupShoppingBuyBinding> {
    private OnShopCartBack mCallBack;
    private List<ShopCart.DataBean.ListBeanX> list;
    /**
     * Checked items without an hnsku. They are shown by buyAdapter and summed into shopPrice and
     * shopNum.
     */
    private List<ShopCart.DataBean.ListBeanX.ListBean> shopGoods = new ArrayList<>();
    /**
     * Checked items with an hnsku. They are shown by mAdapter and summed into hnPrice and hnNum.
     */
    private List<ShopCart.DataBean.ListBeanX.ListBean> hnGoods = new ArrayList<>();
    private double hnPrice = 0;
    private double shopPrice = 0;
    private int hnNum = 0;
    private int shopNum = 0;
    private ShoppingAdapter mAdapter;
    /**
     * Comma-separated goods ids per group, for example "101,102". A group with no checked items
     * leaves its string empty.
     */
    String goodsIdhn = "";
    String goodsIdShop = "";

    public ShopCartSelectPopup(Context context, List<ShopCart.DataBean.ListBeanX> list, OnShopCartBack call) {
        super(context);
        this.list = list;
        this.mCallBack = call;
        getData();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Settles the hnsku group with type "1". It dismisses even with no callback; if the group
        // is empty, the id string passed is "".
        binding.tvSettlement.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onSelectShopCart(goodsIdhn, "1");
            }
            delayDismiss();
        });

        // Settles the other group with type "2", with the same dismissal and empty-string
        // behaviour.
        binding.tvSettlementShop.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onSelectShopCart(goodsIdShop, "2");
            }
            delayDismiss();
        });

        binding.ivClose.setOnClickListener(view -> delayDismiss());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popup_shopping_buy;
    }

    private void getData() {

        // mAdapter shows the hnsku group (hnGoods) and buyAdapter the other group (shopGoods).
        mAdapter = new ShoppingAdapter(getContext(), R.layout.popup_shopping_buy_pic);
        binding.recyclerViewHn.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewHn.setAdapter(mAdapter);

        ShoppingBuyAdapter buyAdapter = new ShoppingBuyAdapter(R.layout.popup_shopping_buy_pic);
        binding.recyclerViewShop.setAdapter(buyAdapter);
        binding.recyclerViewShop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        for (int i = 0; i < list.size(); i++) {
            List<ShopCart.DataBean.ListBeanX.ListBean> lis = list.get(i).getList();
            for (int i1 = 0; i1 < lis.size(); i1++) {
                // Only items whose checked flag is exactly "1" are counted; all others are
                // skipped.
                if (lis.get(i1).getChecked().equals("1")) {
                    if (TextUtils.isEmpty(lis.get(i1).getHnsku())) {
                        shopGoods.add(lis.get(i1));
                        // Adds price times quantity through BigDecimal, then converts back to
                        // double. For example, 0.0 + 12.5 × 2 = 25.0, then 25.0 + 3.1 × 1 = 28.1.
                        // Price and num are strings, so a non-numeric value throws
                        // NumberFormatException here.
                        shopPrice = BigDecimal.valueOf(shopPrice).add(BigDecimal.valueOf(Double.parseDouble(lis.get(i1).getPrice())).multiply(BigDecimal.valueOf(Integer.parseInt(lis.get(i1).getNum())))).doubleValue();
                        shopNum += Integer.parseInt(lis.get(i1).getNum());
                        // The first id starts the string and later ids are appended after a comma,
                        // so the string never begins with a comma.
                        if (TextUtils.isEmpty(goodsIdShop)) goodsIdShop = lis.get(i1).getGoods_id();
                        else goodsIdShop = goodsIdShop + "," + lis.get(i1).getGoods_id();

                    } else {
                        hnGoods.add(lis.get(i1));
                        hnPrice = BigDecimal.valueOf(hnPrice).add(BigDecimal.valueOf(Double.parseDouble(lis.get(i1).getPrice())).multiply(BigDecimal.valueOf(Integer.parseInt(lis.get(i1).getNum())))).doubleValue();
                        hnNum += Integer.parseInt(lis.get(i1).getNum());
                        if (TextUtils.isEmpty(goodsIdhn)) goodsIdhn = lis.get(i1).getGoods_id();
                        else goodsIdhn = goodsIdhn + "," + lis.get(i1).getGoods_id();

                    }
                }
            }
        }

        // The double uses Java's default formatting, for example "￥28.1", or "￥0.0" for an empty
        // group.
        binding.tvMoney.setText("￥" + hnPrice);
        // Shows the summed quantity, not the number of distinct items: two units of one item and
        // one unit of another give "(3)".
        binding.tvSettlement.setText("结算 " + "(" + hnNum + ")");

        binding.tvMoneyShop.setText("￥" + shopPrice);
        binding.tvSettlementShop.setText("结算 " + "(" + shopNum + ")");

        mAdapter.setList(hnGoods);
        buyAdapter.setList(shopGoods);
    }


    public interface OnShopCartBack {
        void onSelectShopCart(String goodsId, String types);
    }
}
