/*
 * Carries goods details as a mutable Serializable holder: every field has a getter and a setter,
 * and every field is a string except the ArrayList of picture names.
 */
package com.welberex.my.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The goods handed to the share-poster screen.
 */
public class DiscoveryItem implements Serializable {
    /**
     * picName is declared as ArrayList rather than List, so the field's declared type is itself
     * Serializable, and its String elements are too.
     */
    private ArrayList<String> picName;
    private String id;
    private String goodsId;
    private String shopName;
    private String vipPrice;
    private String price;
    private String originalPrice;
    private String isyb;

    public ArrayList<String> getPicName() {
        return picName;
    }

    /**
     * setPicName stores the reference it is given, so later changes to that list show through this
     * object.
     */
    public void setPicName(ArrayList<String> picName) {
        this.picName = picName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getIsyb() {
        return isyb;
    }

    public void setIsyb(String isyb) {
        this.isyb = isyb;
    }
}
