package com.welberex.my.bean;

public class OptimizationShopBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public OptimizationShopBean(String url) { this.url = url; }
}
