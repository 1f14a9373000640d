/*
 * Builds the feedback category tags shown in a FlowLayout, creating one TextView in code per item.
 * Padding and margins are converted from dp on the first getView call and then reused. onSelected
 * and unSelected swap the text colour and background, and unSelected restores exactly the style
 * that getView sets.
 */
package com.welberex.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;
import com.welberex.my.bean.FeedbackItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FeedbackTagAdapter extends TagAdapter<FeedbackItem> {
    /**
     * These four are pixel sizes derived from dp; zero means they have not been computed yet.
     */
    private int padding1;
    private int padding2;
    private int marginTop;
    private int marginEnd;

    public FeedbackTagAdapter(List<FeedbackItem> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, FeedbackItem feedbackItem) {
        // If any value is still zero, all four are computed from the parent's context. This
        // happens on the first call, and later only if a conversion yields zero.
        if (padding1 == 0 || padding2 == 0 || marginTop == 0 || marginEnd == 0) {
            Context context = parent.getContext();
            padding1 = ScreenUtils.dp2px(context, 12);
            padding2 = ScreenUtils.dp2px(context, 6);
            marginTop = ScreenUtils.dp2px(context, 14);
            marginEnd = ScreenUtils.dp2px(context, 17);
        }
        TextView tv = new TextView(parent.getContext());
        tv.setText(feedbackItem.getDesc());
        tv.setTextColor(0xff5e5e5e);
        tv.setTextSize(12);
        // Padding is 12dp at the start and end and 6dp at the top and bottom.
        tv.setPaddingRelative(padding1, padding2, padding1, padding2);
        tv.setBackgroundResource(R.drawable.feedback_item_tag_normal_bg);

        // MarginLayoutParams let the FlowLayout read the 14dp top margin and 17dp end margin that
        // space the tags.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = marginTop;
        params.setMarginEnd(marginEnd);
        tv.setLayoutParams(params);

        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(0xffffffff);
        tv.setBackgroundResource(R.drawable.feedback_item_tag_select_bg);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(0xff5e5e5e);
        tv.setBackgroundResource(R.drawable.feedback_item_tag_normal_bg);
    }
}
