/*
 * Serializable holder for one live room's id and cover, so that a list of these can travel in a
 * Bundle; ARouterUtils.startLiveActivity builds them and sends them under "live_detail".
 */
package com.welberex.base.livebean;

import java.io.Serializable;

public class LiveDetailBean implements Serializable {
    //直播间id
    private String live_room_id;
    //直播封面
    private String live_cover;

    public String getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(String live_room_id) {
        this.live_room_id = live_room_id;
    }

    public String getLive_cover() {
        return live_cover;
    }

    public void setLive_cover(String live_cover) {
        this.live_cover = live_cover;
    }
}
