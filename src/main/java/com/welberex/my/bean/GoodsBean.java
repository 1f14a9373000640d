/*
 * A flat goods card with camelCase fields, read only through getters. It is the element type of
 * list replies such as GoodsNewBean.DataBean.ListBeanX and MyShopGoodsBean.DataBean.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * One goods card of a shop page, a shop search or a shop category.
 */
public class GoodsBean {
    private String goodsId;
    private String pic;
    private String goodsName;
    /**
     * selfLabelId and label are two separate string lists, and nothing here relates one to the
     * other.
     */
    private List<String> selfLabelId;
    private List<String> label;
    /**
     * price and originalPrice are strings, so comparing them needs parsing. A null or non-numeric
     * value would fail that parse.
     */
    private String price;
    private String originalPrice;
    private String virtualSales;

    public String getGoodsId() {
        return goodsId;
    }

    public String getPic() {
        return pic;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<String> getSelfLabelId() {
        return selfLabelId;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getVirtualSales() {
        return virtualSales;
    }
}
