/*
 * Holds a parsed withdrawal page reply: status, message and data bundling bank details (bank_num,
 * phone, id), a sign flag and red-bag info holding a price.
 */
package com.welberex.my.bean;

/**
 * Reply of indexWithdraw.
 */
public class WithdrawDataBean {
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
        private BankInfoBean bankInfo;
        /**
         * A primitive boolean, so an absent value reads as false rather than null.
         */
        private boolean signInfo;
        private RedBagInfoBean redBagInfo;

        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public boolean isSignInfo() {
            return signInfo;
        }

        public RedBagInfoBean getRedBagInfo() {
            return redBagInfo;
        }

        public static class BankInfoBean {
            private String bank_num;
            private String phone;
            private String id;

            public String getBank_num() {
                return bank_num;
            }

            public String getPhone() {
                return phone;
            }

            public String getId() {
                return id;
            }
        }

        public static class RedBagInfoBean {
            /**
             * The price is text as received; convert it before doing arithmetic.
             */
            private String price;

            public String getPrice() {
                return price;
            }
        }
    }
}
