package com.welberex.my.event;

/**
 * Posted on EventBus by the account-cancellation screens: act 1 once the account is cancelled,
 * act 2 when the user backs out of the application.
 */
public class CancellationEvent {

    private final int act;

    public CancellationEvent(int act) {
        this.act = act;
    }

    public int getAct() {
        return act;
    }
}
