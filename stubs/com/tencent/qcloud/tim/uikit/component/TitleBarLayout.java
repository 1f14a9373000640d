// Stand-in for TUIKit's TitleBarLayout: a title bar with a back button, a title and a right-hand group.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final TextView middleTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(48 * dp);
        leftGroup = group(context, "‹ 返回", 12 * dp);
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        middleTitle.setSingleLine(true);
        rightGroup = group(context, "···", 12 * dp);
        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout group(Context context, String text, int padding) {
        LinearLayout group = new LinearLayout(context);
        group.setGravity(Gravity.CENTER_VERTICAL);
        group.setPadding(padding, 0, padding, 0);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(15);
        group.addView(label);
        return group;
    }

    public void setTitle(String title) {
        middleTitle.setText(title);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }
}
