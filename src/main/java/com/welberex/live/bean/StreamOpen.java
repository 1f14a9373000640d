/*
 * Carries the live-room data returned when a stream is opened, extending BaseResponse: the goods
 * list, the last-open info, the member, the theme columns, a specs URL and two text values.
 * Getters and setters pass values through unchanged, except for the goods list, which is created
 * on first read.
 */
package com.welberex.live.bean;

import com.google.gson.annotations.SerializedName;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.LastOpenInfo;
import com.welberex.common.bean.Member;
import com.welberex.common.bean.Theme;
import com.welberex.network.bean.BaseResponse;

import java.util.ArrayList;

/**
 * 直播间相关信息
 */
public class StreamOpen extends BaseResponse {

    @SerializedName("goods")
    private ArrayList<Goods2> goodsList;

    /**
     * Has no annotation, so it is read under its own name, live; the same holds for member below.
     */
    private LastOpenInfo live;

    private Member member;

    @SerializedName( "live_column_config" )
    private ArrayList<Theme>themeList;

    @SerializedName( "live_spec_url" )
    private String liveSpecsUrl;

    /**
     * 是否是第一次开通高级直播间
     */
    @SerializedName("is_first_senior_live")
    private String firstHighLive;

    @SerializedName("goods_relevance_explain")
    private String relevanceExplain;

    public Member getMember() {
        return member;
    }

    public void setMember( Member member ) {
        this.member = member;
    }

    public LastOpenInfo getLive() {
        return live;
    }

    public void setLive( LastOpenInfo live ) {
        this.live = live;
    }

    /**
     * Creates and stores an empty mutable list when none was read, so items a caller adds stay in
     * this object and later calls return the same list.
     */
    public ArrayList< Goods2 > getGoodsList() {
        if(goodsList == null)
            goodsList = new ArrayList<>();
        return goodsList;
    }

    public void setGoodsList( ArrayList< Goods2 > goodsList ) {
        this.goodsList = goodsList;
    }

    /**
     * Unlike the goods list, this returns null when live_column_config was absent.
     */
    public ArrayList<Theme> getThemeList() {
        return themeList;
    }

    public void setThemeList( ArrayList<Theme> themeList ) {
        this.themeList = themeList;
    }

    public String getLiveSpecsUrl() {
        return liveSpecsUrl;
    }

    public void setLiveSpecsUrl(String liveSpecsUrl ) {
        this.liveSpecsUrl = liveSpecsUrl;
    }

    public String getFirstHighLive() {
        return firstHighLive;
    }

    public void setFirstHighLive(String firstHighLive ) {
        this.firstHighLive = firstHighLive;
    }

    public String getRelevanceExplain() {
        return relevanceExplain;
    }

    public void setRelevanceExplain(String relevanceExplain ) {
        this.relevanceExplain = relevanceExplain;
    }

}
