package com.welberex.task.utils.wheelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel: mTypeNum sectors in the given colours, each with its icon and text, drawn
 * clockwise from the top. startRotate(position) spins it at least mMinTimes turns and stops with
 * that sector under the pointer at the top; positions count from 1 at the top, anticlockwise.
 */
public class WheelSurfView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Builder config = new Builder();
    private RotateListener rotateListener;
    private ValueAnimator animator;
    /** Current angle of the wheel in degrees, clockwise. */
    private float angle;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setConfig(Builder config) {
        this.config = config;
        invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Turns each icon by its sector's angle, so that drawn at its sector it faces the rim.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> rotated = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            if (bitmap == null) {
                rotated.add(null);
                continue;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(360f * i / source.size());
            rotated.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return rotated;
    }

    /**
     * Spins to the sector at position (1..mTypeNum). The listener hears rotating on each frame and
     * rotateEnd with the position and the sector's text.
     */
    public void startRotate(int position) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        int count = Math.max(1, config.mTypeNum);
        int target = ((position - 1) % count + count) % count;
        float sector = 360f / count;
        float start = angle % 360;
        float end = 360f * config.mMinTimes + target * sector;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration((long) config.mMinTimes * config.mVarTime * 3);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(va -> {
            angle = (float) va.getAnimatedValue();
            setRotation(angle);
            if (rotateListener != null) {
                rotateListener.rotating(va);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    int index = target == 0 ? 0 : count - target;
                    String des = config.mDeses != null && index < config.mDeses.length ? config.mDeses[index] : "";
                    rotateListener.rotateEnd(position, des);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.mTypeNum;
        float size = Math.min(getWidth(), getHeight());
        if (count <= 0 || size <= 0) {
            return;
        }
        float radius = size / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float sector = 360f / count;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(radius / 9);
        for (int i = 0; i < count; i++) {
            paint.setColor(config.mColors != null && i < config.mColors.length ? config.mColors[i] : Color.LTGRAY);
            // sector i is centred i * sector degrees clockwise from the top (-90 in canvas angles)
            canvas.drawArc(oval, -90 + i * sector - sector / 2, sector, true, paint);
            double middle = Math.toRadians(-90 + i * sector);
            Bitmap icon = config.mIcons != null && i < config.mIcons.size() ? config.mIcons.get(i) : null;
            if (icon != null) {
                float iconSize = radius / 4;
                float ix = cx + (float) Math.cos(middle) * radius * 0.45f;
                float iy = cy + (float) Math.sin(middle) * radius * 0.45f;
                canvas.drawBitmap(icon, null, new RectF(ix - iconSize / 2, iy - iconSize / 2, ix + iconSize / 2, iy + iconSize / 2), null);
            }
            if (config.mDeses != null && i < config.mDeses.length && config.mDeses[i] != null) {
                canvas.save();
                canvas.rotate(i * sector, cx, cy);
                paint.setColor(0xFFE24A2E);
                canvas.drawText(config.mDeses[i], cx, cy - radius * 0.75f, paint);
                canvas.restore();
            }
        }
    }

    /**
     * The wheel's settings: sector colours, texts and icons, the kind of wheel (1 = drawn sectors),
     * the least number of turns, the sector count and the time base of a spin in milliseconds.
     */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType = 1;
        private int mMinTimes = 3;
        private int mTypeNum = 6;
        private int mVarTime = 75;

        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors;
            return this;
        }

        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setmMinTimes(int mMinTimes) {
            this.mMinTimes = mMinTimes;
            return this;
        }

        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder setmVarTime(int mVarTime) {
            this.mVarTime = mVarTime;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
