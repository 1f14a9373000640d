/*
 * A banner with two alternative layouts, order and enter, inflated from one resource. setData
 * shows exactly one of them, filled with the message's avatar, username and text, and hides both
 * for a null message.
 */
package com.welberex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveImMessage;

public class LiveScrollTipView extends FrameLayout {

    /**
     * Views of the order layout; the mRlEnter group below holds the same set of views for the
     * enter layout.
     */
    RelativeLayout mRlOrder;
    ImageView mIvOrder;
    MaxWidthTextView mTvNameOrder;
    TextView mTvInfoOrder;
    RelativeLayout mRlEnter;
    ImageView mIvEnter;
    MaxWidthTextView mTvNameEnter;
    TextView mTvInfoEnter;

    public LiveScrollTipView(Context context) {
        this(context, null);
    }

    public LiveScrollTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveScrollTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_live_scroll_tip, this);
        mRlOrder = this.findViewById(R.id.rl_order);
        mIvOrder = this.findViewById(R.id.iv_order);
        mTvNameOrder = this.findViewById(R.id.tv_name_order);
        mTvInfoOrder = this.findViewById(R.id.tv_info_order);

        mRlEnter = this.findViewById(R.id.rl_enter);
        mIvEnter = this.findViewById(R.id.iv_enter);
        mTvNameEnter = this.findViewById(R.id.tv_name_enter);
        mTvInfoEnter = this.findViewById(R.id.tv_info_enter);
    }

    public void setData(LiveImMessage userModel) {
        if (userModel != null) {
            String type = userModel.getType();
            // Types "11" and "12" use the order layout; any other type, including a null type,
            // falls to the enter layout.
            if ("12".equals(type) || "11".equals(type)) {
                mRlOrder.setVisibility(VISIBLE);
                mRlEnter.setVisibility(INVISIBLE);
                // Glide shows the default image while loading and if the avatar fails to load.
                Glide.with(getContext()).load(userModel.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80).into(mIvOrder);
                // setCustomText cuts the name with "..." to the view's maximum width instead of
                // setting it as is.
                mTvNameOrder.setCustomText(userModel.getUsername());
                mTvInfoOrder.setText(userModel.getMesstext());
            } else {
                mRlOrder.setVisibility(INVISIBLE);
                mRlEnter.setVisibility(VISIBLE);
                Glide.with(getContext()).load(userModel.getHead_image())
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(mIvEnter);
                mTvNameEnter.setCustomText(userModel.getUsername());
                mTvInfoEnter.setText(userModel.getMesstext());
            }
        } else {
            // A null message hides both layouts; INVISIBLE keeps the banner's measured size, so
            // the surrounding layout does not shift.
            mRlOrder.setVisibility(INVISIBLE);
            mRlEnter.setVisibility(INVISIBLE);
        }
    }
}
