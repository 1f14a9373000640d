// Stand-in for TickSeekBar's SeekParams: one progress change of a TickSeekBar.
package com.warkiz.tickseekbar;

public class SeekParams {
    public final TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    /** True when the change came from the user's finger, false when from setProgress. */
    public boolean fromUser;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
