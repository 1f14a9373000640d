/*
 * Holds recommended users. It extends BaseCustomViewModel, so it can be one row of the follow
 * page's list. Each DataBean pairs a UserBean with a list of the shared ListBean videos.
 */
package com.welberex.home.bean.follow;

import com.welberex.common.bean.video.ListBean;
import com.welberex.home.bean.BaseCustomViewModel;
import java.util.List;

/**
 * Recommended users, one section of the follow page (act recommend).
 */
public class RecommendBean extends BaseCustomViewModel {

    private int status;
    private String msg;
    /**
     * May be null, so check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A recommended user with a few of their videos.
     */
    public static class DataBean {

        private UserBean user;
        private List<ListBean> videos;

        public UserBean getUser() {
            return user;
        }

        public List<ListBean> getVideos() {
            return videos;
        }

        /**
         * is_sub: the logged-in user follows this one.
         */
        public static class UserBean {

            private String member_id;
            private String head_image;
            private String nick_name;
            /**
             * A boolean field defaults to false when no value is set.
             */
            private boolean is_sub;

            public String getMember_id() {
                return member_id;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public boolean isIs_sub() {
                return is_sub;
            }

            /**
             * The only setter in this bean; follow state can be flipped on the loaded object
             * without fetching it again.
             */
            public void setIs_sub(boolean is_sub) {
                this.is_sub = is_sub;
            }
        }
    }
}
