package com.welberex.my.bean;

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
