/*
 * Parses a packet result in two layers: the outer status and msg describe the request, while
 * DataBean adds its own get_packet_status, get_packet_msg and get_price, plus get_packet_list of
 * members and amounts. Its simple name is shared with com.welberex.live.bean.anchor.RedPacketBean,
 * so imports must name the right package.
 */
package com.welberex.live.bean;

import java.util.List;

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
        private int get_packet_status;
        private String get_packet_msg;
        private String get_price;
        private List<GetPacketListBean> get_packet_list;

        public int getGet_packet_status() {
            return get_packet_status;
        }

        public String getGet_packet_msg() {
            return get_packet_msg;
        }

        public String getGet_price() {
            return get_price;
        }

        public List<GetPacketListBean> getGet_packet_list() {
            return get_packet_list;
        }

        public static class GetPacketListBean {
            private String nick_name;
            /**
             * Amounts are strings, so summing them needs parsing first.
             */
            private String get_price;

            public String getNick_name() {
                return nick_name;
            }

            public String getGet_price() {
                return get_price;
            }
        }
    }
}
