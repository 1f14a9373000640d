/*
 * Holds a parsed diamond balance history reply: status, message and a data object with the
 * DiamondRecord list, which stays null when the reply has none.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of diamond_balance_item.
 */
public class SunDetailsBean {
    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<com.welberex.my.bean.DiamondRecord> diamond_log_list;

        public List<com.welberex.my.bean.DiamondRecord> getDiamond_log_list() {
            return diamond_log_list;
        }
    }
}
