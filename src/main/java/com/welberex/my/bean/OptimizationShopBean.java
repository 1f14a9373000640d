package com.welberex.my.bean;

/**
 * One picture of the service helper list.
 */
public class OptimizationShopBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public OptimizationShopBean(String url) { this.url = url; }
}
