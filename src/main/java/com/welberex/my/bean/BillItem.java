package com.welberex.my.bean;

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
