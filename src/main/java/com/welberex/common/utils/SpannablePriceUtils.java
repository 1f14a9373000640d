/*
 * Builds styled price text by formatting the price into the my_price_prefix string resource and
 * adding spans. Each method styles the text's first character, the part after the first point, or
 * the whole text.
 */
package com.welberex.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import com.welberex.common.R;

/*
 * 描述 价格文字样式
 */
public class SpannablePriceUtils {
    /**
     *
     * @param price 价格，符号和小数部分缩小
     */
    public static SpannableString spannablePrice(String price) {
        String str = Utils.getString(R.string.my_price_prefix, price);
        SpannableString spannableString = new SpannableString(str);
        // Scales the first character to 76% of the surrounding size.
        spannableString.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        //整数样式保持不变，小数样式变小
        int index = str.indexOf(".");
        // Everything from just after the first '.' to the end is scaled. For text ending in
        // "12.50", the "50" shrinks and the integer part keeps its size. With no point, only the
        // first character changes.
        if(index != -1) {
            spannableString.setSpan(new RelativeSizeSpan(0.76f), index+1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        
        return spannableString;
    }

    /**
     *
     * @param price 原价样式加中划线
     */
    public static SpannableString originalPrice(String price) {
        String str = Utils.getString(R.string.my_price_prefix, price);
        SpannableString spannableString = new SpannableString(str);
        // The strikethrough runs over the full formatted text, prefix included.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     *
     * @param price 只缩小首个字符（货币符号），其他不变
     */
    public static SpannableString spannablePriceSymbol(String price) {
        String str = Utils.getString(R.string.my_price_prefix, price);
        SpannableString spannableString = new SpannableString(str);
        // Unlike spannablePrice, the decimals keep their full size.
        spannableString.setSpan(new RelativeSizeSpan(0.76f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
