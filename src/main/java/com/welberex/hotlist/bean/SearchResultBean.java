/*
 * Parses one search answer: status and msg head it, and data gathers four result lists of
 * different types plus a paging block. Each list stays null when its key is missing, so a screen
 * showing goods, members, topics and videos must check each one on its own. Counts and prices
 * arrive as strings and need parsing before any arithmetic.
 */
package com.welberex.hotlist.bean;

import com.welberex.common.bean.video.ListBean;

import java.util.List;

/**
 * One page of search results (act search_v2): goods, members, topics and videos matching the keyword.
 */
public class SearchResultBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Goods entries; GoodsBean below holds the pay and price rules.
         */
        private List<GoodsBean> goods;
        private List<MembersBean> members;
        private List<TopicsBean> topics;
        private List<ListBean> videos;
        private PageInfoBean page_info;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<MembersBean> getMembers() {
            return members;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public List<ListBean> getVideos() {
            return videos;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        /**
         * Separate from the home and live PageInfo classes and carries only page_count, which is 0
         * when the key is absent.
         */
        public static class PageInfoBean {
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }

        /**
         * pay "10" marks goods priced in 元宝.
         */
        public static class GoodsBean {
            private String goods_id;
            private String goods_name;
            private String pic;
            /**
             * goods_price and original_price are strings, so comparing them needs parsing first:
             * "9.90" and "19.90" become 9.9 and 19.9 through Double.parseDouble.
             */
            private String goods_price;
            private String original_price;
            private String virtual_sales;
            /**
             * pay is a String, so the check is "10".equals(pay), which also stays false when pay
             * is null.
             */
            private String pay;
            /**
             * Label ids as strings; null when the key is missing.
             */
            private List<String> service_label_id;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic() {
                return pic;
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

            public String getPay() {
                return pay;
            }

            public List<String> getService_label_id() {
                return service_label_id;
            }
        }

        /**
         * is_sub: the signed-in user follows this member. num counts the member's videos.
         */
        public static class MembersBean {
            private String member_id;
            private String nick_name;
            private String head_image;
            /**
             * num and fans are strings; a missing key gives null, not "0".
             */
            private String num;
            private String fans;
            /**
             * Read through getIs_sub rather than isIs_sub; it reads false when the key is absent.
             */
            private boolean is_sub;

            public String getMember_id() {
                return member_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNum() {
                return num;
            }

            public String getFans() {
                return fans;
            }

            public boolean getIs_sub() {
                return is_sub;
            }
        }

        /**
         * num counts the topic's videos, play their plays.
         */
        public static class TopicsBean {
            private String id;
            private String name;
            private String head_image;
            /**
             * Both counts are strings and null when absent, so a display needs a fallback before
             * formatting.
             */
            private String num;
            private String play;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNum() {
                return num;
            }

            public String getPlay() {
                return play;
            }
        }
    }
}
