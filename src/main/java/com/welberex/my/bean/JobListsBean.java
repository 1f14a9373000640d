/*
 * Holds a status, a message and a DataBean whose job_list is a tree. Each JobListBean has a name,
 * an id and an item list of further JobListBean nodes.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of job_list.
 */
public class JobListsBean {
    private DataBean data;
    private int status;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<JobListBean> job_list;

        public List<JobListBean> getJob_list() {
            return job_list;
        }

        public static class JobListBean {
            private String name;
            private String id;
            /**
             * The field is recursive because item uses the same type. Code that walks it must
             * recurse or use a stack, and treat a null or empty item as a leaf.
             */
            private List<JobListBean> item;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public List<JobListBean> getItem() {
                return item;
            }
        }
    }
}
