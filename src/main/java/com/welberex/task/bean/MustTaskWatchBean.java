/*
 * Holds the reply with the watch count and timing data used for the must-do task, plus a turntable
 * flag. The same key names appear in ContractReceiveFrontBean, but here can_watch, need_num and
 * watch_num are ints rather than strings, so values cannot be passed between the two beans
 * unchanged.
 */
package com.welberex.task.bean;

public class MustTaskWatchBean {
    /**
     * status : 200
     * msg : 获取数据成功
     * data : {"watch_num":8,"interval":30,"surplus_time":300,"can_watch":0,"need_num":10000,"turntable_go_ok":"0"}
     */

    private int status;
    private String msg;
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
     * Every field but turntable_go_ok is an int and reads as 0 when its key is absent. The sample
     * pairs watch_num 8 with need_num 10000, and comparing them needs no parsing here.
     * turntable_go_ok is a string, "0" in the sample, so it is compared as text.
     */
    public static class DataBean {
        /**
         * watch_num : 8
         * interval : 30
         * surplus_time : 300
         * can_watch : 0
         * need_num : 10000
         * turntable_go_ok : 0
         */

        private int watch_num;
        private int interval;
        private int surplus_time;
        private int can_watch;
        private int need_num;
        /**
         * It stays a String while the other flags here are ints, so a check against it must use
         * "0" and not 0. It is null when the key is missing.
         */
        private String turntable_go_ok;

        public String getTurntable_go_ok() {
            return turntable_go_ok;
        }

        public void setTurntable_go_ok(String turntable_go_ok) {
            this.turntable_go_ok = turntable_go_ok;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getCan_watch() {
            return can_watch;
        }

        public void setCan_watch(int can_watch) {
            this.can_watch = can_watch;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public int getNeed_num() {
            return need_num;
        }

        public void setNeed_num(int need_num) {
            this.need_num = need_num;
        }
    }
}
