/*
 * Holds the reply that says whether a gifted contract can be claimed: the contract count, a watch
 * flag, the needed and current watch counts, and timing values. The sample lists two data shapes,
 * and the second lacks interval and surplus_time. Because those two are int fields, they read as 0
 * when the key is absent.
 */
package com.welberex.task.bean;

public class ContractReceiveFrontBean {


    /**
     * status : 200
     * msg : 获取数据成功
     * data : {"contract_num":"3","can_watch":"1","need_num":"10000","watch_num":"8","interval":30,"surplus_time":300}
     * data : {"contract_num":"3","can_watch":"-1","need_num":"10000","watch_num":"8"}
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
     * The counts here are strings, while interval and surplus_time are ints. The sample compares
     * need_num "10000" with watch_num "8", so a caller checking whether the target is reached must
     * parse both strings first.
     */
    public static class DataBean {
        /**
         * contract_num : 3
         * can_watch : 1
         * need_num : 10000
         * watch_num : 8
         * interval : 30
         * surplus_time : 300
         */

        private String contract_num;
        /**
         * The sample shows "1" and "-1". A caller tests it as a string, and a null value matches
         * neither.
         */
        private String can_watch;
        /**
         *   需要多少观看人数数量，达到多少观看人数可以领取送的合约
         */
        private String need_num;
        /**
         *    观看人数数量
         */
        private String watch_num;
        /**
         * 间隔
         */
        private int interval;
        /**
         * 剩余时间
         */
        private int surplus_time;

        public String getContract_num() {
            return contract_num;
        }

        public void setContract_num(String contract_num) {
            this.contract_num = contract_num;
        }

        public String getCan_watch() {
            return can_watch;
        }

        public void setCan_watch(String can_watch) {
            this.can_watch = can_watch;
        }

        public String getNeed_num() {
            return need_num;
        }

        public void setNeed_num(String need_num) {
            this.need_num = need_num;
        }

        public String getWatch_num() {
            return watch_num;
        }

        public void setWatch_num(String watch_num) {
            this.watch_num = watch_num;
        }

        /**
         * Returns 0 in the sample shape that has no interval key, because the primitive int field
         * keeps its default. That 0 cannot be told apart from a real interval of 0.
         */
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
    }
}
