package com.welberex.live.bean;

/**
 * Paging block of a list answer.
 */
public class PageInfo {
    private int page;
    private int page_count;

    public int getPage() {
        return page;
    }

    public int getPage_count() {
        return page_count;
    }
}
