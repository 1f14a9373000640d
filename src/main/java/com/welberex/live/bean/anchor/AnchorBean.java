/*
 * Wraps a status code, a message and a DataBean of live-session figures: status, duration, view,
 * like and shell counts, a level string and member head entries. It borrows the member-head type
 * from LiveDetail rather than declaring its own, so both responses share one shape for those
 * entries.
 */
package com.welberex.live.bean.anchor;

import com.welberex.live.bean.live.LiveDetail;

import java.util.List;

public class AnchorBean {

    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared after its accessors; an int left unset reads as 0.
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

    public static class DataBean {

        /**
         * These counters are ints, so a missing value reads as 0 and cannot be told apart from a
         * real zero.
         */
        private int live_status;
        private int live_time;
        private int show_see_num;
        private int live_like_num;
        private int shell_num;

        /**
         * Kept as a String, unlike the numeric counters above.
         */
        private String level;

        /**
         * May be null when not supplied; the getter passes it through unchanged.
         */
        private List<LiveDetail.DataBean.MemberHeadsBean> member_heads;

        public int getLive_status() {
            return live_status;
        }

        public void setLive_status( int live_status ) {
            this.live_status = live_status;
        }

        public int getLive_time() {
            return live_time;
        }

        public void setLive_time( int live_time ) {
            this.live_time = live_time;
        }

        public int getShow_see_num() {
            return show_see_num;
        }

        public void setShow_see_num( int show_see_num ) {
            this.show_see_num = show_see_num;
        }

        public int getLive_like_num() {
            return live_like_num;
        }

        public void setLive_like_num( int live_like_num ) {
            this.live_like_num = live_like_num;
        }

        public List<LiveDetail.DataBean.MemberHeadsBean> getMember_heads() {
            return member_heads;
        }

        public void setMember_heads( List<LiveDetail.DataBean.MemberHeadsBean> member_heads ) {
            this.member_heads = member_heads;
        }

        public int getShell_num() {
            return shell_num;
        }

        public void setShell_num( int shell_num ) {
            this.shell_num = shell_num;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }


}
