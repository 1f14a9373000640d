/*
 * Carries a status code, a message and a payload of type PersonalInfo, all exposed read-only.
 */
package com.welberex.my.bean;

/**
 * Reply of personal_information.
 */
public class PersonalInformationBean {
    private int status;
    private PersonalInfo data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public PersonalInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
