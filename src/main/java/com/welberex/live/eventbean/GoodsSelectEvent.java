/*
 * Carries one or more goods plus a flag telling whether they were selected or removed; the private
 * constructor leaves the static factories as the only way to build one.
 */
package com.welberex.live.eventbean;

import com.welberex.common.bean.Goods2;

import java.util.Collections;
import java.util.List;

public class GoodsSelectEvent {

    private List<Goods2> goodsList;

    private boolean select;

    /**
     * Single-item factories wrap the goods in Collections.singletonList, which cannot be modified,
     * while newSelect with a list stores the caller's list as given.
     */
    public static GoodsSelectEvent newSelect(Goods2 goods){
        return new GoodsSelectEvent(Collections.singletonList(goods),true);
    }

    public static GoodsSelectEvent newSelect(List<Goods2> goodsList){
        return new GoodsSelectEvent(goodsList,true);
    }

    public static GoodsSelectEvent newDelete(Goods2 goods){
        return new GoodsSelectEvent(Collections.singletonList(goods),false);
    }

    private GoodsSelectEvent(List<Goods2> goodsList, boolean select) {
        this.goodsList = goodsList;
        this.select = select;
    }

    public List<Goods2> getGoodsList() {
        return goodsList;
    }

    /**
     * false marks an event built by newDelete.
     */
    public boolean isSelect() {
        return select;
    }

    @Override
    public String toString() {
        return "GoodsSelectEvent{" +
                "goodsList=" + goodsList +
                ", select=" + select +
                '}';
    }
}
