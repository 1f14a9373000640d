/*
 * Shows shop intro text folded to two lines, ending in an ellipsis and a small icon, and toggles
 * between folded and full text on any tap on the view. setExpandText stores the text and renders
 * it for the current mExpand state. onClick flips that state and renders the stored text again.
 */
package com.welberex.my.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welberex.common.utils.AlignMiddleImageSpan;
import com.welberex.common.utils.Utils;
import com.welberex.common.view.ETextView;
import com.welberex.my.R;

/**
 * Describe:商家详情界面店铺简介TextView
 */
public class ShopHomeIntroTextView extends ETextView implements View.OnClickListener {

    /**
     * Layout is measured at this fixed width, not at the view's measured width.
     */
    private int mTextWidth = Utils.getDimensionPixelSize(R.dimen.dp_272);

    private String mText;

    /**
     * Kept across setExpandText calls, so new text set after an expand also appears in full.
     */
    private boolean mExpand = false;

    private Drawable mDrawable = Utils.getDrawable(R.drawable.shop_home_intro_more_img);

    public ShopHomeIntroTextView(Context context) {
        this(context, null);
    }

    public ShopHomeIntroTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopHomeIntroTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int spaceSize = Utils.getDimensionPixelSize(R.dimen.dp_10);
        // Sets the icon to a square of dp_10 on each side before it is placed in the text.
        mDrawable.setBounds(0, 0, spaceSize, spaceSize);

        setOnClickListener(this);
    }

    public void setExpandText(final String str) {
        mText = str;
        //用于计算的画笔，大小设成跟Textview一样
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(getTextSize());
        //使用系统类计算
        StaticLayout staticLayout = new StaticLayout(str, textPaint, mTextWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        int lineCount = staticLayout.getLineCount();//计算行数
        if (lineCount <= 2 || mExpand) {//如果不超过2行或已展开，正常显示字
            setCustomText(str);
        } else {//如果超过2行

            // E.g. a width of 1000 px gives a maxWidth of 340, and the scan back from the end of
            // line two keeps the first cut narrower than that.
            int maxWidth = (int) (mTextWidth * 0.34f);//在小于34%的textView宽度的地方显示 ”...“ 和图标
            int lineStart = staticLayout.getLineStart(1);//获取第二行的开头位置
            int lineEnd = staticLayout.getLineEnd(1);//第二行的结束位置，为递减寻找的起始位置
            for (int i = lineEnd - 1; i >= lineStart; i--) {
                //计算从 “第二行开头位置：lineStart” 到 “某个位置：i” 的长度
                float measureText = (textPaint.measureText(str, lineStart, i));
                if (measureText < maxWidth) {//如果找到一个位置不超过总宽度的34%，则在此显示”...“和图标
                    // On screen, the icon span replaces the last of the two trailing spaces,
                    // leaving one space before the icon.
                    String substring = str.substring(0, i) + "...  ";
                    SpannableString spannableString = new SpannableString(substring);//创造spannableString
                    spannableString.setSpan(new AlignMiddleImageSpan(mDrawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//在末尾放置图标
                    setCustomText(spannableString);//设置文本
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before any text is set do nothing.
        if (mText == null) {
            return;
        }
        mExpand = !mExpand;
        setExpandText(mText);
    }
}
