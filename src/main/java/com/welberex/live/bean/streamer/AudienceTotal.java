/*
 * Parses one page of members: data holds page, page_count and record_count as ints plus
 * member_list, each member with id, nick name, head image and an int is_silent. Missing ints read
 * 0 and a missing list reads null.
 */
package com.welberex.live.bean.streamer;

import java.util.List;

public class AudienceTotal {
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
        private int page;
        private int page_count;
        private int record_count;
        private List<MemberListBean> member_list;

        public int getPage() {
            return page;
        }

        public int getPage_count() {
            return page_count;
        }

        public int getRecord_count() {
            return record_count;
        }

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public static class MemberListBean {
            private String member_id;
            private String nick_name;
            private String head_image;
            /**
             * The only field in the file with a setter, so code can change a member's is_silent in
             * place after parsing without fetching the page again.
             */
            private int is_silent;

            public String getMember_id() {
                return member_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public int getIs_silent() {
                return is_silent;
            }

            public void setIs_silent(int is_silent) {
                this.is_silent = is_silent;
            }
        }
    }
}
