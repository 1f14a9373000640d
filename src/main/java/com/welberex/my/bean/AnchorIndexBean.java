/*
 * Holds the anchorIndex reply: an int status, a message and a data block. The block combines three
 * independent parts: a boolean is_anchor, a list of entries with head image, real name and remark,
 * and one goods_info object with prices, a video, a short intro and a picture. Nothing links the
 * parts, so each one can be absent on its own.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * anchorIndex: whether the user is an anchor, the latest openings and the anchor offer
 */
public class AnchorIndexBean {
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
         * A missing member reads false, so a reply without it looks the same as a non-anchor.
         */
        private boolean is_anchor;
        private List<ListBean> list;
        /**
         * A single object, not a list; it is null when absent, so check it before reading prices.
         */
        private GoodsInfoBean goods_info;

        public boolean isIs_anchor() {
            return is_anchor;
        }

        public List<ListBean> getList() {
            return list;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public static class ListBean {
            private String head_image;
            private String real_name;
            private String remark;

            public String getHead_image() {
                return head_image;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class GoodsInfoBean {
            /**
             * Prices are text, so comparing original_price with goods_price needs parsing first; a
             * plain string comparison would rank 9.9 above 10.0.
             */
            private String original_price;
            private String goods_price;
            private String goods_video;
            private String short_intro;
            private String pic;

            public String getOriginal_price() {
                return original_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_video() {
                return goods_video;
            }

            public String getShort_intro() {
                return short_intro;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
