/*
 * Mutable holder for a response made of an int status, a message and a nested DataBean payload.
 * Each value is read and written through a plain getter and setter pair, with no checks or
 * conversion in between.
 */
package com.welberex.home.bean.video;

public class VideoInfoBean {

    private int status;
    private String msg;
    /**
     * Stays null until setData runs, so a caller chaining getData().getX() must check for null
     * first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload values stored exactly as given. Every field is a String except can_receive, so
     * counts, credit and interval_time are held as text and any arithmetic needs parsing by the
     * caller.
     */
    public static class DataBean {

        private String receive;
        private String receive_num;
        private String total_num;
        /**
         * The only primitive in the payload: it reads 0 until set, so an unset value and an
         * explicit 0 look the same.
         */
        private int can_receive;
        private String credit;
        private String interval_time;

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(String receive_num) {
            this.receive_num = receive_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public int getCan_receive() {
            return can_receive;
        }

        public void setCan_receive(int can_receive) {
            this.can_receive = can_receive;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(String interval_time) {
            this.interval_time = interval_time;
        }
    }
}
