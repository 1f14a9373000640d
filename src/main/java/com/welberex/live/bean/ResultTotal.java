/*
 * Holds one page of a list response: the items land in data whether the payload names them data,
 * goods_list or shop_list, with goods and shop counts as strings and a PageInfo beside them.
 */
package com.welberex.live.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ResultTotal<T> {

    /**
     * Gson fills this field from any one of the three keys and writes it back out under data.
     */
    @SerializedName(value = "data", alternate = {"goods_list", "shop_list"})
    private List<T> data;

    @SerializedName("goods_count")
    private String goodsCount;

    @SerializedName("shop_count")
    private String shopCount;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    /**
     * A null list is replaced by an immutable empty list, so callers can iterate without a null
     * check but must not add to it.
     */
    public List<T> getData() {
        if (data == null) data = Collections.emptyList();
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getShopCount() {
        return shopCount;
    }

    public void setShopCount(String shopCount) {
        this.shopCount = shopCount;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
