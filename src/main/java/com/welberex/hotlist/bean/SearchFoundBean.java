/*
 * Parses the discover-article answer, whose data is a list directly rather than an object; each
 * DataBean pairs a title with a link string, and a missing data key leaves getData() null, not
 * empty.
 */
package com.welberex.hotlist.bean;

import java.util.List;

/**
 * The "discover" articles of the search page (act list of tx_article.api.php).
 */
public class SearchFoundBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
