package com.welberex.my.bean;

/**
 * One choice of the shop-entry pickers: a business category or an authorisation type.
 */
public class ApplySelect {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
