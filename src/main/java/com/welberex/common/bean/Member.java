/*
 * Holds member rights parsed by Gson: the member id as an int and two flag strings for the full
 * goods and full topic settings, each read as true by its is method only when it equals "1".
 */
package com.welberex.common.bean;

import com.google.gson.annotations.SerializedName;

public class Member {

    /**
     * is_all_goods : 为1时拥有全部商品设置权限
     * is_all_column : 为1时拥有全部专题设置权限
     */

    @SerializedName("member_id")
    private int id;
    /**
     * isAllTheme reads this field, and null or any value other than "1" means the member has no
     * full topic right.
     */
    @SerializedName("is_all_column")
    private String allTheme;
    @SerializedName("is_all_goods")
    private String allGoods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAllTheme() {
        return allTheme;
    }

    public void setAllTheme(String allTheme) {
        this.allTheme = allTheme;
    }

    public String getAllGoods() {
        return allGoods;
    }

    public void setAllGoods(String allGoods) {
        this.allGoods = allGoods;
    }

    public boolean isAllTheme() {
        return "1".equals(allTheme);
    }

    public boolean isAllGoods() {
        return "1".equals(allGoods);
    }
}
