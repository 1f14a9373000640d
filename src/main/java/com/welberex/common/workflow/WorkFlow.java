package com.welberex.common.workflow;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its nodes one after another, in the order they were added: the next node starts when the
 * current one completes or continueWork() is called. dispose() stops the flow for good.
 */
public class WorkFlow {

    private final List<WorkNode> nodes;
    private int current = -1;
    private boolean disposed;

    private WorkFlow(List<WorkNode> nodes) {
        this.nodes = nodes;
    }

    public void start() {
        current = -1;
        continueWork();
    }

    /**
     * Leaves the current node and starts the next one, if any.
     */
    public void continueWork() {
        if (disposed || current >= nodes.size()) {
            return;
        }
        current++;
        if (current < nodes.size()) {
            nodes.get(current).doWork(this);
        }
    }

    void onNodeCompleted(WorkNode node) {
        // a node that is no longer the current one (completed twice) does not move the flow
        if (current >= 0 && current < nodes.size() && nodes.get(current) == node) {
            continueWork();
        }
    }

    public void dispose() {
        disposed = true;
    }

    public static class Builder {
        private final List<WorkNode> nodes = new ArrayList<>();

        public Builder withNode(WorkNode node) {
            nodes.add(node);
            return this;
        }

        public WorkFlow create() {
            return new WorkFlow(nodes);
        }
    }
}
