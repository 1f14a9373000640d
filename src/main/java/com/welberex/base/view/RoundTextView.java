/*
 * Builds a compound view from XML attributes: a rounded, center-cropped image as the background
 * and a centered text view over it. The constructor reads every styled attribute into fields and
 * recycles the TypedArray before calling initViews, which needs those fields to create and add
 * both children. The public setters reach the children directly, so they work only once
 * construction has finished.
 */
package com.welberex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welberex.base.R;
import com.welberex.base.viewmodel.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoundTextView extends RelativeLayout {

    private RoundedImageView mRoundedImageView;
    private TextView mTextView;

    private int mTvTextSize;
    /**
     * Holds a color resource id, not a color value; initViews resolves it to a color, defaulting
     * to the white color resource.
     */
    private int mTvTextColor;
    private int mTvPaddingStart;
    private int mTvPaddingEnd;
    private boolean mTvTextBold;
    private String mTvText;

    private int mRivRadius;
    private Drawable mRivSrc;
    /**
     * Selects the rounded corners: 1 the left pair, 2 the right pair, any other value all four.
     */
    private int mRivRadiusDirection;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        mTvPaddingStart = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_tv_padding_start, 0);
        mTvPaddingEnd = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_tv_padding_end, 0);
        mTvText = typedArray.getString(R.styleable.RoundTextView_tv_text);
        // Stored in pixels, with 15sp converted to pixels as the default, so initViews must apply
        // it with COMPLEX_UNIT_PX.
        mTvTextSize = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_tv_text_size, ScreenUtils.sp2px(context, 15));
        mTvTextColor = typedArray.getResourceId(R.styleable.RoundTextView_tv_text_color, R.color.color_white);
        mTvTextBold = typedArray.getBoolean(R.styleable.RoundTextView_tv_text_bold, false);
        mRivRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundTextView_riv_radius, 0);
        mRivSrc = typedArray.getDrawable(R.styleable.RoundTextView_riv_src);
        mRivRadiusDirection = typedArray.getInt(R.styleable.RoundTextView_riv_radius_direction, 0);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        mRoundedImageView = new RoundedImageView(getContext());
        mRoundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mRoundedImageView.setImageDrawable(mRivSrc);
        // RoundedImageView takes corners as top-left, top-right, bottom-left, bottom-right, so
        // direction 1 rounds only the left side and 2 only the right side.
        if (mRivRadiusDirection == 1)
            mRoundedImageView.setCornerRadius(mRivRadius, 0, mRivRadius, 0);
        else if (mRivRadiusDirection == 2)
            mRoundedImageView.setCornerRadius(0, mRivRadius, 0, mRivRadius);
        else
            mRoundedImageView.setCornerRadius(mRivRadius);
        mTextView = new TextView(getContext());
        // The id is needed by the ALIGN_START and ALIGN_END rules below, which pin the
        // background's edges to this text view.
        mTextView.setId(R.id.round_tv);
        mTextView.setText(mTvText);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTvTextSize);
        mTextView.setTextColor(ScreenUtils.getColor(getContext(), mTvTextColor));
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        LayoutParams rlp = null;
        // With padding set, the background wraps to the padded text, e.g. start 12 and end 12 make
        // it 24 pixels wider than the text; without padding it fills the whole layout.
        if (mTvPaddingStart != 0 || mTvPaddingEnd != 0) {
            mTextView.setPaddingRelative(mTvPaddingStart, 0, mTvPaddingEnd, 0);
            rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            rlp.addRule(ALIGN_START, R.id.round_tv);
            rlp.addRule(ALIGN_END, R.id.round_tv);
        } else {
            rlp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (mTvTextBold)
            mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        // The image is added first so the text view, added after it, draws on top.
        addView(mRoundedImageView, rlp);
        addView(mTextView, tlp);
    }

    public void setBgResource(int resource) {
        mRoundedImageView.setImageResource(resource);
    }

    public void setTvText(String mText) {
        mTextView.setText(mText);
    }

    public void setTvText(int res) {
        mTextView.setText(res);
    }

    public void setTvTextColor(int res) {
        int color = ContextCompat.getColor(getContext(), res);
        mTextView.setTextColor(color);
    }
}
