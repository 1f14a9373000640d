package com.welberex.my.bean;

public class FeedbackItem {
    private String id;
    private String desc;

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
