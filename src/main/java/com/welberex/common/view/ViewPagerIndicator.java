/*
 * Draws one dot per banner page in a centred row and redraws when the banner reports a newly
 * selected page, mapping that position onto a dot index. The dot count and selected index are
 * fields that setBanner and the page listener write and onDraw reads. Nothing is drawn until
 * setBanner gives a positive count.
 */
package com.welberex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * A centred row of dots under a banner, the dot of the page on screen drawn solid.
 */
public class ViewPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius and the space between dots, 3 and 8 dp, converted to pixels.
     */
    private final float radius;
    private final float gap;
    private int count;
    private int current;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    /**
     * Follows the banner's pages; count is the number of real pages.
     */
    public void setBanner(Banner banner, int count) {
        this.count = count;
        current = 0;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (ViewPagerIndicator.this.count > 0) {
                    // A position at or past the count wraps by remainder: with 3 pages, position 4
                    // selects dot 1.
                    current = position % ViewPagerIndicator.this.count;
                    invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        // Row width used for centring. Three dots of radius 3 with gap 8 take 3·6 + 2·8 = 34. x
        // starts at the first dot's centre, and each step moves one diameter plus a gap.
        float width = count * 2 * radius + (count - 1) * gap;
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
