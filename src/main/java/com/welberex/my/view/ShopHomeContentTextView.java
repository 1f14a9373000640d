/*
 * Shows text that folds to three lines with a clickable bold expand label and, once expanded, ends
 * in a collapse label. setExpandText lays the text out at the given width, builds the truncated or
 * full string, and hands it to setExpandTextInternal. The click span there calls setExpandText
 * again with the opposite state, then notifies the listener.
 */
package com.welberex.my.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import com.welberex.common.view.ETextView;

public class ShopHomeContentTextView extends ETextView {
    public ShopHomeContentTextView(Context context) {
        this(context, null);
    }

    public ShopHomeContentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopHomeContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnChangeListener {
        void onChange(boolean isExpand);
    }

    /**
     * 设置可展开的文字，可以收回
     *
     * @param str       文字
     * @param textWidth textView总宽度
     * @param isExpand  是否展开的
     */
    public void setExpandText(final String str, final int textWidth, final boolean isExpand, final OnChangeListener listener) {
        //用于计算的画笔，大小设成跟Textview一样
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(getTextSize());
        //使用系统类计算
        StaticLayout staticLayout = new StaticLayout(str, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        int lineCount = staticLayout.getLineCount();//计算行数
        if (lineCount <= 3) {//如果不超过3行，正常显示字
            setCustomText(str);
        } else {//如果超过3行
            if (!isExpand) {//如果是要折叠的
                // E.g. a textWidth of 600 gives a maxWidth of 396: scanning back from the end of
                // line three, the first cut whose width from the line start is under 396 px is
                // kept.
                int maxWidth = (int) (textWidth * 0.66f);//为了更好看，在小于66%的textView宽度的地方显示 ”...展开“
                int lineStart = staticLayout.getLineStart(2);//获取第三行的开头位置
                int lineEnd = staticLayout.getLineEnd(2);//第三行的结束位置，为递减寻找的起始位置
                // At i == lineStart the measured width is 0, so with a positive maxWidth the loop
                // always sets text before it ends.
                for (int i = lineEnd - 1; i >= lineStart; i--) {
                    //计算从 “第三行开头位置：lineStart” 到 “某个位置：i” 的长度
                    float measureText = (textPaint.measureText(str, lineStart, i));
                    if (measureText < maxWidth) {//如果找到一个位置不超过总宽度的66%，则在此显示”...展开“
                        setExpandTextInternal(str.substring(0, i) + "..." + "展开", () -> {
                            setExpandText(str, textWidth, true, listener);
                            dispatchListener(listener, true);
                        });
                        break;
                    }
                }
            } else {
                int lastLine = lineCount - 1;//获取最后一行位置
                // The collapse label is measured on the last laid-out line; if it would overflow
                // textWidth, a newline moves it to its own line.
                String tmp = str.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine)) + "收起";
                //测量加了“收起”二字后最后一行的长度是否超过textView宽度，来最终决定“收起”显示在哪一行
                if (textPaint.measureText(tmp) > textWidth) {
                    tmp = "\n收起";
                } else {
                    tmp = "收起";
                }
                setExpandTextInternal(str + tmp, () -> {
                    setExpandText(str, textWidth, false, listener);
                    dispatchListener(listener, false);
                });
            }
        }
    }

    /**
     * A null listener is allowed; the toggle still happens.
     */
    private void dispatchListener(OnChangeListener listener, boolean isExp) {
        if (listener != null) {
            listener.onChange(isExp);
        }
    }

    /**
     * The click and bold spans cover only the last two characters, so both labels must stay
     * exactly two characters long; "\n收起" still works because the newline comes before them.
     */
    private void setExpandTextInternal(String str, final Runnable runnable) {
        SpannableString spannableString = new SpannableString(str);//创造spannableString
        spannableString.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                runnable.run();
            }
        }, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//且设置点击事件
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the labels
        // would not respond.
        setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        setCustomText(spannableString);//设置文本
    }

    /**
     * Draws the labels in a fixed color without an underline, over the default link style.
     */
    abstract static class ClickableSpanNoUnderline extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(0xff565656);
            ds.setUnderlineText(false);
        }
    }
}
