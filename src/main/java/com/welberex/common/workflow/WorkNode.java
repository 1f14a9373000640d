/*
 * Turns a callback into one WorkFlow step. The flow calls doWork, which stores the flow and runs
 * the callback. onCompleted then reports back to that flow so that it moves on.
 */
package com.welberex.common.workflow;

/**
 * A Node whose work is the given callback.
 */
public class WorkNode implements Node {

    /**
     * Names the step (e.g. HomeLiveFragment.NODE_CHECK_AI).
     */
    private final int id;
    private final OnWorkingCallback callback;
    /**
     * Stays null until doWork runs, so onCompleted called before that does nothing.
     */
    private WorkFlow flow;

    private WorkNode(int id, OnWorkingCallback callback) {
        this.id = id;
        this.callback = callback;
    }

    public static WorkNode build(int id, OnWorkingCallback callback) {
        return new WorkNode(id, callback);
    }

    void doWork(WorkFlow flow) {
        this.flow = flow;
        callback.working(this);
    }

    @Override
    public void onCompleted() {
        if (flow != null) {
            flow.onNodeCompleted(this);
        }
    }
}
