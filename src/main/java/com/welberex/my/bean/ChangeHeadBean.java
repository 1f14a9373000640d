package com.welberex.my.bean;

/**
 * Reply of update_head_image, update_nick_name, update_sex, update_birthday, update_address, save_education, save_job.
 */
public class ChangeHeadBean {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
