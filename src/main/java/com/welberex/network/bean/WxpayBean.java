/*
 * Holds a WeChat pay reply as read-only data, nested as data.prepay_result. Nothing here checks or
 * signs; it only returns what was parsed.
 */
package com.welberex.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a WeChat pay request: data.prepay_result holds what the WeChat SDK's PayReq needs.
 */
public class WxpayBean {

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
        private PrepayResultBean prepay_result;

        public PrepayResultBean getPrepay_result() {
            return prepay_result;
        }

        public static class PrepayResultBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * The JSON key is "package", a reserved word in Java, so Gson's SerializedName maps it
             * onto packageX. Renaming the field keeps working, but removing the annotation would
             * leave it null.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * A String, not a number, like the other fields, so no conversion happens here.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
