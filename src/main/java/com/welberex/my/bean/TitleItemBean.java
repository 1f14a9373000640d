/*
 * Mutable model for one menu entry: a title, an int picture resource id and an int number, each
 * with a getter and a setter.
 */
package com.welberex.my.bean;

/**
 * One entry of the goods page "more" menu.
 */
public class TitleItemBean {
    private String title;
    private int picResId;
    /**
     * Defaults to 0 until setNumber is called.
     */
    private int number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
