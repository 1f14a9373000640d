/*
 * Parses an answer whose DataBean holds head_image, nick_name, a long live_duration and four
 * counts as strings.
 */
package com.welberex.live.bean.live;

import java.io.Serializable;

public class LiveOverBean {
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

    /**
     * Only DataBean is Serializable, so it alone can be written in serialized form; its fields are
     * Strings and a long, which serialize as they are. With no serialVersionUID declared, the
     * runtime derives one from the class shape, so changing fields stops older serialized copies
     * from reading back.
     */
    public static class DataBean implements Serializable {
        private String head_image;
        private String nick_name;
        private long live_duration;
        private String sun_num;
        private String new_fav_num;
        private String show_see_num;
        private String live_like_num;

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public long getLive_duration() {
            return live_duration;
        }

        public String getSun_num() {
            return sun_num;
        }

        public String getNew_fav_num() {
            return new_fav_num;
        }

        public String getShow_see_num() {
            return show_see_num;
        }

        public String getLive_like_num() {
            return live_like_num;
        }
    }
}
