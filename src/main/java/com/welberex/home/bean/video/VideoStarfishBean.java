package com.welberex.home.bean.video;

/**
 * Answer to claiming the watch reward (act get_starfish).
 */
public class VideoStarfishBean {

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

    /**
     * price: the yuanbao granted.
     */
    public static class DataBean {

        private String price;

        public String getPrice() {
            return price;
        }
    }
}
