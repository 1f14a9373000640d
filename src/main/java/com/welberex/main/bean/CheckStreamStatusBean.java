package com.welberex.main.bean;

import java.util.List;

/**
 * Live state of an anchor before a new live opens: a live to resume and the announced lives.
 */
public class CheckStreamStatusBean {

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
        private ResumeLiveInfo resumeLiveInfo;
        private List<NoticeLiveInfo> noticeLiveInfoList;

        public ResumeLiveInfo getResumeLiveInfo() {
            return resumeLiveInfo;
        }

        public List<NoticeLiveInfo> getNoticeLiveInfoList() {
            return noticeLiveInfoList;
        }
    }
}
