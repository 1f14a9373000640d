package com.welberex.common.bean;

/**
 * What the slider captcha page hands to the jsBridge: ret 0 when solved (with ticket and
 * randstr to verify on the server), 2 when the user cancelled.
 */
public class JsBridgeBean {

    private int ret;
    private String ticket;
    private String randstr;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }
}
