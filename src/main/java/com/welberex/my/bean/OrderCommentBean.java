/*
 * Holds a status, a message and a DataBean for one order's review form. itemList has one
 * ItemListBean per goods line, shopStarList has shop-level ratings, and orderInfo gives the shop
 * id. Each item carries a comment, an anonymous flag, image and picture fields, and a starList of
 * StarListBean ratings, each with a name, a score and a list of TagBean options. Unlike most reply
 * types here, comment, anonymous and score can change after loading, so the same objects also hold
 * user edits.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of user_evaluation_show.
 */
public class OrderCommentBean {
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
        private List<ItemListBean> itemList;
        private List<ShopStarListBean> shopStarList;
        private OrderInfoBean orderInfo;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public List<ShopStarListBean> getShopStarList() {
            return shopStarList;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public static class ItemListBean {
            private String goodsId;
            private String itemId;
            private String comment;
            private boolean anonymous;
            /**
             * Each StarListBean has its own score and tag list, so ratings are kept per item
             * rather than shared.
             */
            private List<StarListBean> starList;
            /**
             * imgList has only a getter, so callers who change the images work on the returned
             * list itself.
             */
            private List<String> imgList;
            private String pic;

            public String getGoodsId() {
                return goodsId;
            }

            public String getItemId() {
                return itemId;
            }

            public String getComment() {
                return comment;
            }

            /**
             * Overwrites the comment with no trimming or length check, and a null argument is
             * stored as given.
             */
            public void setComment(String comment) {
                this.comment = comment;
            }

            public boolean isAnonymous() {
                return anonymous;
            }

            public List<StarListBean> getStarList() {
                return starList;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public String getPic() {
                return pic;
            }

            /**
             * Flips the flag in place: false becomes true and true becomes false, so two calls
             * restore the starting value.
             */
            public void toggleAnonymous() { anonymous = !anonymous; }

            public static class StarListBean {
                private String name;
                private String score;
                private List<TagBean> tag;

                public String getName() {
                    return name;
                }

                public String getScore() {
                    return score;
                }

                /**
                 * Replaces the score text, and nothing here checks it against the star values in
                 * the tag list.
                 */
                public void setScore(String score) {
                    this.score = score;
                }

                public List<TagBean> getTag() {
                    return tag;
                }

                public static class TagBean {
                    /**
                     * star and des are both strings, so a TagBean pairs one star value with one
                     * des text.
                     */
                    private String star;
                    private String des;

                    public String getStar() {
                        return star;
                    }

                    public String getDes() {
                        return des;
                    }
                }
            }
        }

        public static class OrderInfoBean {
            /**
             * shopId is the only value orderInfo carries.
             */
            private String shopId;

            public String getShopId() {
                return shopId;
            }
        }

        public static class ShopStarListBean {
            private String name;
            private String score;
            /**
             * Reuses the TagBean nested under ItemListBean.StarListBean by its full name, so shop
             * ratings and item ratings share one tag type.
             */
            private List<OrderCommentBean.DataBean.ItemListBean.StarListBean.TagBean> tag;

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            /**
             * Changes the score in place, the same way StarListBean.setScore does, in a separate
             * class of the same shape.
             */
            public void setScore(String score) {
                this.score = score;
            }

            public List<OrderCommentBean.DataBean.ItemListBean.StarListBean.TagBean> getTag() {
                return tag;
            }
        }
    }
}
