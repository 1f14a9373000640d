/*
 * Renders each shop group on an order confirmation screen: goods, gifts, tax, freight, shop total
 * and an editable remark. convert picks a detailed row for a single goods item or a thumbnail
 * strip for several, inflating them into a container it clears on every bind. The isyb flag
 * decides whether prices show as whole 元宝 amounts or as money. The remark field writes straight
 * back into the bound item through a watcher kept on the custom holder, so entries survive
 * recycling. Taps on the freight text and on the goods count go to two optional listeners set by
 * the host.
 */
package com.welberex.my.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.utils.TextViewTools;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.welberex.my.bean.ConfirmOrderBean;

import java.util.List;

public class ConfirmOrderAdapter
        extends BaseQuickAdapter<ConfirmOrderBean.DataBean.ListBeanXXX, ConfirmOrderAdapter.GoodsVH> {
    /**
     * Receives the shop group whose freight text was tapped; set through setItemOnClickListener.
     */
    public interface ItemOnClickListener {
        void itemClick(ConfirmOrderBean.DataBean.ListBeanXXX item);
    }
    /**
     * Receives the full goods list of a shop group whose count button in the thumbnail strip was
     * tapped.
     */
    public interface ItemShopClickListener{
        void itemClick(List<ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX> item);
    }

    /**
     * Both listeners may stay null; each click handler checks for null before calling.
     */
    private ItemOnClickListener itemListener;
    private ItemShopClickListener itemShopListener;

    public ConfirmOrderAdapter() {
        super(R.layout.adapter_confirm_order);
    }

    /**
     * The custom holder keeps the remark EditText, its clear button and the watcher currently
     * attached, so a later bind can detach that watcher before reusing the field.
     */
    static class GoodsVH extends BaseViewHolder {
        EditText editTip;
        ImageView ivEditDetele;
        TextWatcher remarkWatcher;

        public GoodsVH(View view) {
            super(view);
            editTip = view.findViewById(R.id.edit_tip);
            ivEditDetele = view.findViewById(R.id.iv_edit_detele);
            // Header and footer rows get this holder too, without the remark views.
            if (ivEditDetele != null) ivEditDetele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the attached remark watcher, which stores an empty
                    // remark in the bound item and hides this button.
                    editTip.setText("");
                }
            });
        }
    }

    @Override
    protected void convert(GoodsVH helper, ConfirmOrderBean.DataBean.ListBeanXXX item) {
        // Both shop views are hidden on every bind; the name and picture below are still loaded
        // into these hidden views.
        helper.getView(R.id.iv_shop_pic).setVisibility(View.GONE);
        helper.getView(R.id.tv_shop_name).setVisibility(View.GONE);

        helper.setText(R.id.tv_shop_name,item.getShopName());
        ImageView ivShopPic = helper.getView(R.id.iv_shop_pic);
        LinearLayout llTax = helper.getView(R.id.ll_tax);
        TextView tvTaxRate = helper.getView(R.id.tv_tax_rate);
        Glide.with(getContext())
                .load(item.getShopPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivShopPic);
        LinearLayout llContent = helper.getView(R.id.ll_content);
        // Rows are recycled, so goods views inflated for an earlier item are removed before new
        // ones are added.
        llContent.removeAllViews();
        if (item.getList() != null && item.getList().size() > 0) {
            // Exactly one goods item gets the detailed row; two or more get the thumbnail strip,
            // which reads indexes 0 and 1 and so needs at least two. A null or empty list adds
            // nothing.
            if (item.getList().size() == 1) {
                addGoodsItem(llContent, item.getList().get(0));
            } else {
                addGoodsItem3(llContent, item.getList());
            }
        }
        LinearLayout llGift = helper.getView(R.id.ll_gift);
        llGift.removeAllViews();
        if (item.getGift() != null && item.getGift().size() > 0) {
            for (ConfirmOrderBean.DataBean.ListBeanXXX.GiftBean giftBean : item.getGift()) {
                addGift(llGift, giftBean);
            }
            // Adds 6dp of bottom padding only when gifts exist and resets it to 0 otherwise,
            // because a recycled layout may still carry an earlier item's padding.
            llGift.setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(), 6));
        } else {
            llGift.setPadding(0, 0, 0, 0);
        }
        // The tax row shows only when iskj is exactly "1", with the amount prefixed by ¥; null,
        // empty or any other value hides it.
        if (!TextUtils.isEmpty(item.getIskj())) {
            if (item.getIskj().equals("1")) {
                llTax.setVisibility(View.VISIBLE);
                tvTaxRate.setText("¥" + item.getShow_tax_rate());
            } else {
                llTax.setVisibility(View.GONE);
            }
        } else {
            llTax.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_freight, item.getFreightText());
        // The freight text is compared with a fixed string; a match is drawn in lighter 0xFF757575
        // and anything else in darker 0xFF404040.
        if ("卖家承担运费".equals(item.getFreightText())) {
            helper.setTextColor(R.id.tv_freight, 0xFF757575);
        } else {
            helper.setTextColor(R.id.tv_freight, 0xFF404040);
        }
        // When the first goods item has isyb "1", the shop total shows as a whole number followed
        // by " 元宝". For example, "12.50" splits on the escaped dot into "12" and ".50" is dropped,
        // while "12" is used as is. Otherwise TextViewTools formats the total as money.
        if(item.getList() != null && item.getList().size() > 0 && item.getList().get(0).getIsyb().equals("1")) {
            String price = item.getShopPrice();
            if (price.contains(".")) {
                String[] prices = price.split("\\.");
                helper.setText(R.id.tv_money, prices[0]+" 元宝");
            } else {
                helper.setText(R.id.tv_money, price + " 元宝");
            }
        }else {
            helper.setText(R.id.tv_money, TextViewTools.getMoneyString(item.getShopPrice()));
        }
        // Detach the previous bind's watcher first; otherwise the setText below would fire it and
        // write this item's remark into the previously bound item.
        if (helper.remarkWatcher != null) {
            helper.editTip.removeTextChangedListener(helper.remarkWatcher);
        }
        helper.editTip.setText(item.getRemarks());
        // An empty remark makes the clear button INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        helper.ivEditDetele.setVisibility(TextUtils.isEmpty(item.getRemarks()) ? View.INVISIBLE : View.VISIBLE);
        // The new watcher captures this bind's item, so edits land in that item's remarks and are
        // restored when the row is bound again; only afterTextChanged does any work.
        helper.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    helper.ivEditDetele.setVisibility(View.VISIBLE);
                }else{
                    helper.ivEditDetele.setVisibility(View.INVISIBLE);
                }
                item.setRemarks(s.toString());
            }
        };
        helper.editTip.addTextChangedListener(helper.remarkWatcher);
        // A tap on the freight text hands the whole shop group to itemListener.
        helper.getView(R.id.tv_freight).setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.itemClick(item);
            }
        });
    }

    /**
     * Inflates one gift row into the container with the gift's name and count; the count is
     * formatted with %d, so 2 shows as "×2".
     */
    private void addGift(LinearLayout llContent,  ConfirmOrderBean.DataBean.ListBeanXXX.GiftBean giftBean) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.confirm_order_gift, null);
        llContent.addView(itemView);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvNum = itemView.findViewById(R.id.tv_num);
        tvTitle.setText(giftBean.getName());
        tvNum.setText(String.format("×%d", giftBean.getNum()));
    }

    /**
     * Builds the detailed row for a shop with a single goods item: title, specs, price, quantity,
     * picture and return-policy tag.
     */
    private void addGoodsItem(LinearLayout llContent, ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX item) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.confirm_order_goods, null);
        llContent.addView(itemView);
        ImageView ivPic = itemView.findViewById(R.id.iv_pic);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvInfo = itemView.findViewById(R.id.tv_info);
        TextView tvTagReturn = itemView.findViewById(R.id.tv_tag_return);
        TextView tvPrice = itemView.findViewById(R.id.tv_price);
        TextView tvNum = itemView.findViewById(R.id.tv_num);
        tvTitle.setText(item.getGoods_name());
        // Joins the link_info entries with single spaces and no leading space, so ["Red", "XL"]
        // gives "Red XL"; a null list leaves the text empty.
        String info = "";
        List<String> infos = item.getLink_info();
        if(infos!=null){
            for(String s:item.getLink_info()){
                if (TextUtils.isEmpty(info)) {
                    info =info+ s;
                } else {
                    info =info+" "+ s;
                }
            }
        }
        tvInfo.setText(info);
        // isyb "1" shows the price in 元宝 units; any other value formats it as money through
        // TextViewTools, as for the shop total.
        if(item.getIsyb().equals("1")){
            String price = item.getPrice();
            if(price.contains(".")){//判断价格为小数就去掉小数
                String[] prices = price.split("\\.");
                tvPrice.setText(prices[0]+" 元宝");
            }else{
                tvPrice.setText(price+" 元宝");
            }
        }else {
            tvPrice.setText(TextViewTools.getMoneyString(item.getPrice()));
        }
        // The quantity uses %s, so the value prints whatever its type; for example, 3 shows as
        // "×3".
        tvNum.setText(String.format("×%s", item.getNum()));
        Glide.with(getContext())
                .load(item.getGoods_pic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivPic);
        // A seven_days value equal to the supported text gets that text in red 0xFFFF4556 on
        // border5. Any other value, including null, gets the gray unsupported text on border4.
        if ("支持7天无理由退换货".equals(item.getSeven_days())) {
            tvTagReturn.setText("支持7天无理由退换货");
            tvTagReturn.setTextColor(0xFFFF4556);
            tvTagReturn.setBackgroundResource(R.drawable.text_round_border5);
        } else {
            tvTagReturn.setTextColor(0xFF757575);
            tvTagReturn.setText("不支持7天无理由退换货");
            tvTagReturn.setBackgroundResource(R.drawable.text_round_border4);
        }
    }

    /**
     * Compact strip for two or more goods: up to three thumbnails plus a count button. Goods past
     * the third are only counted.
     */
    private void addGoodsItem3(LinearLayout llContent, List<ConfirmOrderBean.DataBean.ListBeanXXX.ListBeanXX> goodsList) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.confirm_order_goods3, null);
        llContent.addView(itemView);
        TextDrawable tvGoodsMore = itemView.findViewById(R.id.tv_btn_goods_more);
        ImageView ivGoodsImg1 = itemView.findViewById(R.id.iv_goods_img1);
        ImageView ivGoodsImg2 = itemView.findViewById(R.id.iv_goods_img2);
        ImageView ivGoodsImg3 = itemView.findViewById(R.id.iv_goods_img3);
        Glide.with(getContext())
                .load(goodsList.get(0).getGoods_pic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivGoodsImg1);
        Glide.with(getContext())
                .load(goodsList.get(1).getGoods_pic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivGoodsImg2);
        if (goodsList.size() >= 3) {
            Glide.with(getContext())
                    .load(goodsList.get(2).getGoods_pic())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(ivGoodsImg3);
        } else {
            // With exactly two goods the third slot is made INVISIBLE, so the other thumbnails
            // keep their positions.
            ivGoodsImg3.setVisibility(View.INVISIBLE);
        }
        // Bolds everything between the first and last character, which is the count: "共5件" bolds
        // index 1 to 2, and "共12件" bolds index 1 to 3.
        String str = "共" + goodsList.size() + "件";
        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spannable.setSpan(span, 1, str.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsMore.setText(spannable);
        // The button passes the full list to itemShopListener, not just the three goods shown.
        tvGoodsMore.setOnClickListener(v -> {
            if (itemShopListener != null) {
                itemShopListener.itemClick(goodsList);
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener l) {
        this.itemListener = l;
    }

    public void setItemShopClickListener(ItemShopClickListener l){
        this.itemShopListener = l;
    }
}
