/*
 * Response holder for the red-packet income list: a status and message, plus a data block with
 * today's and the total balance and a list of log entries, each with a head image, nick name, time
 * and price. The class has only getters, so a mapper must fill the fields by their snake_case
 * names; renaming a field breaks that match.
 */
package com.welberex.my.adapter;

import java.util.List;

/**
 * One page of red-packet income (red_packet_balance_item) with today's and the total amount.
 */
public class IncomeRedPacketBean {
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
         * Both amounts stay the strings the server sends; nothing here parses or formats them.
         */
        private String red_packet_balance_today;
        private String red_packet_balance_all;

        public String getRed_packet_balance_today() {
            return red_packet_balance_today;
        }

        public String getRed_packet_balance_all() {
            return red_packet_balance_all;
        }

        private List<PacketLogListBean> packet_log_list;

        public List<PacketLogListBean> getPacket_log_list() {
            return packet_log_list;
        }

        public static class PacketLogListBean {
            private String head_image;
            private String nick_name;
            private String c_time;
            private String price;

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getC_time() {
                return c_time;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
