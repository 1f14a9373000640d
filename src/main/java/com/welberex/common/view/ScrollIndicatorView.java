/*
 * Draws a centred row of rounded-rectangle page indicators. The current item is widened and tinted
 * toward the selected color, and the next item takes over that width and color as the scroll
 * offset rises. Position and offset reach setCurrent from a Banner page-change listener or a
 * DiscreteScrollView scroll listener, both built by the setup methods. Attach and detach add or
 * remove those listeners. onSizeChanged computes the start x and vertical bounds that onDraw uses,
 * and setCount re-runs it when the number of items changes. Position and offset are saved to and
 * restored from a Bundle.
 */
package com.welberex.common.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.common.R;
import com.welberex.common.utils.Utils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

public class ScrollIndicatorView extends View {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both methods must use
     * the same keys.
     */
    private static final String KEY_OFFSET = "key_offset";
    private static final String KEY_POSITION = "key_position";
    private static final String KEY_SUPER = "key_super";
    //起始位置
    private float mStart;
    //顶部
    private float mTop;
    //底部
    private float mBottom;
    //指示器数量
    private int mCount;
    //指示器指定宽度
    private float mItemWidth;
    //指示器高度
    private float mItemHeight;
    //指示器间距
    private float mItemSpace;
    //指示器圆角
    private float mRadius;
    //指示器正常颜色
    private int mNormalColor;
    //指示器选中颜色
    private int mSelectColor;
    //选中与正常宽度的差值
    private float mItemGap;
    //Item画笔
    private Paint mPaint;
    //ARGB颜色变换器
    private ArgbEvaluator mArgbEvaluator;
    //当前位置
    private int mCurrentPosition;
    //当前偏移值
    private float mCurrentOffset;
    //Banner指示器监听
    private OnPageChangeListener mViewPagerListener;
    //DiscreteScrollView指示器监听
    private DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> mScrollListener;
    //Banner
    private Banner mBanner;
    //DiscreteScrollView
    private DiscreteScrollView mScrollView;
    //Banner指示器监听是否添加
    private boolean mBannerListenerSet;
    //DiscreteScrollView指示器监听是否添加
    private boolean mScrollListenerSet;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All sizes are read in pixels with dimension-resource defaults. The radius defaults to
        // half the item height, so each item's ends are semicircles.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollIndicatorView);
        mCount = a.getInt(R.styleable.ScrollIndicatorView_indicator_count, 0);
        mItemWidth = a.getDimension(R.styleable.ScrollIndicatorView_indicator_width, Utils.getDimension(R.dimen.dp_7));
        mItemHeight = a.getDimension(R.styleable.ScrollIndicatorView_indicator_height, Utils.getDimension(R.dimen.dp_4));
        float selectWidth = a.getDimension(R.styleable.ScrollIndicatorView_indicator_select_width, Utils.getDimension(R.dimen.dp_14));
        mItemSpace = a.getDimension(R.styleable.ScrollIndicatorView_indicator_space, Utils.getDimension(R.dimen.dp_4));
        mRadius = a.getDimension(R.styleable.ScrollIndicatorView_indicator_radius, mItemHeight * 0.5f);
        mNormalColor = a.getColor(R.styleable.ScrollIndicatorView_indicator_normal_color, Color.argb(128, 255, 255, 255));
        mSelectColor = a.getColor(R.styleable.ScrollIndicatorView_indicator_select_color, Color.WHITE);
        a.recycle();
        // Extra width of the selected item. The whole row always holds exactly one gap, because
        // the current and next items split it as gap*(1-offset) and gap*offset, which add up to
        // gap. With width 7 and select width 14, the gap is 7.
        mItemGap = selectWidth - mItemWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArgbEvaluator = new ArgbEvaluator();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Content centre minus half the row width, so the row is centred between the paddings. For
        // example, w=200, no padding, count 3, width 7, gap 7, space 4: the row is 21+7+8=36, so
        // the start is 100-18=82.
        mStart = getPaddingStart()    //左边内间距
                + (w - getPaddingStart() - getPaddingEnd()) * 0.5f  //View中心点
                - (mItemWidth * mCount + mItemGap + mItemSpace * (mCount - 1)) * 0.5f;
        // mTop and mBottom centre one item height vertically inside the padded area; every item
        // shares these bounds.
        mTop = getPaddingTop()  //上边内间距
                + (h - getPaddingTop() - getPaddingBottom()) * 0.5f  //View中心点
                - mItemHeight * 0.5f;
        mBottom = getPaddingTop()   //上边内间距
                + (h - getPaddingTop() - getPaddingBottom()) * 0.5f //View中心点
                + mItemHeight * 0.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthResult = widthSize;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightResult = heightSize;
        // A nonzero UNSPECIFIED width is kept; otherwise it falls through to AT_MOST, which sizes
        // to the padding plus the same row width used by onSizeChanged. An EXACTLY width is kept
        // as given.
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:   //未指定：仅在没有给出尺寸时计算
                if (widthSize > 0) {
                    break;
                }
                // fall through
            case MeasureSpec.AT_MOST:       //wrap_content
                widthResult = (int) (getPaddingStart() + getPaddingEnd()  //左、右内间距
                        + mItemWidth * mCount + mItemGap //指示器数量、选中时放大的差值
                        + mItemSpace * (mCount - 1));   //指示器间距
                break;
            case MeasureSpec.EXACTLY:       //match_parent、指定宽度
                break;
            default:
                widthResult = 0;
                break;
        }
        // Height follows the same rule: a given size is kept, otherwise padding plus one item
        // height is used.
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:   //未指定：仅在没有给出尺寸时计算
                if (heightSize > 0) {
                    break;
                }
                // fall through
            case MeasureSpec.AT_MOST:       //wrap_content
                heightResult = (int) (getPaddingTop() + getPaddingBottom()    //上、下内间距
                        + mItemHeight);     //指示器高度
                break;
            case MeasureSpec.EXACTLY:       //match_parent、指定高度
                break;
            default:
                heightResult = 0;
                break;
        }
        setMeasuredDimension(widthResult, heightResult);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //向右偏移
        float extraLeft = mStart;
        // Each item starts where the previous one ended plus the spacing, so the widened items
        // push the ones to their right. With mCount 0 the loop never runs and the modulo below is
        // never evaluated.
        for (int position = 0; position < mCount; position++) {
            float left = extraLeft;
            // The current item keeps gap*(1-offset). At offset 0.25 it carries 75% of the gap and
            // a color 75% of the way toward the selected color.
            if (position == mCurrentPosition) {
                //动态改变颜色（Discrete需要）
                mPaint.setColor(getColor(1 - mCurrentOffset));
                canvas.drawRoundRect(left, mTop, left + mItemWidth + mItemGap * (1 - mCurrentOffset), mBottom, mRadius, mRadius, mPaint);
                extraLeft += mItemWidth + mItemGap * (1 - mCurrentOffset) + mItemSpace;
            } else if (position == (mCurrentPosition + 1) % mCount) {
                //动态改变颜色（Discrete需要）
                mPaint.setColor(getColor(mCurrentOffset));
                // The next item wraps with modulo, so scrolling past the last item grows item 0.
                // It gets gap*offset and color weight offset.
                canvas.drawRoundRect(left, mTop, left + mItemWidth + mItemGap * mCurrentOffset, mBottom, mRadius, mRadius, mPaint);
                extraLeft += mItemWidth + mItemGap * mCurrentOffset + mItemSpace;
            } else {
                mPaint.setColor(mNormalColor);
                canvas.drawRoundRect(left, mTop, left + mItemWidth, mBottom, mRadius, mRadius, mPaint);
                extraLeft += mItemWidth + mItemSpace;
            }
        }
    }

    /**
     * 获取正常颜色与选中颜色之间的ARGB颜色变换值
     *
     * @param value 变换值
     * @return 最终颜色值
     */
    private int getColor(float value) {
        // ArgbEvaluator interpolates each ARGB channel. A value of 0 gives the normal color, 1
        // gives the selected color, and 0.5 gives the channel midpoint.
        return (int) mArgbEvaluator.evaluate(value, mNormalColor, mSelectColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers stored listeners on attach. These calls do nothing until a setup method has
        // supplied a target and a listener.
        addBannerListener();
        addScrollListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeBannerListener();
        removeScrollListener();
    }

    /**
     * 添加Banner监听
     */
    private void addBannerListener() {
        // Registers only when the flag says the listener is not already added and both the target
        // and the listener exist.
        if (!mBannerListenerSet && mBanner != null && mViewPagerListener != null) {
            mBanner.addOnPageChangeListener(mViewPagerListener);
        }
    }

    /**
     * 移除Banner监听
     */
    private void removeBannerListener() {
        // Returns early when no Banner has been bound through setupBanner.
        if (mBanner == null || mViewPagerListener == null) {
            return;
        }
        mBanner.addOnPageChangeListener(null);
        mBannerListenerSet = false;
    }

    /**
     * 添加DiscreteScrollView监听
     */
    private void addScrollListener() {
        if (!mScrollListenerSet && mScrollView != null && mScrollListener != null) {
            mScrollView.addScrollListener(mScrollListener);
        }
    }

    /**
     * 移除DiscreteScrollView监听
     */
    private void removeScrollListener() {
        if (mScrollView == null || mScrollListener == null) {
            return;
        }
        // Unregisters the stored listener and clears the flag, so the next attach adds it again.
        mScrollView.removeScrollListener(mScrollListener);
        mScrollListenerSet = false;
    }

    /**
     * 设置指示器数量
     */
    public void setCount(int count) {
        // Acts only when the count actually changes. onSizeChanged is re-run with the current size
        // so mStart reflects the new row width at once. Layout is requested because the
        // wrap_content width depends on the count.
        if (mCount != count) {
            mCount = count;
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            requestLayout();
            invalidate();
        }
    }

    /**
     * 绑定Banner
     *
     * @param banner Banner
     * @param count  count
     */
    public void setupBanner(Banner banner, int count) {
        this.mBanner = banner;
        // onPageScrolled passes the page and its fractional positionOffset straight to setCurrent;
        // the other two callbacks are empty.
        mViewPagerListener = new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                setCurrent(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // Registers at once and sets the flag, so addBannerListener on attach does not add it a
        // second time.
        mBanner.addOnPageChangeListener(mViewPagerListener);
        this.setCount(count);
        mBannerListenerSet = true;
    }

    /**
     * 指定DiscreteScrollView
     *
     * @param scrollView DiscreteScrollView
     * @param count      指示器数量
     */
    public void setupScrollView(DiscreteScrollView scrollView, final int count) {
        // Removes the listener from any previously bound scroll view before the fields are
        // replaced.
        removeScrollListener();
        this.mScrollView = scrollView;
        mScrollListener = (scrollPosition, currentPosition, newPosition, currentHolder, newHolder) -> {
            // Turns the scroll callback into a fractional position. The int cast truncates toward
            // zero. For example, current 2, new 3 and scrollPosition -0.4 give 2.4, so
            // setCurrent(2, 0.4); with scrollPosition 0.4 it gives 1.6, so setCurrent(1, 0.6).
            float position = currentPosition - Math.abs(newPosition - currentPosition) * scrollPosition;
            setCurrent((int) position, position - (int) position);
        };
        mScrollView.addScrollListener(mScrollListener);
        this.setCount(count);
        mScrollListenerSet = true;
    }

    /**
     * 设置当前指示器位置
     *
     * @param currentPosition 当前位置
     * @param currentOffset   当前偏移值
     */
    public void setCurrent(int currentPosition, float currentOffset) {
        // With no items, nothing is drawn; returning here also keeps the modulo below from
        // dividing by zero.
        if (mCount == 0) {
            return;
        }
        // Positions wrap onto the item count, so position 7 with 5 items selects item 2.
        mCurrentPosition = currentPosition % mCount;
        mCurrentOffset = currentOffset;
        invalidate();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Super state is wrapped in a Bundle alongside position and offset; onRestoreInstanceState
        // casts back to this shape.
        Bundle bundle = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable(KEY_SUPER, superState);
        bundle.putInt(KEY_POSITION, mCurrentPosition);
        bundle.putFloat(KEY_OFFSET, mCurrentOffset);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Unpacks the Bundle built in onSaveInstanceState and hands the view's own saved state
        // back to super.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable(KEY_SUPER);
        this.mCurrentPosition = bundle.getInt(KEY_POSITION);
        this.mCurrentOffset = bundle.getFloat(KEY_OFFSET);
        super.onRestoreInstanceState(superState);
    }
}
