/*
 * Stores one followed member's profile and a mutual-follow flag. Unlike the response beans, it is
 * built by its constructor, which sets all six fields, and every field also has a setter.
 */
package com.welberex.task.bean;

public class FavBean {
    private String head_image;
    private String member_id;
    private String nick_name;
    private String phone;
    private String wechat_num;

    /**
     * The constructor sets mutual_fav even though that field is declared below it. Field order in
     * the source does not matter to the assignment.
     */
    public FavBean(String head_image, String member_id, String nick_name, String phone, String wechat_num, int mutual_fav) {
        this.head_image = head_image;
        this.member_id = member_id;
        this.nick_name = nick_name;
        this.phone = phone;
        this.wechat_num = wechat_num;
        this.mutual_fav = mutual_fav;
    }

    /**
     * Kept as an int. The bean does not say which values mean mutual, so callers must use the same
     * values as the code that builds it.
     */
    private int mutual_fav;

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat_num() {
        return wechat_num;
    }

    public void setWechat_num(String wechat_num) {
        this.wechat_num = wechat_num;
    }

    public int getMutual_fav() {
        return mutual_fav;
    }

    public void setMutual_fav(int mutual_fav) {
        this.mutual_fav = mutual_fav;
    }
}
