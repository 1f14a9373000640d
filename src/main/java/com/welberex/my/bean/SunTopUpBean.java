/*
 * Holds a top-up response that Gson decodes from JSON: a numeric status, a message and a data
 * payload. The payload carries the member's balances, a protocol link and a list of recharge
 * entries. Gson fills the fields by reflection, so the snake_case JSON keys reach the camelCase
 * fields only through the SerializedName annotations.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SunTopUpBean implements Serializable {

    /**
     * status and msg have no SerializedName, so Gson matches them to the keys "status" and "msg"
     * by field name. Renaming either field would leave it at its default (0 or null) after
     * parsing.
     */
    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A field whose key is absent from the JSON stays null, so each getter here can return
         * null.
         */
        @SerializedName("member")
        private MemberBean member;
        @SerializedName("recharge_protocol_url")
        private String    rechargeProtocolUrl;
        @SerializedName("recharge_list")
        private List<BillItem> rechargeList;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getRechargeProtocolUrl() {
            return rechargeProtocolUrl;
        }

        public void setRechargeProtocolUrl(String rechargeProtocolUrl) {
            this.rechargeProtocolUrl = rechargeProtocolUrl;
        }

        public List<BillItem> getRechargeList() {
            return rechargeList;
        }

        public void setRechargeList(List<BillItem> rechargeList) {
            this.rechargeList = rechargeList;
        }

        public static class MemberBean {

            @SerializedName("member_id")
            private String memberId;
            /**
             * Both balances are kept as the strings read from the JSON, so any arithmetic or
             * comparison on them needs parsing first.
             */
            @SerializedName("diamond_balance")
            private String diamondBalance;
            @SerializedName("red_packet_balance")
            private String redPacketBalance;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getDiamondBalance() {
                return diamondBalance;
            }

            public void setDiamondBalance(String diamondBalance) {
                this.diamondBalance = diamondBalance;
            }

            public String getRedPacketBalance() {
                return redPacketBalance;
            }

            public void setRedPacketBalance(String redPacketBalance) {
                this.redPacketBalance = redPacketBalance;
            }
        }
    }
}
