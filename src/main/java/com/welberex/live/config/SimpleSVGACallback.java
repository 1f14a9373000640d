package com.welberex.live.config;

import com.opensource.svgaplayer.SVGACallback;

/**
 * SVGA callback whose methods do nothing; override the ones needed.
 */
public class SimpleSVGACallback implements SVGACallback {
    @Override
    public void onFinished() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
