// Stand-in for TickSeekBar's OnSeekChangeListener: hears progress changes and the start and end of a drag.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
