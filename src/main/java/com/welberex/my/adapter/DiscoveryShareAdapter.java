/*
 * Builds the share card for a discovery item. Each row of the list is one of the item's pictures,
 * while the name, prices and QR code are held in fields and drawn the same way on every row. The
 * constructor copies the item's values once. convert then formats the price according to the isyb
 * flag, shrinks the decimal part of the VIP price and loads the QR image. setQrcode can be called
 * later, and it redraws every row so each one picks up the new image.
 */
package com.welberex.my.adapter;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.bean.DiscoveryItem;

import java.math.BigDecimal;

public class DiscoveryShareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String mName;
    private String mVipPrice;
    private String mPrice;
    private String mOriginalPrice;
    private String mQrcode;
    /**
     * Starts as "0", but the constructor overwrites it with the item's value; "1" selects the
     * wing-style price display in convert.
     */
    private String isyb = "0";

    public DiscoveryShareAdapter(DiscoveryItem discoveryItem) {
        // The picture name list becomes the adapter data, so there is one row per picture.
        super(R.layout.item_discovery_share, discoveryItem.getPicName());
        mName = discoveryItem.getShopName();
        mVipPrice = discoveryItem.getVipPrice();
        mPrice = discoveryItem.getPrice();
        mOriginalPrice = discoveryItem.getOriginalPrice();
        isyb = discoveryItem.getIsyb();
    }

    // 把String转成对应的大小
    private static float getTextWidth(String text, int dp, Typeface typeface) {
        TextPaint paint = new TextPaint();
        //设置 paint 的字体大小，这个参数含义与 TextView 的 textSize 一致
        paint.setTextSize(Utils.getDimensionPixelSize(dp));
        //设置 paint 的字体，这个参数含义与 TextView 的 typeface 一致
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        StaticLayout layout = new StaticLayout(text, paint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0F
                , 0.0F, true);
        //获取此布局中的行数
        if (layout.getLineCount() > 0) {
            //返回layout的宽度
            return layout.getLineWidth(0);
        } else {
            return 0;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(getContext()).load(item).into(iv);
        helper.setText(R.id.tv_name, mName);

        if (isyb.equals("1")) {
            helper.getView(R.id.iv_wing).setVisibility(View.VISIBLE);
            double price = Double.parseDouble(mPrice);
            // Prices of 10000 or more are shown in units of ten thousand with a "w" suffix and at
            // most two decimals, truncated rather than rounded.
            if (price >= 10000) {
                BigDecimal num1 = new BigDecimal("10000");
                BigDecimal num2 = new BigDecimal(mPrice);
                // Dividing by 10000 always ends in a finite decimal, so divide without a rounding
                // mode does not throw. The scale follows the input: "20000" gives "2", "15000"
                // gives "1.5" and "10000.00" gives "1.00".
                String quotient = num2.divide(num1).toString();
                int i = quotient.indexOf(".");
                if (i == -1) {
                    helper.setText(R.id.tv_price, quotient + "w");
                } else {
                    String[] divide = quotient.split("\\.");
                    if (divide[1].length() == 1) {
                        String substring = quotient.substring(0, i + 1 + 1);
                        helper.setText(R.id.tv_price, substring + "w");
                    } else {
                        // For example "12345.6" gives "1.23456", which is cut to "1.23".
                        // "10000.00" gives "1.00", which the two regexes below reduce to "1." and
                        // then "1", so the text is "1w".
                        String substring = quotient.substring(0, i + 1 + 2);
                        substring = substring.replaceAll("0+?$", "");//去掉多余的0
                        substring = substring.replaceAll("[.]$", "");//如最后一位是.则去掉
                        helper.setText(R.id.tv_price, substring + "w");
                    }
                }
            } else {
                // Below 10000 only the integer part is kept, so "99.9" shows as "99".
                if (mPrice.contains(".")) {
                    String[] divide = mPrice.split("\\.");
                    helper.setText(R.id.tv_price, divide[0]);
                } else {
                    helper.setText(R.id.tv_price, mPrice);
                }
            }
        } else {
            helper.getView(R.id.iv_wing).setVisibility(View.GONE);
            helper.setText(R.id.tv_price, SpannablePriceUtils.spannablePriceSymbol(mPrice));
        }

        SpannableString ss = new SpannableString(mVipPrice);
        int i = mVipPrice.indexOf(".");
        if (i != -1) {
            // Only the digits after the point are drawn at 76% size: for "88.50" the span covers
            // "50".
            ss.setSpan(new RelativeSizeSpan(0.76f), i + 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_vip_price, ss);

        helper.setText(R.id.tv_original_price, SpannablePriceUtils.originalPrice(mOriginalPrice));
        loadQrcode(helper);
    }

    private void loadQrcode(BaseViewHolder helper) {
        ImageView iv = helper.getView(R.id.iv_qrcode);
        // mQrcode stays null until setQrcode is called. The placeholder covers the loading time
        // and the error drawable covers a failed load.
        Glide.with(getContext()).load(mQrcode)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);
    }


    public void setQrcode(String qrUrl) {
        mQrcode = qrUrl;
        // All rows share one QR URL, so every row is rebound to load it.
        notifyDataSetChanged();
    }
}
