/*
 * A TextView whose compound drawables get a fixed width and height per side, read from XML
 * attributes that default to 20dp each. The sizes are applied at construction to drawables set in
 * XML. Each setter gives the new drawable its side's bounds and passes it, with the other three
 * current drawables, to setCompoundDrawables.
 */
package com.welberex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welberex.common.R;

/**
 * 可设置绘制宽高的TextView
 */
public class TextDrawable extends AppCompatTextView {

    //几个方向的宽高
    private int startWidth, startHeight, topWidth, topHeight, endWidth, endHeight, bottomWidth, bottomHeight;

    public TextDrawable(Context context) {
        super(context);
        init(context, null);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable);
        // getDimensionPixelOffset truncates to whole pixels; the 20dp defaults are converted by
        // dip2px.
        startWidth = array.getDimensionPixelOffset(R.styleable.TextDrawable_startDrawableWidth, dip2px(context, 20));
        startHeight = array.getDimensionPixelOffset(R.styleable.TextDrawable_startDrawableHeight, dip2px(context, 20));
        // getCompoundDrawables returns left, top, right and bottom; drawables already set from XML
        // are resized in place.
        if (getCompoundDrawables()[0] != null) {
            getCompoundDrawables()[0].setBounds(0, 0, startWidth, startHeight);
        }

        topWidth = array.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableWidth, dip2px(context, 20));
        topHeight = array.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableHeight, dip2px(context, 20));
        if (getCompoundDrawables()[1] != null) {
            getCompoundDrawables()[1].setBounds(0, 0, topWidth, topHeight);
        }

        endWidth = array.getDimensionPixelOffset(R.styleable.TextDrawable_endDrawableWidth, dip2px(context, 20));
        endHeight = array.getDimensionPixelOffset(R.styleable.TextDrawable_endDrawableHeight, dip2px(context, 20));
        if (getCompoundDrawables()[2] != null) {
            getCompoundDrawables()[2].setBounds(0, 0, endWidth, endHeight);
        }

        bottomWidth = array.getDimensionPixelOffset(R.styleable.TextDrawable_bottomDrawableWidth, dip2px(context, 20));
        bottomHeight = array.getDimensionPixelOffset(R.styleable.TextDrawable_bottomDrawableHeight, dip2px(context, 20));
        if (getCompoundDrawables()[3] != null) {
            getCompoundDrawables()[3].setBounds(0, 0, bottomWidth, bottomHeight);
        }
        // Sets the drawables again so the view takes the new bounds; start/end drawables, not
        // resolved to left/right yet, are left as they are.
        if (getCompoundDrawablesRelative()[0] == null && getCompoundDrawablesRelative()[2] == null) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }
        array.recycle();
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 20dp at density
        // 2.625 is 52.5 and becomes 53.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setDrawableStart(Drawable start) {
        getCompoundDrawables()[0] = start;
        if (start != null) {
            // A null argument is allowed and clears that side.
            start.setBounds(0, 0, startWidth, startHeight);
        }
        // The other three sides keep whatever bounds they already have.
        setCompoundDrawables(start, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    public void setDrawableEnd(Drawable end) {
        getCompoundDrawables();
        getCompoundDrawables()[2] = end;
        if (end != null) {
            // A null argument is allowed and clears the end side.
            end.setBounds(0, 0, endWidth, endHeight);
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], end, getCompoundDrawables()[3]);
    }

    /**
     * 设置左侧Drawable
     * @param id Drawable资源id
     */
    public void setDrawableStart(int id){
        // The resource must resolve to a drawable, or Resources.NotFoundException is thrown.
        // Unlike the Drawable overload, there is no null branch.
        Drawable start = getResources().getDrawable(id);
        start.setBounds(0, 0, startWidth, startHeight);
        setCompoundDrawables(start, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    public void setDrawableTop(int id){
        // The top drawable is sized from the top attributes and placed in slot 1, left of the
        // other sides unchanged.
        Drawable top = getResources().getDrawable(id);
        top.setBounds(0, 0, topWidth, topHeight);
        setCompoundDrawables(getCompoundDrawables()[0], top, getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    public void setDrawableEnd(int id){
        // End drawables go into the right-side slot here, sized from the end attributes.
        Drawable end = getResources().getDrawable(id);
        end.setBounds(0, 0, endWidth, endHeight);
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], end, getCompoundDrawables()[3]);
    }

    public void setDrawableBottom(int id){
        Drawable bottom = getResources().getDrawable(id);
        // The bottom drawable uses the bottom attributes; the other three slots are passed back
        // unchanged.
        bottom.setBounds(0, 0, bottomWidth, bottomHeight);
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], getCompoundDrawables()[2], bottom);
    }
}
