package com.welberex.common.recyclerview;

/**
 * 用来供给player使用的
 * 实现垂直方向播放自动切换播放
 */
public interface OnViewPagerListener {
    /**
     * 底部没有更多了
     *
     * @param position
     * @param isBottom
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * Called for the page being released; position is that page's index.
     */
    void onPageRelease(boolean isNext, int position);
}
