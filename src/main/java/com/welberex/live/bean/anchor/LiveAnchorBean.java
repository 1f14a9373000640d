/*
 * Models the anchor-side live-room response: a status code and message around a DataBean that
 * holds the room's LiveBean, an IM app id and sign, red-packet messages, and four Motion lists for
 * light filters, stickers, green screen and pull-back. Three of those Motion getters route the
 * stored list through LiveUtils on every read instead of returning the field, while the light
 * filter list and every LiveBean field are returned as stored. Setters only replace references, so
 * a list handed in stays shared with the caller.
 */
package com.welberex.live.bean.anchor;

import com.google.gson.annotations.SerializedName;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.bean.streamer.Motion;
import com.welberex.live.utils.LiveUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveAnchorBean {

    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Plain int, so a response without a status reads as 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg( String msg ) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData( DataBean data ) {
        this.data = data;
    }

    /**
     * Groups the room, IM credentials, red packets and effect lists for one session; every field
     * starts null until set.
     */
    public static class DataBean {

        private LiveBean live;
        /**
         * The IM app id and sign are read under their own names and kept as strings, with no
         * parsing or checks here.
         */
        private String im_appid;
        private String sign;

        /**
         * Builds and keeps an empty ArrayList when give_packet_list was absent, so later calls see
         * the same list and additions by callers persist.
         */
        public List< LiveImMessage > getRedPacketList() {
            if ( redPacketList == null )
                redPacketList = new ArrayList<>();
            return redPacketList;
        }

        public void setRedPacketList( List< LiveImMessage > redPacketList ) {
            this.redPacketList = redPacketList;
        }

        /**
         * The JSON key is give_packet_list; the field name itself plays no part in reading it.
         */
        @SerializedName("give_packet_list")
        private List<LiveImMessage> redPacketList;



        /**
         * Returned raw by its getter, so a null here reaches the caller directly; the other three
         * lists are passed through LiveUtils first.
         */
        private ArrayList<Motion> light_filter;

        private ArrayList<Motion> sticker;

        private ArrayList<Motion> green_sreen_list;

        private ArrayList<Motion> pull_back_list;

        public LiveBean getLive() {
            return live;
        }

        public void setLive( LiveBean live ) {
            this.live = live;
        }

        public ArrayList< Motion > getLight_filter() {
            return light_filter;
        }

        public void setLight_filter( ArrayList< Motion > light_filter ) {
            this.light_filter = light_filter;
        }

        /**
         * Hands the stored list to LiveUtils.getMotionList on each call and returns what that
         * gives back, not the field itself.
         */
        public ArrayList< Motion > getSticker() {
            return LiveUtils.getMotionList(sticker);
        }

        public void setSticker( ArrayList< Motion > sticker ) {
            this.sticker = sticker;
        }

        /**
         * Uses LiveUtils.getGreenList, a different helper from the one the sticker and pull-back
         * getters call.
         */
        public ArrayList< Motion > getGreen_sreen_list() {
            return LiveUtils.getGreenList(green_sreen_list);
        }

        public void setGreen_sreen_list( ArrayList< Motion > green_sreen_list ) {
            this.green_sreen_list = green_sreen_list;
        }

        /**
         * Shares getMotionList with getSticker, so a change to that helper affects both lists.
         */
        public ArrayList< Motion > getPull_back_list() {
            return LiveUtils.getMotionList(pull_back_list);
        }

        public void setPull_back_list( ArrayList< Motion > pull_back_list ) {
            this.pull_back_list = pull_back_list;
        }

        public String getIm_appid() {
            return im_appid;
        }

        public void setIm_appid( String im_appid ) {
            this.im_appid = im_appid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign( String sign ) {
            this.sign = sign;
        }

        /**
         * Describes the room itself: identity, anchor profile, share and stream URLs, the group
         * and room ids, and display flags. All values pass through getters and setters unchanged.
         */
        public static class LiveBean {

            private String live_id;
            private String anchor_id;
            private String nick_name;
            private String head_image;
            /**
             * Counts such as this and goods_num are kept as strings, so any arithmetic needs
             * parsing by the caller.
             */
            private String mutual_fans_num;
            private String level;
            /**
             * One of the few int fields; live_column, is_show_location and is_senior_live default
             * to 0 when unset.
             */
            private int live_column;
            private String live_name;

            /**
             * live_background and live_cover are separate strings with no default applied here.
             */
            private String live_background;

            private String live_cover;
            private String share_qrcode;
            private String share_url;
            /**
             * The push and pull URLs are stored as given; nothing here builds or validates them.
             */
            private String push_url;
            private String pull_url;

            /**
             * group_id and live_room_id are separate string ids; this class does not relate them.
             */
            private String group_id;
            private String live_room_id;
            private String goods_num;
            /**
             * is_show_location is an int while is_find_location below is a String, so the two
             * flags need different comparisons.
             */
            private int is_show_location;
            private String is_find_location;
            private int is_senior_live;

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id( String live_id ) {
                this.live_id = live_id;
            }

            public String getLive_name() {
                return live_name;
            }

            public void setLive_name( String live_name ) {
                this.live_name = live_name;
            }

            public String getLive_cover() {
                return live_cover;
            }

            public void setLive_cover( String live_cover ) {
                this.live_cover = live_cover;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id( String group_id ) {
                this.group_id = group_id;
            }

            public String getLive_room_id() {
                return live_room_id;
            }

            public void setLive_room_id( String live_room_id ) {
                this.live_room_id = live_room_id;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id( String anchor_id ) {
                this.anchor_id = anchor_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name( String nick_name ) {
                this.nick_name = nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image( String head_image ) {
                this.head_image = head_image;
            }

            public String getMutual_fans_num() {
                return mutual_fans_num;
            }

            public void setMutual_fans_num( String mutual_fans_num ) {
                this.mutual_fans_num = mutual_fans_num;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel( String level ) {
                this.level = level;
            }

            public int getLive_column() {
                return live_column;
            }

            public void setLive_column( int live_column ) {
                this.live_column = live_column;
            }

            public String getShare_qrcode() {
                return share_qrcode;
            }

            public void setShare_qrcode( String share_qrcode ) {
                this.share_qrcode = share_qrcode;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url( String share_url ) {
                this.share_url = share_url;
            }

            public String getPush_url() {
                return push_url;
            }

            public void setPush_url( String push_url ) {
                this.push_url = push_url;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url( String pull_url ) {
                this.pull_url = pull_url;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num( String goods_num ) {
                this.goods_num = goods_num;
            }

            public int getIs_show_location() {
                return is_show_location;
            }

            public void setIs_show_location( int is_show_location ) {
                this.is_show_location = is_show_location;
            }

            public String getIs_find_location() {
                return is_find_location;
            }

            public void setIs_find_location( String is_find_location ) {
                this.is_find_location = is_find_location;
            }

            public int getIs_senior_live() {
                return is_senior_live;
            }

            public void setIs_senior_live( int is_senior_live ) {
                this.is_senior_live = is_senior_live;
            }

            public String getLive_background() {
                return live_background;
            }

            public void setLive_background( String live_background ) {
                this.live_background = live_background;
            }
        }
    }
}
