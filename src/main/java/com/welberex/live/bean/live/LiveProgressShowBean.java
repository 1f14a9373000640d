/*
 * data is a plain boolean read through isData(), and reads false when the key is absent.
 */
package com.welberex.live.bean.live;

public class LiveProgressShowBean {
    private int status;
    private String msg;
    private boolean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
