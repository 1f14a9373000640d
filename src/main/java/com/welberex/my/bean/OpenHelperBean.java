/*
 * Both fields are set only by the constructor and read through getters, and there are no setters,
 * so the values stay fixed after construction.
 */
package com.welberex.my.bean;

/**
 * One line of the open-anchor announcement carousel.
 */
public class OpenHelperBean {
    private String imageUrl;
    private String name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores both arguments without checks, so null values pass straight through to the getters.
     */
    public OpenHelperBean(String imageUrl, String name) { this.imageUrl = imageUrl; this.name = name; }
}
