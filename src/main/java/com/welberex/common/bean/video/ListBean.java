/*
 * Gson fills one feed entry. getItemType tells the multi-type adapter which layout to use, a short
 * video or a live room. The like, fav and creation flags and the like and comment counts have
 * setters, so a screen can change them in place after an action. The other fields keep their
 * parsed values.
 */
package com.welberex.common.bean.video;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One short video, or a live room mixed into the video feed (is_short_video false, room in live).
 */
public class ListBean implements MultiItemEntity {

    private String id;
    private String url;
    private String image;
    private String title;
    private String author;
    private String head_image;
    private String member_id;
    private String music_id;
    private String music_name;
    private String address;
    private String city_area;
    private String lat;
    private String lng;
    private String goods_id;
    /**
     * Null when the JSON has no goods object.
     */
    private GoodsBean goods;
    private String audit;
    /**
     * JSON booleans; any that are missing stay false.
     */
    private boolean is_like;
    private boolean is_fav;
    private boolean is_live;
    private boolean is_creation;
    /**
     * A missing or false value sends the entry to the live layout.
     */
    private boolean is_short_video;
    private StatisticsBean statistics;
    /**
     * Null whenever the JSON has no live object.
     */
    private LiveBean live;

    @Override
    public int getItemType() {
        // Only is_short_video picks the type; is_live is not read here.
        return is_short_video ? HomeVideoType.HOME_VIDEO_LIST : HomeVideoType.HOME_LIVE_LIST;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMusic_id() {
        return music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_area() {
        return city_area;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getAudit() {
        return audit;
    }

    public boolean isIs_like() {
        return is_like;
    }

    /**
     * Setters change only this object; nothing is sent to the server from here.
     */
    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public void setIs_fav(boolean is_fav) {
        this.is_fav = is_fav;
    }

    public boolean isIs_live() {
        return is_live;
    }

    public boolean isIs_creation() {
        return is_creation;
    }

    public void setIs_creation(boolean is_creation) {
        this.is_creation = is_creation;
    }

    public boolean isIs_short_video() {
        return is_short_video;
    }

    /**
     * Null when the JSON has no statistics object.
     */
    public StatisticsBean getStatistics() {
        return statistics;
    }

    public LiveBean getLive() {
        return live;
    }

    /**
     * Counts arrive as strings.
     */
    public static class StatisticsBean {
        private String like;
        private String comment;
        private String play;
        private String share;

        public String getLike() {
            return like;
        }

        /**
         * like and comment can be replaced after a tap; play and share have only getters.
         */
        public void setLike(String like) {
            this.like = like;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getPlay() {
            return play;
        }

        public String getShare() {
            return share;
        }
    }

    /**
     * The goods linked to the video (goods_id "0": none).
     */
    public static class GoodsBean {
        private String pic;
        private String goods_name;
        /**
         * goods_price is kept as a string; no number parsing happens here.
         */
        private String goods_price;

        public String getPic() {
            return pic;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
