/*
 * Immutable event carrying a single int page type, fixed at construction.
 */
package com.welberex.common.event;

public class MainEvent {
    private final int page_type;

    public MainEvent(int page_type) {
        this.page_type = page_type;
    }

    public int getPageType() {
        return page_type;
    }

}
