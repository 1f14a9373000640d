// Stand-in for SmartSwipe's DrawerConsumer: slides the wrapper's drawer children (layout_gravity left or right) in over the content.
package com.billy.android.swipe.consumer;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.billy.android.swipe.SwipeConsumer;

/** A closed drawer is moved out past its edge and hidden; at progress p it shows p of its width. */
public class DrawerConsumer extends SwipeConsumer {

    /** The wrapper's child whose layout_gravity puts it at that side. */
    private View drawer(int direction) {
        if (wrapper == null) return null;
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            View child = wrapper.getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity,
                    wrapper.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (direction == DIRECTION_LEFT && gravity == Gravity.LEFT || direction == DIRECTION_RIGHT && gravity == Gravity.RIGHT) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onDisplace(int direction, float progress) {
        place(drawer(DIRECTION_LEFT), -1, direction == DIRECTION_LEFT ? progress : 0);
        place(drawer(DIRECTION_RIGHT), 1, direction == DIRECTION_RIGHT ? progress : 0);
    }

    private static void place(View drawer, int side, float progress) {
        if (drawer == null) return;
        drawer.setTranslationX(side * drawer.getWidth() * (1 - progress));
        drawer.setVisibility(progress > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int openDistance(int direction) {
        View drawer = drawer(direction);
        return drawer != null && drawer.getWidth() > 0 ? drawer.getWidth() : super.openDistance(direction);
    }

    @Override
    protected boolean canOpen(int direction) {
        return drawer(direction) != null;
    }
}
