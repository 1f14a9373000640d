package com.welberex.common.bean;

/**
 * Answer to an image upload: status 1 with the stored image's url, or another status with msg.
 */
public class ImageBean {

    private int status;
    private String msg;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
