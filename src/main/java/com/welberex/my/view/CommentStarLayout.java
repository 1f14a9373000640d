/*
 * Shows a rating as a horizontal row of five square star images, each set to a selected, half or
 * normal drawable by setScore. Star size, the gap between stars and the three drawables come from
 * XML attributes. The defaults are 15 dp, 2 dp and built-in drawables.
 */
package com.welberex.my.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;

/**
 * 评价星星控件
 */

public class CommentStarLayout extends LinearLayout {
    /**
     * 默认5个星星
     */
    private static final int STAR_COUNT = 5;
    private ImageView[] mIvs;
    /**
     * 已打分的星星资源
     */
    private int starSelect;
    private int starNormal;
    private int starHalf;


    public CommentStarLayout(Context context) {
        this(context, null);
    }

    public CommentStarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentStarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommentStarLayout);
        int starWidth = ta.getDimensionPixelSize(R.styleable.CommentStarLayout_star_width,
                ScreenUtils.dp2px(context, 15));
        int starMargin = ta.getDimensionPixelSize(R.styleable.CommentStarLayout_margin_start,
                ScreenUtils.dp2px(context, 2));
        starSelect = ta.getResourceId(R.styleable.CommentStarLayout_star_selected, R.drawable.goods_comment_item_star_light);
        starNormal = ta.getResourceId(R.styleable.CommentStarLayout_star_normal, R.drawable.goods_comment_item_star_normal);
        starHalf = ta.getResourceId(R.styleable.CommentStarLayout_star_half, R.drawable.goods_comment_item_star_half);
        ta.recycle();

        mIvs = new ImageView[STAR_COUNT];
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView iv = new ImageView(context);
            LayoutParams params = new LayoutParams(starWidth, starWidth);
            // The gap goes only between stars, not before the first one.
            if (i != 0) {
                params.setMarginStart(starMargin);
            }
            addView(iv, params);
            mIvs[i] = iv;
        }
    }

    /**
     * <br/>注释：设置星星
     *
     * @param f 分值
     */
    public void setScore(String f) {

        float score;
        try {
            // Unparsable text, null included, falls back to 0, which shows every star as normal.
            score = Float.parseFloat(f);
        } catch (Exception e) {
            e.printStackTrace();
            score = 0;
        }
        setScore(score);
    }

    public void setScore(float score) {
        // Clamping at 5 keeps the half-star index within the five stars: a score of 5 or more
        // makes i equal 5 with no fraction left.
        if (score >= 5) score = 5;
        int i = (int) score;
        //亮星
        for (int index = 0; index < i; index++) {
            mIvs[index].setImageResource(starSelect);
        }
        //半星
        if (score - i > 0) {
            mIvs[i].setImageResource(starHalf);
            i = i + 1;
        }
        //灰星
        for (int index = i; index < STAR_COUNT; index++) {
            mIvs[index].setImageResource(starNormal);
        }
    }

    /**
     * Returns the internal array itself, so changes to its images show up in the layout.
     */
    public ImageView[] getStars() {
        return mIvs;
    }
}
