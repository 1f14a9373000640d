/*
 * Payload-free event; its no-argument constructor does nothing, so only the type matters.
 */
package com.welberex.common.event;

public class StopLiveEvent {
    public StopLiveEvent() {

    }

}
