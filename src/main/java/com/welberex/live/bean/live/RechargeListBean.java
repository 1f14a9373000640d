/*
 * Holds one entry, diamond_num and price, both strings and null when absent.
 */
package com.welberex.live.bean.live;

public class RechargeListBean {
    private String diamond_num;
    private String price;

    public String getDiamond_num() {
        return diamond_num;
    }

    public String getPrice() {
        return price;
    }
}
