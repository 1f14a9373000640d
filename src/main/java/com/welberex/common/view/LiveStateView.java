/*
 * Compact row that shows either a live indicator (LiveView) or a playback block, followed by a
 * viewer count. setLiveState and setPlayback switch between the two modes, and both rewrite the
 * count.
 */
package com.welberex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.welberex.common.R;

public class LiveStateView extends LinearLayout {

    private final LiveView mLiveView;
    private final LinearLayout mLlPlayback;
    private final TextView mTvNum;

    public LiveStateView(Context context) {
        this(context, null);
    }

    public LiveStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        //指定layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById lookups below find them.
        View view = inflater.inflate(R.layout.layout_live_state, this);
        mLiveView = view.findViewById(R.id.live_view);
        mLlPlayback = view.findViewById(R.id.ll_playback);
        mTvNum = view.findViewById(R.id.tv_num);
    }

    /**
     * Each mode sets all three visibilities, so switching back and forth never leaves both
     * indicators showing.
     */
    public void setLiveState(String num) {
        mLiveView.setVisibility(VISIBLE);
        mLlPlayback.setVisibility(GONE);
        mTvNum.setVisibility(VISIBLE);
        setNum(num);
    }

    public void setPlayback(String num) {
        mLiveView.setVisibility(GONE);
        mLlPlayback.setVisibility(VISIBLE);
        mTvNum.setVisibility(VISIBLE);

        setNum(num);
    }

    /**
     * Builds the number followed by a fixed viewer suffix and sets it on mTvNum, replacing the
     * previous count.
     */
    private void setNum(String num) {
        SpanUtils.with(mTvNum)
                .append(num)
                .append("人观看")
                .create();
    }
}
