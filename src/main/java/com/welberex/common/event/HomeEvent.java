/*
 * Immutable event carrying one int position, fixed when it is constructed.
 */
package com.welberex.common.event;

public class HomeEvent {
    private final int position;

    public HomeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
