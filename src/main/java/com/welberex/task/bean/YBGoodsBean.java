package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of getGoodsList: one page of the ingot shop's goods and the page count.
 */
public class YBGoodsBean {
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
        private int page_count;
        private List<YBGoodsInfoBean> goodsInfo;

        public int getPage_count() {
            return page_count;
        }

        public List<YBGoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }
    }
}
