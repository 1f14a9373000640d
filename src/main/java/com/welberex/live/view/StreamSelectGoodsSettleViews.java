/*
 * A settle bar under a goods list. setCount shows how many goods are selected and switches the
 * count labels and confirm button between empty and non-empty styles. setSelectAllState colours
 * the select-all label, and the confirm button opens StreamAddGoodsActivity.
 */
package com.welberex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.view.RoundTextView;
import com.welberex.common.bean.Goods2;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.ui.StreamAddGoodsActivity;

import java.util.HashSet;

public class StreamSelectGoodsSettleViews extends LinearLayout {

    private int mSize = 0;
    private TextView mTvSelectAll;
    private TextView mTvSelectCount;
    private TextView mTvSplit;
    private TextView mTvTotalCount;
    private RoundTextView mTvSure;

    private int mNormalColor;
    private int mSelectColor;

    public StreamSelectGoodsSettleViews(Context context) {
        this(context, null);
    }

    public StreamSelectGoodsSettleViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamSelectGoodsSettleViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The elevation makes the bar cast a shadow over the content behind it.
        setElevation(Utils.getDimension(R.dimen.dp_13));

        LayoutInflater.from(context).inflate(R.layout.layout_stream_select_goods_settle, this);
        mTvSelectAll = findViewById(R.id.tv_select_all);
        mTvSelectCount = findViewById(R.id.tv_select_count);
        mTvSplit = findViewById(R.id.tv_split);
        mTvTotalCount = findViewById(R.id.tv_total_count);
        mTvSure = findViewById(R.id.tv_sure);
        // Opens the activity with no extras, whatever the current count, including zero.
        mTvSure.setOnClickListener(v -> {
            ActivityUtils.startActivity(StreamAddGoodsActivity.class);
        });
        // Colours for the select-all label, read once here: mNormalColor when off, mSelectColor
        // when on.
        mNormalColor = Utils.getColor(R.color.color_D0D0D0);
        mSelectColor = Utils.getColor(R.color.color_404040);
    }

    public final void setCount(HashSet<Goods2> list) {
        // A null set leaves the previous count and styles in place.
        if (list != null) {
            int size = list.size();
            mTvSelectCount.setText(String.valueOf(size));
            mSize = size;
            // With zero selected, the labels drop their selected state and the button gets a plain
            // colour background. Any positive count restores the selected state and the round
            // background.
            if (mSize == 0) {
                mTvSelectCount.setSelected(false);
                mTvSplit.setSelected(false);
                mTvTotalCount.setSelected(false);
                mTvSure.setBgResource(R.color.color_D0D0D0);
            } else {
                mTvSelectCount.setSelected(true);
                mTvSplit.setSelected(true);
                mTvTotalCount.setSelected(true);
                mTvSure.setBgResource(R.drawable.common_round_short_bg);
            }
        }
    }

    public final void setSelectAllState(boolean state) {
        mTvSelectAll.setTextColor(state ? mSelectColor : mNormalColor);
    }

    /**
     * The view never changes the select-all state itself; the caller must call setSelectAllState
     * to update the colour.
     */
    public final void setOnSelectAllClickListener(View.OnClickListener listener) {
        mTvSelectAll.setOnClickListener(listener);
    }
}
