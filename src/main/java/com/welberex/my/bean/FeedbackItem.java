package com.welberex.my.bean;

/**
 * One feedback type with its tags (advice_question).
 */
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
