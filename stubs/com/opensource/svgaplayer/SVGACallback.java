// Stand-in for SVGAPlayer's SVGACallback: hears an SVGAImageView's animation step and finish.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onFinished();

    /** frame counts from 0; percentage runs from 0 to 1 over the run. */
    void onStep(int frame, double percentage);
}
