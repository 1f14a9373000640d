// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the selected tab that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MODE_MATCH_EDGE spans the whole tab; MODE_EXACTLY is lineWidth wide, centred on the tab. Between two tabs the
 * left end moves along startInterpolator and the right end along endInterpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * Only two modes exist here; the library also has MODE_WRAP_CONTENT, value 1, for a line as
     * wide as the tab's content.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /** One colour per tab, repeating. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (offset == 0) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        Rect current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        Rect next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        float currentLeft = left(current), nextLeft = left(next);
        float currentRight = right(current), nextRight = right(next);
        line.left = currentLeft + (nextLeft - currentLeft) * startInterpolator.getInterpolation(offset);
        line.right = currentRight + (nextRight - currentRight) * endInterpolator.getInterpolation(offset);
        // The line always sits on the bottom edge here; the library can also move it by an x and y
        // offset.
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        // The colour changes at once when position changes here; the library blends the current
        // and next tab's colours by the offset.
        if (!colors.isEmpty()) paint.setColor(colors.get(Math.max(position, 0) % colors.size()));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float left(Rect tab) {
        return mode == MODE_EXACTLY ? tab.centerX() - lineWidth / 2 : tab.left;
    }

    private float right(Rect tab) {
        return mode == MODE_EXACTLY ? tab.centerX() + lineWidth / 2 : tab.right;
    }
}
