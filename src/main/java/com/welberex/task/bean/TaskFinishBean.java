/*
 * Holds the task-claim reply as parsed: status and msg at the top level, and a nested data object
 * whose one field, price, carries the amount as text.
 */
package com.welberex.task.bean;

/**
 * Reply of get_starfish: the ingots the claimed task gave.
 */
public class TaskFinishBean {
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
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
