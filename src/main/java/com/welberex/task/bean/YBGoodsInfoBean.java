/*
 * Holds one goods item that can be bought with ingots: ids, prices, pictures, sales text, purchase
 * limits, display flags and the share-earning commission amounts. All values are strings apart
 * from the label-id list. Only isyb has an initial value, so an object built with new starts with
 * isyb "0" and every other field null.
 */
package com.welberex.task.bean;

import java.util.List;

public class YBGoodsInfoBean {

    private String goods_id;
    private String original_price;
    private String goods_price;
    private String goods_name;
    /**
     * This field is public, unlike the rest, so code can replace or read the list directly without
     * the getter. getSelf_label_id returns this same list object.
     */
    public List<String> self_label_id;
    private String pic;
    private String sales;
    private String sort;
    /**
     * "0" is only the value set at construction. A parser that writes this key replaces it, so
     * callers should still check what the reply actually sent.
     */
    private String isyb = "0";
    private String detail_url;
    /**
     * Both purchase limits are text, so a limit check must parse them first and decide how to
     * treat null or empty values.
     */
    private String limit_num_order;
    private String limit_num_member;
    private String is_buy_cart;
    private String is_show_list;
    private String is_show_bag;
    private String shop_id;
    /**
     * The four share-earning amounts are separate strings. all_commission is stored as sent and
     * never computed here from goods_commission and live_commission.
     */
    private String example_price;// 分享赚
    private String goods_commission;// 分享赚 分享佣金
    private String live_commission;// 分享赚 直播佣金
    private String all_commission;// 分享赚 合计佣金
    private String pay;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getAll_commission() {
        return all_commission;
    }

    public void setAll_commission(String all_commission) {
        this.all_commission = all_commission;
    }

    public String getGoods_commission() {
        return goods_commission;
    }

    public void setGoods_commission(String goods_commission) {
        this.goods_commission = goods_commission;
    }

    public String getLive_commission() {
        return live_commission;
    }

    public void setLive_commission(String live_commission) {
        this.live_commission = live_commission;
    }

    public String getExample_price() {
        return example_price;
    }

    public void setExample_price(String example_price) {
        this.example_price = example_price;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getLimit_num_order() {
        return limit_num_order;
    }

    public void setLimit_num_order(String limit_num_order) {
        this.limit_num_order = limit_num_order;
    }

    public String getLimit_num_member() {
        return limit_num_member;
    }

    public void setLimit_num_member(String limit_num_member) {
        this.limit_num_member = limit_num_member;
    }

    public String getIs_buy_cart() {
        return is_buy_cart;
    }

    public void setIs_buy_cart(String is_buy_cart) {
        this.is_buy_cart = is_buy_cart;
    }

    public String getIs_show_list() {
        return is_show_list;
    }

    public void setIs_show_list(String is_show_list) {
        this.is_show_list = is_show_list;
    }

    public String getIs_show_bag() {
        return is_show_bag;
    }

    public void setIs_show_bag(String is_show_bag) {
        this.is_show_bag = is_show_bag;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Returns the same list object the public field points to, so changes through either path are
     * seen by both.
     */
    public List<String> getSelf_label_id() {
        return self_label_id;
    }

    public void setSelf_label_id(List<String> self_label_id) {
        this.self_label_id = self_label_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns the stored text, which is "0" unless a setter or parser changed it. Compare it as a
     * string.
     */
    public String getIsyb() {
        return isyb;
    }

    public void setIsyb(String isyb) {
        this.isyb = isyb;
    }
}
