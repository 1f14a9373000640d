/*
 * Holds a notice page as the data of StreamHeraldBean, not an answer on its own: page and
 * pageCount are ints, the two tab counts are strings, and list holds HeraldItem rows. Field names
 * here are camelCase, unlike the snake_case of most answers.
 */
package com.welberex.live.bean;

import java.util.List;

/**
 * One page of an anchor's notices, with the counts of both tabs. time is Unix seconds.
 */
public class StreamHerald {
    private int page;
    private int pageCount;
    private String ingCount;
    private String overdueCount;
    private List<HeraldItem> list;

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getIngCount() {
        return ingCount;
    }

    public String getOverdueCount() {
        return overdueCount;
    }

    public List<HeraldItem> getList() {
        return list;
    }

    public static class HeraldItem {
        private String id;
        private String name;
        private String cover;
        /**
         * Seconds, so multiply by 1000 for a millisecond clock: 90 becomes 90000.
         */
        private long time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public long getTime() {
            return time;
        }
    }
}
