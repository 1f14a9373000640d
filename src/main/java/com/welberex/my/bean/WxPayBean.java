/*
 * Holds a parsed reply for paying an order via WeChat; unlike SunPayWxBean, the prepay fields sit
 * on the top level under prepayResult, not inside a data object.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of wechat_order_pay.
 */
public class WxPayBean {
    private int status;
    /**
     * Unlike the package field below, this name carries no annotation, so its JSON key follows the
     * parser's default mapping of the field name.
     */
    private PrepayResultBean prepayResult;
    private String msg;

    public int getStatus() {
        return status;
    }

    public PrepayResultBean getPrepayResult() {
        return prepayResult;
    }

    public String getMsg() {
        return msg;
    }

    public static class PrepayResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The field is called packageX because package is a Java keyword; the annotation ties it
         * back to the JSON key package.
         */
        @SerializedName("package")
        private String packageX;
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

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
