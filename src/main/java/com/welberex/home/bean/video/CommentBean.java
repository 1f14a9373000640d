/*
 * Holds one page of comments: a total count, the comments and a PageInfo. Each comment ListBean
 * nests its replies in reply_list as ReplyListBean. Only show and itemCount have setters. A newly
 * loaded comment starts with show false and itemCount 0, so loading a fresh page resets how far
 * each comment's replies were unfolded.
 */
package com.welberex.home.bean.video;

import com.welberex.home.bean.PageInfo;
import java.util.List;

/**
 * One page of a video's comments (act comment_list).
 */
public class CommentBean {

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
         * The total is a String, so parse it before changing it, for example after a comment is
         * sent.
         */
        private String comment_count;
        /**
         * May be null, so check it before iterating.
         */
        private List<ListBean> list;
        private PageInfo page_info;

        public String getComment_count() {
            return comment_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        /**
         * A comment; show and itemCount only keep how far its replies are unfolded.
         */
        public static class ListBean {

            private String id;
            private String head_image;
            private String nick_name;
            private String reply;
            private String content;
            private String add_time;
            /**
             * like is the count as text, and is_like is the logged-in user's own like flag.
             */
            private String like;
            /**
             * Boolean flags default to false when no value is set.
             */
            private boolean is_author;
            private boolean is_like;
            /**
             * May be null or empty, so check it before indexing.
             */
            private List<ReplyListBean> reply_list;
            private boolean show;
            private int itemCount;

            public String getId() {
                return id;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getReply() {
                return reply;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getLike() {
                return like;
            }

            public boolean isIs_author() {
                return is_author;
            }

            public boolean isIs_like() {
                return is_like;
            }

            public List<ReplyListBean> getReply_list() {
                return reply_list;
            }

            public boolean isShow() {
                return show;
            }

            /**
             * The value lives only in this object, so replacing the list with freshly loaded
             * comments sets it back to false.
             */
            public void setShow(boolean show) {
                this.show = show;
            }

            public int getItemCount() {
                return itemCount;
            }

            /**
             * Like show, it is held only in memory and starts at 0 on each loaded comment.
             */
            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            /**
             * A reply; reply names the user answered, level "2" is a reply to the comment itself.
             */
            public static class ReplyListBean {

                private String id;
                private String head_image;
                private String nick_name;
                private String reply;
                /**
                 * A String, so test it with "2".equals(level), which also copes with null.
                 */
                private String level;
                private String content;
                private String add_time;
                /**
                 * like is text, so parse it before adding to it or subtracting from it.
                 */
                private String like;
                /**
                 * Both flags default to false when no value is set.
                 */
                private boolean is_author;
                private boolean is_like;

                public String getId() {
                    return id;
                }

                public String getHead_image() {
                    return head_image;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public String getReply() {
                    return reply;
                }

                public String getLevel() {
                    return level;
                }

                public String getContent() {
                    return content;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getLike() {
                    return like;
                }

                public boolean isIs_author() {
                    return is_author;
                }

                public boolean isIs_like() {
                    return is_like;
                }
            }
        }
    }
}
