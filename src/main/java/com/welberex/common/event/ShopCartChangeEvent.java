/*
 * Event carrying one int count, stored by the constructor and afterwards only readable through
 * getCount.
 */
package com.welberex.common.event;

/**
 * 刷新购物车数据
 */
public class ShopCartChangeEvent {
    //商品数量
    private int count;

    public ShopCartChangeEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
