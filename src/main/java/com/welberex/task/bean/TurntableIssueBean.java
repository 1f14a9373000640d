/*
 * Holds the draw-result reply: status and msg at the top level, and under data the prize record's
 * log id, prize type, title, message and icon, all as text.
 */
package com.welberex.task.bean;

/**
 * Reply of turntable_issue: the prize record of the draw just ended.
 */
public class TurntableIssueBean {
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
        /**
         * All five values stay null if absent from the reply, since no field has a default.
         */
        private String lucky_log_id;
        private String prize_type;
        private String title;
        private String message;
        private String icon;

        public String getLucky_log_id() {
            return lucky_log_id;
        }

        public String getPrize_type() {
            return prize_type;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getIcon() {
            return icon;
        }
    }
}
