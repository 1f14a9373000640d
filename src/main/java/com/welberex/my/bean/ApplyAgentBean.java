/*
 * Holds the int status and message returned by the ego_apply_agent call.
 */
package com.welberex.my.bean;

/**
 * Reply of ego_apply_agent.
 */
public class ApplyAgentBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
