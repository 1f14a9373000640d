/*
 * Holds a status code, a message and a DataBean of review totals plus a list of ListBean reviews.
 * Each review carries its text, its pictures, the author, the goods details and its like state.
 * Only the like flag and the like count have setters. They are the only values a caller can change
 * after creation, for example to reflect a like toggled on screen.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of goods_evaluate.
 */
public class ShopEvaluateBean {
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
         * Totals and the praise rate are strings. They are kept as given and need parsing before
         * any math.
         */
        private String num;
        private String pic_num;
        private String high_praise_rate;
        private List<ListBean> list;

        public String getNum() {
            return num;
        }

        public String getPic_num() {
            return pic_num;
        }

        public String getHigh_praise_rate() {
            return high_praise_rate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String comment_id;
            /**
             * Both pic and link_info are lists that may be null. Getters return them by reference.
             */
            private List<String> pic;
            private String goods_name;
            private String goods_price;
            private String original_price;
            private String picname;
            private String comment;
            private String head_image;
            private String nick_name;
            private String add_time;
            private List<String> link_info;
            /**
             * The score is a string, so ordering or averaging reviews needs parsing first.
             */
            private String score;
            /**
             * The like flag is a String, not a boolean, so updates through the setter must use the
             * same text values the caller tests for.
             */
            private String is_give_the_thumbs_up;
            private String like_num;

            public String getComment_id() {
                return comment_id;
            }

            public List<String> getPic() {
                return pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPicname() {
                return picname;
            }

            public String getComment() {
                return comment;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public List<String> getLink_info() {
                return link_info;
            }

            public String getScore() {
                return score;
            }

            public String getIs_give_the_thumbs_up() {
                return is_give_the_thumbs_up;
            }

            /**
             * Setting the flag without also setting the count leaves the two out of step. Callers
             * change both together.
             */
            public void setIs_give_the_thumbs_up(String is_give_the_thumbs_up) {
                this.is_give_the_thumbs_up = is_give_the_thumbs_up;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }
        }
    }
}
