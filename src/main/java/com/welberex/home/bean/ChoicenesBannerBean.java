package com.welberex.home.bean;

/**
 * Banners of the featured goods page (act hibuy_selected_banner).
 */
public class ChoicenesBannerBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
