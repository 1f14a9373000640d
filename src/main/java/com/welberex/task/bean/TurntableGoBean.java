/*
 * Holds the spin reply: status and msg at the top level, and under data the chosen sector's id
 * with its title, message, prize type and quota.
 */
package com.welberex.task.bean;

/**
 * Reply of turntable_go: the sector the dial stops on (id 1..8) and what it holds.
 */
public class TurntableGoBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String message;
        /**
         * Every value, the id included, is kept as the text the server sent; the getters keep the
         * underscored key names.
         */
        private String prize_type;
        private String quota;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getPrize_type() {
            return prize_type;
        }

        public String getQuota() {
            return quota;
        }
    }
}
