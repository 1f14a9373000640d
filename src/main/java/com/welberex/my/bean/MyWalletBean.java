/*
 * Holds a status, a message and a DataBean with a rule string and a nested MemberBean of nine
 * balance and price values. Every MemberBean value is a String, so any total or comparison needs
 * parsing by the caller. Data is read one way: getData(), then getMember(), then the individual
 * getters.
 */
package com.welberex.my.bean;

/**
 * Reply of my_wallet.
 */
public class MyWalletBean {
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
         * Inside DataBean, the simple name MemberBean resolves to the nested class below, not to
         * the top-level MemberBean of this package.
         */
        private MemberBean member;
        private String rule;

        public MemberBean getMember() {
            return member;
        }

        public String getRule() {
            return rule;
        }

        /**
         * Shares its simple name with the top-level MemberBean. Code outside must write
         * MyWalletBean.DataBean.MemberBean to reach this one.
         */
        public static class MemberBean {
            private String diamond_balance;
            private String yuanbao;
            private String shares_num;
            private String red_packet_balance;
            /**
             * The three red_packet values are separate strings, and nothing here ties the today or
             * all values to the balance.
             */
            private String red_packet_balance_today;
            private String red_packet_balance_all;
            private String price_shopping;
            private String price_circulation;
            private String price_contract;

            public String getDiamond_balance() {
                return diamond_balance;
            }

            public String getYuanbao() {
                return yuanbao;
            }

            public String getShares_num() {
                return shares_num;
            }

            public String getRed_packet_balance() {
                return red_packet_balance;
            }

            public String getRed_packet_balance_today() {
                return red_packet_balance_today;
            }

            public String getRed_packet_balance_all() {
                return red_packet_balance_all;
            }

            public String getPrice_shopping() {
                return price_shopping;
            }

            public String getPrice_circulation() {
                return price_circulation;
            }

            public String getPrice_contract() {
                return price_contract;
            }
        }
    }
}
