/*
 * Holds one coupon's ids, prices, text and dates, plus selection state that can change. checked,
 * useable, first and totalCount have setters, and toggle() flips checked.
 */
package com.welberex.my.bean;

/**
 * One coupon of the checkout coupon sheet; checked is 1 when it is applied.
 */
public class OrderCoupon {
    private int checked;
    private String id;
    private boolean useable;
    private String shopId;
    /**
     * Starts at -1 instead of the int default 0, so a caller can tell an unset value from a value
     * set to 0.
     */
    private int first = -1;
    private int totalCount;
    /**
     * price and limitPrice are strings, so any comparison, such as 50 against "100", needs both
     * parsed first.
     */
    private String price;
    private String limitPrice;
    private String name;
    private String text;
    private String startTime;
    private String endTime;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public boolean isUseable() {
        return useable;
    }

    public void setUseable(boolean useable) {
        this.useable = useable;
    }

    public String getShopId() {
        return shopId;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getPrice() {
        return price;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Only 1 becomes 0, and any other value, including -1 or 2, becomes 1. Toggling from 0 gives
     * 1, and a second toggle gives 0 again.
     */
    public void toggle() { checked = checked == 1 ? 0 : 1; }
}
