// Stand-in for TUIKit's NoticeLayout (the app's customised copy): a strip above the messages whose
// content frame the app fills (the goods card of a goods enquiry). Hidden until the app shows it.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {
    private final FrameLayout contentFrame;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentFrame = new FrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public FrameLayout getContentFrame() {
        return contentFrame;
    }

    /** Shows or hides the content frame (the goods card). */
    public void setGoodsVisibility(int visibility) {
        contentFrame.setVisibility(visibility);
    }
}
