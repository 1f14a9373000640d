package com.welberex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A live theme (live_column_config entry). The flags are strings from the server and are read
 * through the boolean helpers below.
 */
public class Theme implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    /**
     * is_must_relevance : 为1时必须关联商品
     * is_find_location : 为1时支持地图查找
     */
    @SerializedName("is_must_relevance")
    private String relevance;
    @SerializedName("is_find_location")
    private String location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Only the exact string "1" counts. Null or any other value means no.
     */
    public boolean mustRelevance() {
        return "1".equals(relevance);
    }

    public boolean findLocation() {
        return "1".equals(location);
    }
}
