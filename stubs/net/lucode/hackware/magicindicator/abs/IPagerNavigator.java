// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator drives (a tab row, a row of dots...).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds from the navigator's data. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
