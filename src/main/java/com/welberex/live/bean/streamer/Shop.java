/*
 * Gson-mapped model of one shop entry: the @SerializedName keys bind JSON fields such as
 * shop_name, fans_num and attach onto private fields, and the getters hand them out. fansNum,
 * goodsNum and goodsList are replaced by an empty string or empty list the first time they are
 * read while null. The other getters return null when their key was absent.
 */
package com.welberex.live.bean.streamer;

import com.google.gson.annotations.SerializedName;
import com.welberex.common.bean.Goods2;

import java.util.Collections;
import java.util.List;

public class Shop {

    /**
     * Gson fills this field from either "shop_id" or "id", so both key spellings map to the same
     * id.
     */
    @SerializedName(value = "shop_id", alternate = "id")
    private String id;
    @SerializedName("shop_headimage")
    private String image;//店铺头像
    @SerializedName("shop_name")
    private String name;//店铺名
    @SerializedName("fans_num")
    private String fansNum;//粉丝数
    @SerializedName("goods_num")
    private String goodsNum;
    @SerializedName("is_buy")
    private String isBuy;//是否购买。0-未购买/1-已购买
    @SerializedName("attach")
    private List<Goods2> goodsList;//推送商品列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The empty string is written back into the field, so later reads skip the null check.
     */
    public String getFansNum() {
        if (fansNum == null) {
            fansNum = "";
        }
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getGoodsNum() {
        if (goodsNum == null) {
            goodsNum = "";
        }
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getIsBuy() {
        return isBuy;
    }

    /**
     * Anything but the exact string "0" counts as bought, including null, so a shop whose is_buy
     * key was missing reports true; "1" gives true as well.
     */
    public boolean isBuy() {
        return !"0".equals(isBuy);
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * Collections.emptyList() is immutable, so a caller adding to the list returned for a missing
     * attach key gets UnsupportedOperationException.
     */
    public List<Goods2> getGoodsList() {
        if (goodsList == null) {
            goodsList = Collections.emptyList();
        }
        return goodsList;
    }

    public void setGoodsList(List<Goods2> goodsList) {
        this.goodsList = goodsList;
    }
}
