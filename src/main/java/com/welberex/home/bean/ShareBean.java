/*
 * Holds the share answer: a status, a message and a DataBean with the poster fields. The class
 * only reads its values; nothing in it changes them after loading.
 */
package com.welberex.home.bean;

/**
 * Share data of a short video (act qrcode_short_video).
 */
public class ShareBean {

    private int status;
    private String msg;
    /**
     * May be null, for example when the answer has no data, so check it before reading poster
     * fields.
     */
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
     * What the share poster shows: cover, qrcode, author and the share link.
     */
    public static class DataBean {

        private String image;
        private String qrcode;
        private String title;
        private String head_image;
        private String nick_name;
        /**
         * fans is text, so parse it before doing arithmetic with it.
         */
        private String fans;
        private String ciphertext;
        private String link;
        private String watermark;

        public String getImage() {
            return image;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getTitle() {
            return title;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getFans() {
            return fans;
        }

        public String getCiphertext() {
            return ciphertext;
        }

        public String getLink() {
            return link;
        }

        public String getWatermark() {
            return watermark;
        }
    }
}
