/*
 * Parses an answer whose data holds give_packet_id as a string; it shares its simple name with
 * com.welberex.live.bean.RedPacketBean, so imports must name the right package.
 */
package com.welberex.live.bean.anchor;

public class RedPacketBean {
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
        private String give_packet_id;

        public String getGive_packet_id() {
            return give_packet_id;
        }
    }
}
