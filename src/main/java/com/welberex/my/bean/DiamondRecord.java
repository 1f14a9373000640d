/*
 * Holds one record row: a title, a time, an int type, a diamond count kept as a string and a head
 * image; type reads 0 when unset.
 */
package com.welberex.my.bean;

/**
 * One line of the diamond balance record.
 */
public class DiamondRecord {
    private String title;
    private String cTime;
    private int type;
    private String diamondNum;
    private String headImage;

    public String getTitle() {
        return title;
    }

    public String getCTime() {
        return cTime;
    }

    public int getType() {
        return type;
    }

    public String getDiamondNum() {
        return diamondNum;
    }

    public String getHeadImage() {
        return headImage;
    }
}
