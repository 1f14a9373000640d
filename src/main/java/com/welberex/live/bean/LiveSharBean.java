/*
 * Parses a share answer: data holds share_qrcode and share_text as strings, each null if omitted,
 * beside the usual status and msg.
 */
package com.welberex.live.bean;

public class LiveSharBean {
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
        private String share_qrcode;
        private String share_text;

        public String getShare_qrcode() {
            return share_qrcode;
        }

        public String getShare_text() {
            return share_text;
        }
    }
}
