/*
 * Describes one shared comment with its goods, author and like state as a standalone item, not
 * wrapped in a status and message. Eleven of its fields have setters, so callers can fill or
 * adjust them. Four fields are getter-only: comment time, virtual sales, comment id and goods id.
 * Those keep whatever value they held at creation.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * One endorsement (shared evaluation) of a shop.
 */
public class ShareCommentBean {
    /**
     * The setter stores the caller's list reference itself, and the getter returns it, so both
     * sides share one list.
     */
    private List<String> commentPic;
    private String goodsPic;
    private String qrcodeUrl;
    private String nickName;
    private String comment;
    private String goodsName;
    /**
     * Prices are strings; compare or compute only after parsing.
     */
    private String price;
    private String originalPrice;
    private String commentTime;
    private String virtualSales;
    private String headImage;
    /**
     * An int that reads 0 until set. It changes together with the like count string, and the two
     * must be updated together to stay consistent.
     */
    private int likeStatus;
    private String likeNum;
    private String commentId;
    private String goodsId;

    public List<String> getCommentPic() {
        return commentPic;
    }

    public void setCommentPic(List<String> commentPic) {
        this.commentPic = commentPic;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    /**
     * No setter exists for this and the next field, or for the comment and goods ids. Building an
     * instance by hand leaves them null.
     */
    public String getCommentTime() {
        return commentTime;
    }

    public String getVirtualSales() {
        return virtualSales;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
