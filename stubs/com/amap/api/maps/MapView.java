// Stand-in for AMap's MapView (the 3D map renders through native libraries): an empty view that keeps its AMap, reports taps as map points and passes its lifecycle on.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        map.setResumed(true);
    }

    public void onPause() {
        map.setResumed(false);
    }

    public void onDestroy() {
        map.setResumed(false);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            map.tap(event.getX(), event.getY());
        }
        return true;
    }
}
