/*
 * Holds a parsed reply with status, message and three reminder flags, for anchor, fans and
 * message.
 */
package com.welberex.my.bean.message;

/**
 * reminder: which message reminders are on
 */
public class ReminderBean {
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
         * Primitive booleans, so any flag the reply omits reads as false, which means off.
         */
        private boolean anchor;
        private boolean fans;
        private boolean message;

        public boolean isAnchor() {
            return anchor;
        }

        public boolean isFans() {
            return fans;
        }

        public boolean isMessage() {
            return message;
        }
    }
}
