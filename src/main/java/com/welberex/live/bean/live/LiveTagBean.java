/*
 * A tag pair of tag_id and name with setters, so code can build or edit tags as well as parse
 * them.
 */
package com.welberex.live.bean.live;

public class LiveTagBean {
    private String tag_id;
    private String name;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
