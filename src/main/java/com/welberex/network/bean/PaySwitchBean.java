/*
 * Models the pay-method reply as nested read-only data. Each way to pay is a SwitchBean flag;
 * BalanceBean adds an amount and BankBean adds the list of cards. Both extend SwitchBean, so every
 * method object answers isStatus() the same way. Only the on/off flags and a card's select have
 * setters, so a screen can flip them locally after the reply is read.
 */
package com.welberex.network.bean;

import java.util.List;

/**
 * Which ways to pay are open (WeChat, Alipay, bank card, balance, ingot), with the bound bank
 * cards and the balances.
 */
public class PaySwitchBean {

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
        private SwitchBean wechat;
        private SwitchBean ali;
        private BankBean bank;
        private BalanceBean balance;
        /**
         * Reuses BalanceBean, so the ingot amount is read through getBalance().
         */
        private BalanceBean ingot;

        public SwitchBean getWechat() {
            return wechat;
        }

        public SwitchBean getAli() {
            return ali;
        }

        public BankBean getBank() {
            return bank;
        }

        public BalanceBean getBalance() {
            return balance;
        }

        public BalanceBean getIngot() {
            return ingot;
        }

        public static class SwitchBean {
            /**
             * A primitive boolean, so a method missing from the reply reads false.
             */
            private boolean status;

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }

        public static class BalanceBean extends SwitchBean {
            /**
             * Kept as a String, so any sum on it needs parsing first.
             */
            private String balance;

            public String getBalance() {
                return balance;
            }
        }

        public static class BankBean extends SwitchBean {
            private List<BanklistBean> banklist;

            public List<BanklistBean> getBanklist() {
                return banklist;
            }

            public static class BanklistBean {
                private String card_id;
                private String bank;
                private String type;
                private String account_number_show;
                private String mobile;
                /**
                 * Starts false unless filled; setSelect changes it, so it can carry which card is
                 * picked in the list.
                 */
                private boolean select;

                public String getCard_id() {
                    return card_id;
                }

                public String getBank() {
                    return bank;
                }

                public String getType() {
                    return type;
                }

                public String getAccount_number_show() {
                    return account_number_show;
                }

                public String getMobile() {
                    return mobile;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
