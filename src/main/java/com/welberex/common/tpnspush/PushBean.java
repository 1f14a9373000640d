/*
 * Holds a clicked notification's custom content as plain properties, each read back unchanged by
 * its getter.
 */
package com.welberex.common.tpnspush;

/**
 * Custom content of a clicked notification: where to route (push_type, ad_type, redirect_url),
 * plus the notification's title and content.
 */
public class PushBean {

    /**
     * push_type and ad_type are ints, so a missing value reads as 0, while redirect_url, title and
     * content are null when unset.
     */
    private int push_type;
    private int ad_type;
    private String redirect_url;
    private String title;
    private String content;

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
