/*
 * Holds one goods item that Gson fills from JSON, mapping snake_case keys such as goods_id and
 * link_price onto fields, with a plain getter and setter for most of them. Nearly all values stay
 * as strings. isBuy and isShowBag turn a "1" flag into a boolean, and getIntId parses the id into
 * an int. Equality and hashing look only at the goods id, so two items with the same id match in
 * sets and maps whatever their other fields hold. Serializable lets the whole object travel
 * wherever Java serialization is used.
 */
package com.welberex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Goods2 implements Serializable {

    @SerializedName("goods_id")
    private String id;//商品id
    @SerializedName("pic")
    private String image;//商品图片
    @SerializedName("goods_name")
    private String name;//商品名称

    /**
     * Either JSON key fills price when reading, and Gson writes it back under link_price.
     */
    @SerializedName(value = "link_price", alternate = "goods_price")
    private String price;//现价
    @SerializedName("original_price")
    private String originalPrice;//原价
    /**
     * Stays null when the JSON has no self_label_id key, and getTagList hands it back unchanged.
     */
    @SerializedName("self_label_id")
    private List<String> tagList;//商品标签
    @SerializedName("sort")
    private String sort;//商品的排序值
    @SerializedName("explain_status")
    private String explainStatus;
    @SerializedName("shop_id")
    private String shopId;//店铺id
    @SerializedName("shop_name")
    private String shopName;
    /**
     * isBuy() compares this with "1", so null, "0" or any other text reads as not bought.
     */
    @SerializedName("is_buy")
    private String isBuy;//	是否购买; 0 否;	1 是;
    @SerializedName("live_commission")
    private String commission;

    @SerializedName("live_goods_id")
    private String liveGoodsId;

    @SerializedName("detail_url")
    private String detailUrl;//商品的落地页跳转链接 String
    /**
     * jjzn_goods 是否是居间商品
     * jjzn_goods_id  居间商品id
     */
    @SerializedName("jjzn_goods")
    private String jGoods;
    @SerializedName("jjzn_goods_id")
    private String jGoodsId;

    /**
     * goods_type : 商品类型
     */
    private String goods_type;
    /**
     * 是否显示橱窗;
     * 0 否;
     * 1 是;
     */
    @SerializedName("is_show_bag")
    private String isShowBag;

    /**
     * 是否选中，默认未选中
     */
    private boolean select;

    /**
     * Filled from the bare id key, which is separate from goods_id that fills the id field, and
     * equals and hashCode ignore it.
     */
    @SerializedName("id")
    private String adId;

    public String getjGoodsId() {
        return jGoodsId;
    }

    public void setjGoodsId(String jGoodsId) {
        this.jGoodsId = jGoodsId;
    }

    public String getjGoods() {
        return jGoods;
    }

    public void setjGoods(String jGoods) {
        this.jGoods = jGoods;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getIsShowBag() {
        return isShowBag;
    }

    public void setIsShowBag(String isShowBag) {
        this.isShowBag = isShowBag;
    }

    public String getId() {
        return id;
    }
    /**
     * Parses id as a decimal int. When id is null, not numeric (as in "12a") or beyond int range
     * (as in "3000000000"), it prints the stack trace and returns 0, so a real id of 0 looks the
     * same as a failure.
     */
    public int getIntId(){
        int id=0;
        try {
            id=Integer.parseInt(this.id);
        } catch (Exception e) {
            e.printStackTrace();
        }
       return id;
    }
    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
    /**
     * Mapped from live_product_credit like the fields above; where it is declared among the
     * methods doesn't change how Gson maps it.
     */
    @SerializedName("live_product_credit")
    private String liveProductCredit;

    public String getLiveProductCredit() {
        return liveProductCredit;
    }

    public void setLiveProductCredit(String liveProductCredit) {
        this.liveProductCredit = liveProductCredit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveGoodsId() {
        return liveGoodsId;
    }

    public void setLiveGoodsId(String liveGoodsId) {
        this.liveGoodsId = liveGoodsId;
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

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getExplainStatus() {
        return explainStatus;
    }

    public void setExplainStatus(String explainStatus) {
        this.explainStatus = explainStatus;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * True only for the exact string "1"; " 1", "0" and null all give false.
     */
    public boolean isBuy() {
        return "1".equals(isBuy);
    }

    public boolean isShowBag() {
        return "1".equals(isShowBag);
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Compares the id alone and requires the exact same class, so a subclass instance never equals
     * a Goods2, and two items whose ids are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Goods2 goods = (Goods2) o;
        return Objects.equals(id, goods.id);
    }

    /**
     * Hashes the id alone, matching equals, so equal items land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Prints only id, name and shopId, under the label Goods.
     */
    @Override
    public String toString() {
        return "Goods{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", shopId='" + shopId + '\'' +
                '}';
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

}
