package com.welberex.my.bean;

public class MsgUnreadCountBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg_unread_count;

        public String getMsg_unread_count() {
            return msg_unread_count;
        }
    }
}
