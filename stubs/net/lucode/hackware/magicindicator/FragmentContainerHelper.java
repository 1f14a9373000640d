// Stand-in for MagicIndicator's FragmentContainerHelper: drives MagicIndicators from code when no pager is behind them.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * handlePageSelected selects the index on every attached indicator; when smooth, the indicators are also
 * scrolled from the last index to the new one over the set duration, as a pager would.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int duration = 150;
    private int lastIndex;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (animator != null) animator.cancel();
        int from = lastIndex;
        lastIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) indicator.onPageSelected(selectedIndex);
        if (!smooth || from == selectedIndex) {
            for (MagicIndicator indicator : indicators) indicator.onPageScrolled(selectedIndex, 0, 0);
            return;
        }
        animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) indicator.onPageScrolled(position, value - position, 0);
        });
        animator.start();
    }
}
