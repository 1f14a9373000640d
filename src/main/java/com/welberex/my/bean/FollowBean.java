/*
 * Models a follow list that can carry three kinds of entries at once: DataBean holds goods_list,
 * member_list and video_list, each with an int count, plus one page_count. Goods entries are
 * GoodsListBean, members are MemberListBean and videos reuse the shared common video ListBean.
 * Counts are ints, while prices, sales and ids inside the entries are strings. MemberListBean.id
 * is the only field in this reply with a setter.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of my_focus.
 */
public class FollowBean {
    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * Each count is its own int and isn't computed from its list, so nothing ties goods_count
         * to goods_list.size(); all read 0 when absent.
         */
        private int goods_count;
        private int member_count;
        private int video_count;
        /**
         * One page_count covers the whole reply; there is no separate page count per list.
         */
        private int page_count;
        private List<GoodsListBean> goods_list;
        private List<MemberListBean> member_list;
        private List<com.welberex.common.bean.video.ListBean> video_list;

        public int getGoods_count() {
            return goods_count;
        }

        public int getMember_count() {
            return member_count;
        }

        public int getVideo_count() {
            return video_count;
        }

        public int getPage_count() {
            return page_count;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public List<com.welberex.common.bean.video.ListBean> getVideo_list() {
            return video_list;
        }

        public static class GoodsListBean {
            private String pic;
            private String goods_name;
            private List<String> self_label_id;
            private String isyb;
            /**
             * goods_price and original_price are strings, so comparing them needs parsing, e.g.
             * "59.00" and "99.00" parse to a 40.00 gap.
             */
            private String goods_price;
            private String original_price;
            private String virtual_sales;
            private String goods_id;

            public String getPic() {
                return pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getSelf_label_id() {
                return self_label_id;
            }

            public String getIsyb() {
                return isyb;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getVirtual_sales() {
                return virtual_sales;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        public static class MemberListBean {
            /**
             * These fields are camelCase, unlike the snake_case fields of GoodsListBean and of
             * FansBean's MemberListBean, so the two member types can't be used in place of each
             * other.
             */
            private String headerImage;
            private String nickName;
            private String level;
            private String anchor;
            private String id;
            private String favoriteId;
            private String favoriteMemberId;

            public String getHeaderImage() {
                return headerImage;
            }

            public String getNickName() {
                return nickName;
            }

            public String getLevel() {
                return level;
            }

            public String getAnchor() {
                return anchor;
            }

            public String getId() {
                return id;
            }

            /**
             * setId replaces id in place, so a caller can change it after the reply is read, while
             * favoriteId and favoriteMemberId keep the values they were filled with.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getFavoriteId() {
                return favoriteId;
            }

            public String getFavoriteMemberId() {
                return favoriteMemberId;
            }
        }
    }
}
