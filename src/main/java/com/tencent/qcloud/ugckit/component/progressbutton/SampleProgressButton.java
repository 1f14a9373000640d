/*
 * A TextView that paints its own background before its text. In the normal state it fills a full
 * rectangle in the normal colour. In the progress state it draws a light grey track with a bar in
 * the normal colour, whose width is progress out of max. The state, progress and colour setters
 * call invalidate so the next draw uses the new value.
 */
package com.tencent.qcloud.ugckit.component.progressbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A button that shows a download: state 1 is a plain button in the normal colour, state 2 fills with the
 * progress out of max.
 */
public class SampleProgressButton extends TextView {
    public static final int STATE_NORMAL = 1;
    public static final int STATE_PROGRESS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NORMAL;
    private int max = 100;
    private int progress;
    private int normalColor = Color.GRAY;

    public SampleProgressButton(Context context) {
        this(context, null);
    }

    public SampleProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(state == STATE_PROGRESS ? Color.LTGRAY : normalColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // The max > 0 check avoids dividing by zero, and progress above max is capped so the bar
        // never exceeds the width. For example, width 300, progress 40 and max 100 give a bar 300
        // * 40 / 100 = 120 px wide.
        if (state == STATE_PROGRESS && max > 0) {
            paint.setColor(normalColor);
            canvas.drawRect(0, 0, getWidth() * Math.min(progress, max) / (float) max, getHeight(), paint);
        }
        // The text is drawn last so it sits on top of the rectangles.
        super.onDraw(canvas);
    }
}
