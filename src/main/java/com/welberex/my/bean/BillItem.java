package com.welberex.my.bean;

/**
 * One recharge amount of the sunshine (diamond) top-up list.
 */
public class BillItem {
    private String price;
    private String name;

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }
}
