/*
 * Holds a status code, a message and a DataBean whose education_list gives name/id string pairs,
 * each with a check flag.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of education_list.
 */
public class EducationBean {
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
        private List<EducationListBean> education_list;

        public List<EducationListBean> getEducation_list() {
            return education_list;
        }

        public static class EducationListBean {
            private String name;
            private String id;
            /**
             * check has only a getter, so a selection made by the caller can't be stored on this
             * object; it reads false when absent.
             */
            private boolean check;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public boolean isCheck() {
                return check;
            }
        }
    }
}
