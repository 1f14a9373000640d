// Stand-in for Android-PickerView's WheelView: a vertical wheel of text items; dragging it moves the centred (current) item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows itemsVisibleCount items, the current one in the middle in dark text. Each drag of one item height moves
 * the current item by one (wrapping round when cyclic); the listener hears the new item when the finger lifts.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private boolean cyclic;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener listener;
    private float lastY;
    private float dragOffset;
    private int itemAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
        invalidate();
    }

    public String getCurrentText() {
        return items.isEmpty() ? null : items.get(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // An even count is kept as given, while the library's wheel adds one so the centre item
        // sits in the middle.
        itemsVisibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Draws flat text with no divider lines, unlike the library's wheel, which curves its items
     * and draws dividers round the centre item.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = itemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + k * itemHeight() + dragOffset;
            paint.setColor(k == 0 ? 0xff2a2a2a : 0xffa8a8a8);
            canvas.drawText(items.get(index), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                itemAtDown = currentItem;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset >= itemHeight() && move(-1)) dragOffset -= itemHeight();
                while (dragOffset <= -itemHeight() && move(1)) dragOffset += itemHeight();
                invalidate();
                return true;
            // There is no fling: on lift the wheel snaps to the nearest item and reports it at
            // once, while the library's wheel flings and reports once scrolling stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragOffset > itemHeight() / 2) move(-1);
                if (dragOffset < -itemHeight() / 2) move(1);
                dragOffset = 0;
                invalidate();
                if (currentItem != itemAtDown && listener != null) listener.onItemSelected(currentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the current item by delta; false at an end of a wheel that is not cyclic. */
    private boolean move(int delta) {
        int next = currentItem + delta;
        if (cyclic) {
            next = ((next % items.size()) + items.size()) % items.size();
        } else if (next < 0 || next >= items.size()) {
            return false;
        }
        currentItem = next;
        return true;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
