// Stand-in for MagicIndicator's IPagerIndicator: the mark under the tabs of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each tab, in the indicator's coordinates, after the tabs are laid out. */
    void onPositionDataProvide(List<Rect> positions);
}
