/*
 * Holds one gift entry with no status wrapper: id, name, icon and diamond_num are all strings, so
 * the count must be parsed before arithmetic.
 */
package com.welberex.live.bean.live;

public class GiftListBean {
    private String gift_id;
    private String gift_name;
    private String gift_icon;
    private String diamond_num;

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public String getDiamond_num() {
        return diamond_num;
    }
}
