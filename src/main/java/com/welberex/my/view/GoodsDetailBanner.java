/*
 * Holds one page of a goods-detail banner for a multi-item adapter: an image url plus an optional
 * video or rotate url. getItemType returns the stored type, so the adapter can pick a layout per
 * item. The three static factories fix the type and fill the unused url fields with empty strings,
 * and only the normal factory sets a position.
 */
package com.welberex.my.view;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsDetailBanner implements MultiItemEntity {

    /**
     * Distinct type codes returned by getItemType; the video and rotate factories always store
     * position 0.
     */
    public static final int TYPE_NORMAL = 0x7777;
    public static final int TYPE_VIDEO = 0x7778;
    public static final int TYPE_ROTATE_IMAGE = 0x7779;

    public static GoodsDetailBanner initVideoItem(String url, String videoUrl) {
        return new GoodsDetailBanner(url, videoUrl, "", TYPE_VIDEO, 0);
    }

    public static GoodsDetailBanner initNormalItem(String url, int position) {
        return new GoodsDetailBanner(url, TYPE_NORMAL, position);
    }

    public static GoodsDetailBanner initRotateImageItem(String url, String rotateUrl) {
        return new GoodsDetailBanner(url, "", rotateUrl, TYPE_ROTATE_IMAGE, 0);
    }

    private String url;
    private String videoUrl;
    private String rotateUrl;
    private int type;
    private int position;

    public GoodsDetailBanner(String url, int type, int position) {
        this(url, "", "", type, position);
    }

    public GoodsDetailBanner(String url, String videoUrl, String rotateUrl, int type, int position) {
        this.url = url;
        this.videoUrl = videoUrl;
        this.rotateUrl = rotateUrl;
        this.type = type;
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Reads the same field as getType, so setType also changes which layout the adapter chooses
     * for this item.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getRotateUrl() {
        return rotateUrl;
    }

    public void setRotateUrl(String rotateUrl) {
        this.rotateUrl = rotateUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
