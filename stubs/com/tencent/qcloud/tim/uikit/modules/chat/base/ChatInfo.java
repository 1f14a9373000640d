// Stand-in for TUIKit's ChatInfo (the app's customised copy): who a chat is with, plus the goods the
// chat was opened from.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatInfo implements Serializable {
    private String chatName;
    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    private int type = V2TIMConversation.V2TIM_C2C;
    /** The peer's user id, or the group id. */
    private String id;
    private String pic;
    private String goods_id;
    private String goods_name;
    private String goods_price;
    private String isyb;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** This kit keeps no "@" records, so the list is always empty. */
    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return new ArrayList<>();
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getIsyb() {
        return isyb;
    }

    public void setIsyb(String isyb) {
        this.isyb = isyb;
    }
}
