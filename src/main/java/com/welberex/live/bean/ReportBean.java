/*
 * Keeps the list under the camelCase field reportList; its String items match ReportAdapter's item
 * type.
 */
package com.welberex.live.bean;

import java.util.ArrayList;

public class ReportBean {
    private int status;
    private String msg;
    private ArrayList<String> reportList;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<String> getReportList() {
        return reportList;
    }
}
