/*
 * Static helpers that build styled text and reflowed strings for TextView display. The money
 * methods put a yuan sign in front of the amount and shrink the sign, and sometimes the fraction,
 * with RelativeSizeSpan. The indent methods wrap text in a LeadingMarginSpan sized through
 * ScreenUtils.dp2px, and one of them also covers a trailing space with a status drawable.
 * getStringEllipsize cuts by character count, while autoSplitText measures each character with the
 * view's Paint and inserts its own line breaks. No state is kept between calls.
 */
package com.welberex.base.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.welberex.base.R;
import com.welberex.base.viewmodel.ScreenUtils;

public class TextViewTools {

    /**
     * 描述：设置金额的大小的方法
     *
     * @param distance 几分之一（放大或者缩小）
     * @param money    文本内容
     * @return
     */
    public static SpannableString getMoneyString(float distance, String money) {
        // The sign is always at index 0, so the span range 0..1 scales only the sign; distance is
        // a multiplier, so 0.5f draws the sign at half the text size.
        SpannableString spannableString = new SpannableString("¥" + money);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(distance);
        spannableString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getMoneyString(String money) {
        SpannableString spannableString = new SpannableString("¥" + money);
        // Same as the two-argument form, with the sign fixed at 80% of the text size.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getMoneyFloatString(String money) {
        // A null or empty amount returns null rather than a bare sign, so callers must handle a
        // null result.
        if (TextUtils.isEmpty(money))
            return null;
        SpannableString spannableString = new SpannableString("¥" + money);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int index = money.indexOf(".");
        if (index > -1) {
            // index is counted in money, but the spannable has the sign in front, so index + 1 is
            // the decimal point's position there; for "12.50" the point is at 2 in money and at 3
            // in "¥12.50", and the span 3..6 scales ".50" to 90%.
            spannableString.setSpan(new RelativeSizeSpan((float) 0.9), index + 1, money.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * TextView首行缩进方法
     *
     * @param context
     * @param distance
     * @param desc
     * @return
     */
    public static SpannableString getSpannableString(Context context, int distance, String desc) {
        SpannableString spannableString = new SpannableString(desc);
        // The first line is indented by distance dp converted to pixels, and later lines get no
        // margin.
        LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(ScreenUtils.dp2px(context, distance), 0);
        spannableString.setSpan(what, 0, desc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * TextView首行缩进方法，并在末尾附加状态图标
     *
     * @param context
     * @param distance
     * @param desc
     * @param status
     * @return
     */
    public static SpannableString getSpannableString2(Context context, int distance, String desc, String status) {
        // Two spaces are appended so that the last one can be covered by an image span below while
        // the other keeps a gap after the text; length is taken after appending, so length -
        // 1..length is that final space.
        SpannableString spannableString = new SpannableString(desc + "  ");
        int length = spannableString.length();
        // The first line is indented by distance dp and later lines by a fixed 10 px; the span
        // covers only the original desc, not the appended spaces.
        LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(ScreenUtils.dp2px(context, distance), 10);
        spannableString.setSpan(what, 0, desc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // status must be non-null because equals is called on it; "1" to "5" each pick a drawable,
        // and any other value leaves the two spaces as plain text.
        if (status.equals("1")) {
            Drawable d = ResourceUtils.getDrawable(R.drawable.title_baoshui); //取得图片
            // The bounds start at -10 instead of 0, which extends the drawable's box 10 px above
            // its intrinsic top while keeping its intrinsic width.
            d.setBounds(0, -10, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 创建ImageSpan
            // 使用这个图片替换原有的文本展示
            ImageSpan imgSpan = new ImageSpan(d);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (status.equals("2")) {
            Drawable d = ResourceUtils.getDrawable(R.drawable.title_wanshui); //取得图片
            d.setBounds(0, -10, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 创建ImageSpan
            // 使用这个图片替换原有的文本展示
            ImageSpan imgSpan = new ImageSpan(d);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (status.equals("3")) {
            Drawable d = ResourceUtils.getDrawable(R.drawable.title_guonei); //取得图片
            d.setBounds(0, -10, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 创建ImageSpan
            // 使用这个图片替换原有的文本展示
            ImageSpan imgSpan = new ImageSpan(d);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (status.equals("4")) {
            Drawable d = ResourceUtils.getDrawable(R.drawable.title_hongkong); //取得图片
            d.setBounds(0, -10, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 创建ImageSpan
            // 使用这个图片替换原有的文本展示
            ImageSpan imgSpan = new ImageSpan(d);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (status.equals("5")) {
            Drawable d = ResourceUtils.getDrawable(R.drawable.title_haiwai); //取得图片
            d.setBounds(0, -10, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 创建ImageSpan
            // 使用这个图片替换原有的文本展示
            ImageSpan imgSpan = new ImageSpan(d);
            spannableString.setSpan(imgSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 对TextView添加省略号方法
     *
     * @param str
     * @param length
     * @return
     */
    public static String getStringEllipsize(String str, int length) {

        // length counts chars, not pixels, so ("abcdef", 4) gives "abcd…" and a string of at most
        // length chars comes back unchanged; str must be non-null.
        if (str.length() > length) {
            str = str.substring(0, length) + "…";
        }

        return str;
    }

    /**
     * Reflows the view's current text to fit its content width, which is the view width minus
     * horizontal padding, so the view must already be laid out. Continuation lines of a wrapped
     * line are padded with spaces about as wide as fistLinePrefix, which lines them up under the
     * text that follows such a prefix.
     */
    static public String autoSplitText(final TextView tv, final String fistLinePrefix) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        float fistLinePrefixLeng = 0; //空白占用宽度
        String fistLinePrefixWhitespace = "";
        if (!TextUtils.isEmpty(fistLinePrefix)) {
            //提前将fistLinePrefix转成空格，计算宽度
            float prefixWidth = tvPaint.measureText(fistLinePrefix);
            if (prefixWidth < tvWidth) {
                String tmp = "";
                // Grows a run of spaces until it is at least as wide as the prefix; the padding
                // keeps that run minus its last space, while fistLinePrefixLeng records the width
                // of the full run. A prefix as wide as the view or wider gets no padding.
                while (true) {
                    float whitespaceLeng = tvPaint.measureText(tmp);
                    if (whitespaceLeng < prefixWidth) {
                        tmp += " ";
                    } else {
                        fistLinePrefixWhitespace = tmp.substring(0, tmp.length() - 1);
                        fistLinePrefixLeng = whitespaceLeng;
                        break;
                    }
                }
            }
        }
        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n", -1);
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    // A width of zero with cnt past 0 means a break was just inserted, so the
                    // padding starts the new line and counts towards its width.
                    if (lineWidth < 0.1f && cnt != 0) {
                        sbNewText.append(fistLinePrefixWhitespace);
                        lineWidth += fistLinePrefixLeng;
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping back makes the loop retry the same character as the first one
                        // on the new line.
                        --cnt;
                    }
                }
            }
            // Every source line gets a newline, including the last one, which is why one trailing
            // newline is deleted afterwards.
            sbNewText.append("\n");
        }
        //把结尾多余的\n去掉
        if (sbNewText.length() > 0) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
