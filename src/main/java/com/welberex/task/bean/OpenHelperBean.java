package com.welberex.task.bean;

/**
 * One line of the dial's winners carousel: the ingots won (shown where an image URL once was) and the winner's phone.
 */
public class OpenHelperBean {
    private final String imageUrl;
    private final String name;

    public OpenHelperBean(String imageUrl, String name) {
        this.imageUrl = imageUrl;
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}
