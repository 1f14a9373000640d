/*
 * Holds the reply of the pre-spin check for the turntable, which per the endpoint note gives the
 * drawn and available counts and the cooldown. Every data field is an int, so an absent key reads
 * as 0, and callers compare them as plain numbers.
 */
package com.welberex.task.bean;

public class TurntableGoBeforeBean {


    /**
     * status : 200
     * msg : 获取数据成功
     * data : {"num":3,"can_num":3,"surplus_num":0,"interval":30,"surplus_time":0,"can_go":1}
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
     * The sample shows num 3, can_num 3, surplus_num 0, surplus_time 0 and can_go 1. The bean
     * links none of these values, so any rule joining the counts or the cooldown to can_go comes
     * from the server reply.
     */
    public static class DataBean {
        /**
         * num : 3
         * can_num : 3
         * surplus_num : 0
         * interval : 30
         * surplus_time : 0
         * can_go : 1
         */

        private int num;
        private int can_num;
        private int surplus_num;
        private int interval;
        private int surplus_time;
        /**
         * An int flag, 1 in the sample. A missing key yields 0, the same as an explicit 0 in the
         * reply.
         */
        private int can_go;

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }

        public int getCan_go() {
            return can_go;
        }

        public void setCan_go(int can_go) {
            this.can_go = can_go;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCan_num() {
            return can_num;
        }

        public void setCan_num(int can_num) {
            this.can_num = can_num;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(int surplus_num) {
            this.surplus_num = surplus_num;
        }
    }
}
