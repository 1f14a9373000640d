/*
 * Holds one page of a user's videos: a status, a message, and a data holder with a list of the
 * shared ListBean.
 */
package com.welberex.home.bean.video;

import com.welberex.common.bean.video.ListBean;
import java.util.List;

/**
 * One page of a user's videos (act index).
 */
public class PersonalBean {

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

        /**
         * Both data and this list may be null, so check both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }
}
