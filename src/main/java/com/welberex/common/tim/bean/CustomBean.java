/*
 * Carries the fields of a custom chat-message payload as plain properties, with the goods fields
 * and the order fields side by side in one class. Which group is meaningful depends on version;
 * the fields of the other kind are left unset.
 */
package com.welberex.common.tim.bean;

/**
 * The JSON payload of a chat's custom message: a goods card (version 1) or an order card (version 2),
 * see TimConstants.
 */
public class CustomBean {
    /**
     * Goods-card fields; price is a String, so no number formatting or rounding happens here.
     */
    private String goodId;
    private String goodName;
    private String price;
    private String pic_Url;
    private String isyb;
    /**
     * Order-card fields, all strings, including time and status.
     */
    private String orderID;
    private String v;
    private String order_num;
    private String time;
    private String status;
    /**
     * An int defaulting to 0, so a payload without a version matches neither card type.
     */
    private int version;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic_Url() {
        return pic_Url;
    }

    public void setPic_Url(String pic_Url) {
        this.pic_Url = pic_Url;
    }

    public String getIsyb() {
        return isyb;
    }

    public void setIsyb(String isyb) {
        this.isyb = isyb;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
