/*
 * A horizontal pill that shows a commission string, drawing the part after the first dot at 92% of
 * the text size.
 */
package com.welberex.live.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.live.R;

public class StreamCommissionViews extends LinearLayout {

    private TextView mTv;

    public StreamCommissionViews(Context context) {
        this(context, null);
    }

    public StreamCommissionViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamCommissionViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.stream_commission_bg);

        LayoutInflater.from(context).inflate(R.layout.layout_stream_commission, this);
        mTv = findViewById(R.id.tv);
    }

    public final void setCommission(String commission) {
        // commission must be non-null. Example: "12.50" gives index 2, so the span covers "50"
        // from 3 to 5; for "12." the span is empty.
        int index = commission.indexOf(".");
        if (index != -1) {
            // 设置不同的大小
            Spannable span = new SpannableString(commission);
            // 参数是字体的大小的一个比例
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.92f);
            span.setSpan(sizeSpan, index + 1, commission.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTv.setText(span);
        } else {
            // With no dot, the whole string keeps one size.
            mTv.setText(commission);
        }
    }

}
