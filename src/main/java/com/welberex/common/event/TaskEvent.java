/*
 * Immutable event holding one int type, set by its constructor.
 */
package com.welberex.common.event;

public class TaskEvent {

    private final int type;

    public TaskEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
