/*
 * Read-only model of the invite-poster reply. The inviter's fields sit directly on data, and each
 * list entry holds only one poster's pic and qrcode.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of getQrcodeList: the invite posters (background and QR code) with the inviter's card and invite text.
 */
public class GetQrcodeListBean {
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
        private String nick_name;
        private String head_image;
        private String phone;
        /**
         * A String returned as sent; this class neither encrypts nor decrypts it.
         */
        private String ciphertext;
        private String new_people_gift;
        /**
         * Null if the reply has no list, so callers check before building posters. Each entry's
         * pic and qrcode, together with the data-level nick_name, head_image and phone, give the
         * five values CreatePostersBean takes.
         */
        private List<ListBean> list;

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getPhone() {
            return phone;
        }

        public String getCiphertext() {
            return ciphertext;
        }

        public String getNew_people_gift() {
            return new_people_gift;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pic;
            private String qrcode;

            public String getPic() {
                return pic;
            }

            public String getQrcode() {
                return qrcode;
            }
        }
    }
}
