package com.welberex.common.workflow;

/**
 * One step of a WorkFlow. The step's work calls onCompleted() when it is done, and the flow then
 * starts the next step.
 */
public interface Node {

    void onCompleted();

    interface OnWorkingCallback {
        void working(Node current);
    }
}
