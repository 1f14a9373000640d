/*
 * Lays out a shop page in which a scrollable tab-and-pager section slides over a header, driven by
 * nested scrolling from its children. Child scroll deltas arrive through onNestedPreScroll and
 * onNestedScroll. offsetScrollView damps and clamps them, moves the section and updates the shared
 * offset mCurrentScrollRange. onMeasure derives the offset limits, and onLayout places the section
 * from that offset. Positive offsets collapse the header under the title bar and negative ones
 * expand it; every move recolors the title bar, score view and tab background. When a gesture
 * ends, snap animates the section to one of three resting offsets: fully expanded, rest or pinned.
 */
package com.welberex.my.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;

/**
 * 店铺首页嵌套滚动布局
 *
 * 1. 根据NestedScrollingParent的特性,处理子View的滚动事件
 * 2. 滚动过程中,标题背景颜色渐变,视图透明度渐变
 */
public class ShopNestedScrollingParent extends FrameLayout implements NestedScrollingParent3 {

    //评分View
    private View mScoreView;
    //向下展开提示View
    private View mExpand;
    private View mHeaderView;
    private View mTitleView;
    //可滚动内容View
    private View mScrollView;
    private CardView mTitleSearch;
    private ImageView mTitleCart;
    //分享
    private ImageView mTitleMore;
    //返回
    private ImageView mTitleBack;
    private View mShopInfo;
    private CommonTabLayout mMagicIndicator;
    private ViewPager mViewPager;

    //置顶高度,最大展开偏移量,评分View透明度渐变范围
    private int mScrollRangeTop, mScrollRangeBottom, mScoreRange;
    //当前偏移量
    private int mCurrentScrollRange = 0;
    /**
     * A single animator reused by snap and setExpand. It is created on the first animation and
     * cancelled whenever a vertical nested scroll starts, so a finger takes over from a running
     * snap.
     */
    private ValueAnimator mSnapAnimator;
    private NestedScrollingParentHelper mHelper = new NestedScrollingParentHelper(this);
    private ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    //XML配色
    private int mTitleSearchBgStartColor = getColor(R.color.shop_home_search_bg_start_color);
    private int mTitleSearchBgEndColor = getColor(R.color.shop_home_search_bg_end_color);
    private int mTitleIconStartColor = getColor(R.color.color_white);
    private int mTitleIconEndColor = getColor(R.color.personal_info_content_color);
    private int mTitleBackEndColor = getColor(R.color.apply_result_text_color);
    private int mTabBgStartColor = getColor(R.color.apply_result_bg_color);
    private int mTabBgEndColor = getColor(R.color.color_white);
    //Tab背景颜色
    private int mTabBgColor;
    //Tab最大背景圆角半径
    private float mMaxTabBgRadius = getDefaultTabBgRadius();
    //Tab背景
    private GradientDrawable mTabBg;
    //背景圆角
    private float[] mTabBgRadius;
    //当前滚动偏移量占总百分比
    private float mCurrentFraction;

    private ViewPager.SimpleOnPageChangeListener mOnPageChangeListener;
    //标题栏背景是否已显示
    private boolean mTitleChange;
    //上次滚动类型Touch/Fling
    private int mLastStartedType;
    //标题变化监听器
    private OnTitleChangeListener mOnTitleChangeListener;
    private OnFractionChangeListener mOnFractionChangeListener;

    {
        // Runs after the field initializers above, so the colors and mMaxTabBgRadius are already
        // set. The tab starts with the start color and rounded corners, which matches offset 0.
        mTabBg = new GradientDrawable();
        mTabBgColor = mTabBgStartColor;
        mTabBg.setColor(mTabBgColor);
        mTabBgRadius = new float[8];

        // GradientDrawable radii come in x/y pairs ordered top-left, top-right, bottom-right,
        // bottom-left. Indices 0 to 3 therefore round only the two top corners, and changeTitle
        // later shrinks them to 0.
        mTabBgRadius[3] = mMaxTabBgRadius;
        mTabBgRadius[2] = mMaxTabBgRadius;
        mTabBgRadius[1] = mMaxTabBgRadius;
        mTabBgRadius[0] = mMaxTabBgRadius;

        mTabBgRadius[7] = 0f;
        mTabBgRadius[6] = 0f;
        mTabBgRadius[5] = 0f;
        mTabBgRadius[4] = 0f;
        mTabBg.setCornerRadii(mTabBgRadius);
    }

    public ShopNestedScrollingParent(Context context) {
        this(context, null);
    }

    public ShopNestedScrollingParent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopNestedScrollingParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = findViewById(R.id.ll_header);
        // The context is cast straight to Activity to get the status bar height, so this view must
        // be inflated with an Activity context; the title bar's top padding grows by that height.
        mTitleView = findViewById(R.id.ll_title);
        //标题栏顶部加上状态栏高度
        mTitleView.setPaddingRelative(mTitleView.getPaddingStart()
                , mTitleView.getPaddingTop() + ScreenUtils.getStatusBarSize((Activity) getContext())
                , mTitleView.getPaddingEnd()
                , mTitleView.getPaddingBottom());
        // Mutating first keeps alpha changes on this view's own background state. The bar starts
        // fully transparent to match offset 0, and changeTitle raises the alpha later.
        mTitleView.getBackground().mutate().setAlpha(0);
        mTitleBack = findViewById(R.id.iv_back);
        mTitleSearch = findViewById(R.id.card_search);
        mTitleCart = findViewById(R.id.iv_cart);
        mTitleMore = findViewById(R.id.iv_more);
        mShopInfo = findViewById(R.id.rl_shop_info);
        mExpand = findViewById(R.id.iv_expand);
        mScoreView = findViewById(R.id.ll_score);
        mScrollView = findViewById(R.id.ll_scroll);
        mMagicIndicator = findViewById(R.id.magic_indicator);
        // The tab strip shows the shared mTabBg drawable, whose color and radii changeTitle and
        // the page listener edit in place.
        mMagicIndicator.setBackground(mTabBg);
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new listener is created on each attach and removed on detach. Page index 3 gets the
        // end color outright. Other pages reset the base color to the start color and blend it
        // toward the end color by the last title fraction; that base is what changeTitle blends
        // from.
        mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 3) {
                    mTabBgColor = mTabBgEndColor;
                    mTabBg.setColor(mTabBgColor);
                } else {
                    mTabBgColor = mTabBgStartColor;
                    mTabBg.setColor((Integer) mArgbEvaluator
                            .evaluate(mCurrentFraction, mTabBgColor, mTabBgEndColor));
                }
                mMagicIndicator.setBackground(mTabBg);
            }
        };
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This is the pinned offset: shop info height plus its top margin plus 90 raw pixels. For
        // example, 160 + 50 + 90 gives 300.
        mScrollRangeTop = mShopInfo.getMeasuredHeight()
                + ((MarginLayoutParams) mShopInfo.getLayoutParams()).topMargin
                + getDefaultScrollMarginTop();

        //头部高度
        int headerHeight = mHeaderView.getMeasuredHeight();
        //向上滑动重叠区域
        int scrollOverlap = getDefaultScrollOverlap();
        //标题栏高度
        int titleHeight = mTitleView.getMeasuredHeight();
        //是否全滚动展开
        boolean scrollExpand = mCurrentScrollRange != 0
                && mScrollRangeBottom == mCurrentScrollRange;
        //最大滚动范围
        mScrollRangeBottom = -(headerHeight - titleHeight - mScrollRangeTop - scrollOverlap);
        // scrollExpand was checked against the previous bottom limit, so a fully expanded section
        // stays fully expanded when remeasuring moves the limit. With header 800, title 100, top
        // 300 and overlap 40, the new limit is -360.
        if (scrollExpand) {
            mCurrentScrollRange = mScrollRangeBottom;
        }

        //评分View透明度渐变范围(高度的三分之一)
        mScoreRange = mScoreView.getMeasuredHeight() / 3;

        //重设置滚动View测量大小(减去标题栏后的剩余高度)
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // The height excludes the title bar, so a section pinned just under the title reaches
        // exactly to the bottom of this layout. This overrides the size FrameLayout gave it.
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - titleHeight, MeasureSpec.EXACTLY);
        mScrollView.measure(widthSpec, heightSpec);
    }

    private int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    private int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Re-places the section after FrameLayout's own layout, using the current offset. At
        // offset 0 its top sits at mScrollRangeTop plus the title height. At mScrollRangeTop it
        // sits right under the title bar. At the bottom limit it sits at the header height minus
        // the overlap.
        int scrollTop = mScrollRangeTop
                - mCurrentScrollRange
                + mTitleView.getMeasuredHeight();
        mScrollView.layout(l, scrollTop
                , r, scrollTop + mScrollView.getMeasuredHeight());
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        // Only vertical scrolls are accepted, and accepting one cancels a running snap. The start
        // type is stored even when the scroll is refused, because onStopNestedScroll reads it.
        boolean result = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        if (result && mSnapAnimator != null) {
            mSnapAnimator.cancel();
        }
        this.mLastStartedType = type;
        return result;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // A positive dy collapses the header. It is handled before the child scrolls, so the
        // section moves first.
        if (dy > 0) {
            int scrollBottom, scrollTop;
            // When a finger is down, or the offset is still positive, the section may rise to the
            // pinned offset. The child receives whatever offsetScrollView does not report as
            // taken, which is either all of dy or none of it.
            if (type == ViewCompat.TYPE_TOUCH
                    || mCurrentScrollRange > 0) {
                //TYPE_TOUCH时, 或尚未展开时
                scrollBottom = mScrollRangeBottom;
                scrollTop = mScrollRangeTop;
                consumed[1] = offsetScrollView(dy, scrollTop, scrollBottom);
            } else {
                //展开状态fling时, 全部消耗
                scrollBottom = mScrollRangeBottom;
                // A fling from an expanded or rest offset is swallowed whole and stops at rest
                // instead of pinning. From -200, each dy of 50 moves the section 33 after damping
                // until it reaches 0. After that, dy is still absorbed but nothing moves.
                scrollTop = 0;
                consumed[1] = dy;
                offsetScrollView(dy, scrollTop, scrollBottom);
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed
            , int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Calls the empty older overload, then handles only leftover downward scroll: the child is
        // at its top and the pull continues into the header.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (dyUnconsumed < 0) {
            int scrollBottom, scrollTop;
            if (type == ViewCompat.TYPE_TOUCH) {
                //TYPE_TOUCH时
                scrollBottom = mScrollRangeBottom;
                scrollTop = mScrollRangeTop;
            } else if (mCurrentScrollRange < 0) {
                //已展开时Fling, 速度较小且展开超过四分之一时停止Fling
                scrollBottom = mScrollRangeBottom;
                scrollTop = mScrollRangeTop;
                // A slow fling (under 10 px per frame) is stopped once the section is expanded
                // more than a quarter of the way to the bottom limit. With a limit of -360, that
                // means any offset below -90.
                if (dyUnconsumed > -10 && mCurrentScrollRange < scrollBottom * 0.25f) {
                    ViewCompat.stopNestedScroll(target, type);
                }
            } else {
                //未展开状态Fling时,不再向下展开
                scrollBottom = 0;
                // From rest or the collapsed side, a fling may bring the section back down to 0
                // but not past it into the header.
                scrollTop = mScrollRangeTop;
            }
            consumed[1] = offsetScrollView(dyUnconsumed, scrollTop, scrollBottom);
        }
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        // Returns early only when the gesture began as a fling and this stop is for a touch
        // scroll. A touch-started gesture, or a fling's own stop, falls through. A snap already
        // animating, such as one from setExpand, is left to finish.
        if (mLastStartedType != ViewCompat.TYPE_TOUCH
                && type != ViewCompat.TYPE_NON_TOUCH) {
            return;
        }

        if (mSnapAnimator == null
                || !mSnapAnimator.isRunning()) {
            snap();
        }
    }

    /**
     * Used only by the animator. It forces the full range and skips damping, so each frame lands
     * the offset exactly on the animated value and the animation ends on its target.
     */
    private void offsetScrollView(int offset) {
        offsetScrollView(offset, mScrollRangeTop, mScrollRangeBottom, true);
    }

    private int offsetScrollView(int offset, int scrollTop, int scrollBottom) {
        return offsetScrollView(offset, scrollTop, scrollBottom, false);
    }

    private int offsetScrollView(int offset, int scrollTop, int scrollBottom, boolean force) {
        // Nothing moves when the offset is already at the limit in the requested direction.
        // Returning 0 leaves the whole delta to the child.
        if ((offset >= 0 && mCurrentScrollRange >= scrollTop)
                || (offset <= 0 && mCurrentScrollRange <= scrollBottom)) {
            return 0;
        }

        int consumed = offset;
        // Damping applies while expanded or at rest unless forced. The int conversion truncates,
        // so a step of 30 becomes 20 and a step of 1 becomes 0.
        if (mCurrentScrollRange <= 0 && !force) {
            //展开区域内手势滑动增加阻尼
            consumed /= 1.5f;
        }

        int range = mCurrentScrollRange + consumed;
        mCurrentScrollRange = range;
        // Clamps to the limits and trims consumed by the overshoot. With top 300, offset 290 and a
        // step of 30, the range is 320, so consumed becomes 10 and the offset becomes 300.
        if (range > scrollTop) {
            consumed -= range - scrollTop;
            mCurrentScrollRange = scrollTop;
        } else if (range < scrollBottom) {
            consumed -= range - scrollBottom;
            mCurrentScrollRange = scrollBottom;
        }

        // Expanded offsets are negative, so their magnitude drives the score fade, while the
        // offset itself drives the title fade. Both see the clamped value.
        changeScoreAndExpand(-mCurrentScrollRange);
        changeTitle(mCurrentScrollRange);

        // The view moves opposite to the offset: a larger offset raises the section.
        ViewCompat.offsetTopAndBottom(mScrollView, -consumed);
        // Returns the requested offset rather than the damped or clamped amount whenever the limit
        // check passed.
        return offset;
    }

    /**
     * 根据当前滚动距离, 计算评分和提示View透明度
     */
    private void changeScoreAndExpand(float scroll) {
        // Maps the first third of the score view's height to 0..1. With a score height of 180
        // (range 60), an expansion of 30 gives 0.5, so the score and the expand hint both show at
        // half alpha.
        float switchFraction = scroll < 0 ? 0
                : (scroll >= mScoreRange ? 1 : scroll / mScoreRange);
        mScoreView.setAlpha(switchFraction);
        mExpand.setAlpha(1 - switchFraction);
    }

    /**
     * 根据当前滚动距离, 计算标题栏背景和左右图标颜色
     */
    private void changeTitle(float scroll) {
        //滚动距离在(0~mScrollRangeTop)区间内颜色渐变, 超出后使用结束颜色, 小于0时使用开始颜色
        float switchFraction = scroll < 0 ? 0
                : (scroll >= mScrollRangeTop ? 1 : scroll / mScrollRangeTop);
        // Offsets from 0 to mScrollRangeTop map to 0..1. With top 300, offset 150 gives 0.5, alpha
        // 127 and a tab radius of 15 out of 30.
        mTitleView.getBackground().mutate().setAlpha((int) (255 * switchFraction));

        int color = (int) mArgbEvaluator
                .evaluate(switchFraction, mTitleSearchBgStartColor, mTitleSearchBgEndColor);

        mTitleSearch.setCardBackgroundColor(color);
        // The cart and more icons share one end color, and the back icon blends toward its own end
        // color.
        color = (int) mArgbEvaluator
                .evaluate(switchFraction, mTitleIconStartColor, mTitleIconEndColor);
        mTitleCart.setImageTintList(ColorStateList.valueOf(color));
        mTitleMore.setImageTintList(ColorStateList.valueOf(color));

        color = (int) mArgbEvaluator
                .evaluate(switchFraction, mTitleIconStartColor, mTitleBackEndColor);
        mTitleBack.setImageTintList(ColorStateList.valueOf(color));

        // Only the top corners shrink; the bottom corners stay square from the initializer.
        float radius = mMaxTabBgRadius * (1 - switchFraction);
        mTabBgRadius[3] = radius;
        mTabBgRadius[2] = radius;
        mTabBgRadius[1] = radius;
        mTabBgRadius[0] = radius;
        mTabBg.setCornerRadii(mTabBgRadius);
        // Blends from mTabBgColor, the page listener's base. On page 3 the base equals the end
        // color, so the tab color stays fixed.
        color = (int) mArgbEvaluator
                .evaluate(switchFraction, mTabBgColor, mTabBgEndColor);
        mTabBg.setColor(color);
        mMagicIndicator.setBackground(mTabBg);

        // Saved so the page listener can recompute the tab color when the page changes without any
        // scrolling.
        mCurrentFraction = switchFraction;

        dispatchTitleChange(switchFraction);
        dispatchFractionChange(switchFraction);
    }

    /**
     * 根据标题栏背景渐变程度, 判断标题是否显示
     */
    private void dispatchTitleChange(float switchFraction) {
        // Fires the listener only when the fraction crosses between 0 and positive, not on every
        // step.
        boolean changed = switchFraction > 0;
        if (changed != mTitleChange) {
            mTitleChange = changed;
            if (mOnTitleChangeListener != null) {
                mOnTitleChangeListener.onTitleChange(changed);
            }
        }
    }

    private void dispatchFractionChange(float switchFraction) {
        // Called on every offset change, even when the fraction has not changed.
        if (mOnFractionChangeListener != null) {
            mOnFractionChangeListener.onFractionChange(switchFraction);
        }
    }

    public void setExpand(boolean expand) {
        // Animates to the bottom limit to expand, or to rest (0) otherwise. Neither path pins the
        // section under the title.
        if (expand) {
            anim(mCurrentScrollRange, mScrollRangeBottom);
        } else {
            anim(mCurrentScrollRange, 0);
        }
    }

    /**
     * 设置对齐 --->吸顶（停下滑动时执行）
     */
    private void snap() {
        int fling = mScrollRangeTop;
        // No snap happens when the section is already pinned. With top 300 and bottom -360, an
        // offset below -180 goes to -360, an offset from -180 to 150 goes to 0, and an offset
        // above 150 goes to 300.
        if (mCurrentScrollRange != fling) {
            if (mCurrentScrollRange < mScrollRangeBottom * 0.5f) {
                fling = mScrollRangeBottom;
            } else if (mCurrentScrollRange <= mScrollRangeTop * 0.5f) {
                fling = 0;
            } else {
                fling = mScrollRangeTop;
            }
            anim(mCurrentScrollRange, fling);
        }
    }

    /**
     * 设置对齐滚动
     */
    private void anim(int start, int end) {
        // Equal start and end values return without touching the animator, so a running animation
        // keeps going.
        if (start == end) {
            return;
        }
        if (mSnapAnimator == null) {
            mSnapAnimator = ValueAnimator.ofInt(start, end);
            // The listener is attached once and turns each animated value into a delta from the
            // current offset. That keeps it correct after setIntValues reuses the animator.
            mSnapAnimator.addUpdateListener(animation -> {
                offsetScrollView((Integer) animation.getAnimatedValue() - mCurrentScrollRange);
            });
        } else {
            mSnapAnimator.cancel();
            mSnapAnimator.setIntValues(start, end);
        }
        mSnapAnimator.setDuration(250);
        mSnapAnimator.start();
    }

    public void setOnTitleChangeListener(OnTitleChangeListener listener) {
        this.mOnTitleChangeListener = listener;
    }

    public void setOnFractionChangeListener(OnFractionChangeListener listener) {
        this.mOnFractionChangeListener = listener;
    }

    /**
     * 默认顶部外边距
     */
    private int getDefaultScrollMarginTop() {
        // Returned as a pixel count with no density conversion.
        return 90;
    }

    /**
     * 默认滚动重叠区域
     */
    private int getDefaultScrollOverlap() {
        // Pixels by which the fully expanded section overlaps the bottom of the header.
        return 40;
    }

    /**
     * 默认Tab圆角
     */
    private int getDefaultTabBgRadius() {
        // Maximum top-corner radius in pixels, reached at title fraction 0.
        return 30;
    }

    /**
     * Empty; the seven-argument overload calls this first and does the work itself.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed
            , int dxUnconsumed, int dyUnconsumed, int type) {
    }

    /**
     * Notified only when the title bar switches between fully transparent and at least partly
     * shown.
     */
    public interface OnTitleChangeListener {
        /**
         * 标题栏显示隐藏状态变化
         *
         * @param showing true显示标题栏
         */
        void onTitleChange(boolean showing);
    }

    /**
     * Receives the same 0..1 title fraction after every offset change.
     */
    public interface OnFractionChangeListener {
        void onFractionChange(float fraction);
    }
}
