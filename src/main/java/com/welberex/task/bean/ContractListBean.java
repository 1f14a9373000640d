/*
 * Holds the parsed contract-list reply: a status and msg, a summary of account amounts, and the
 * list of contracts with their display and rule data. Field names match the snake_case JSON keys,
 * so a parser can fill the beans by name. All amounts and counts in the nested beans are strings,
 * so callers parse them before any arithmetic. The beans only store values and compute or check
 * nothing.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Envelope for the reply of the contract list call. status is an int, and the sample reply shows
 * 200 with a success msg, while data holds the payload. data stays null if the reply has no "data"
 * key, so callers check it before reading the nested amounts.
 */
public class ContractListBean {

    /**
     * status : 200
     * msg : 操作成功
     * data : {"price":"7500.00","total_price":"150.00","today_price":"150.00","surplus_price":"7350.00","price_shopping":"2000.00","price_contract":"3000.00","price_circulation":"30120.00","list":[{"id":"1001","title":"合约1","contract_price":"150.00","contract_reward":"150.00","need_day":"5","reward_num":"1","ad_num":"6","contract_num":"3","can_unlocking":"-1","is_tiyan":"0","color":"#FFB947","fh":"#FF6545","max_contract_num":"6","rule":["积分可用于城市合伙人分红和美联夺冠奖金分红。","没解除一个合约消耗一次送积分合约解约机会。","收益将以积分的方式置换发放至账户。"]}]}
     */

    private int status;
    private String msg;
    /**
     * data is null when the reply carries no "data" object. The getter returns this same instance,
     * so changes made through it are seen by every holder of this bean.
     */
    private DataBean data;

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

    /**
     * Account-level summary of the contract list, with every amount kept as decimal text such as
     * "7500.00". In the sample, surplus_price "7350.00" equals price "7500.00" minus total_price
     * "150.00", but nothing here computes or enforces that. A caller that needs the numbers must
     * parse them, and parsing a null or empty string fails. The list field holds the per-contract
     * entries.
     */
    public static class DataBean {
        /**
         * price : 7500.00
         * total_price : 150.00
         * today_price : 150.00
         * surplus_price : 7350.00
         * price_shopping : 2000.00
         * price_contract : 3000.00
         * price_circulation : 30120.00
         * list : [{"id":"1001","title":"合约1","contract_price":"150.00","contract_reward":"150.00","need_day":"5","reward_num":"1","ad_num":"6","contract_num":"3","can_unlocking":"-1","is_tiyan":"0","color":"#FFB947","fh":"#FF6545","max_contract_num":"6","rule":["积分可用于城市合伙人分红和美联夺冠奖金分红。","没解除一个合约消耗一次送积分合约解约机会。","收益将以积分的方式置换发放至账户。"]}]
         */

        private String price;
        /**
         * The sample gives "150.00" for both total_price and today_price. They are separate keys,
         * so read each from its own getter rather than one from the other.
         */
        private String total_price;
        private String today_price;
        private String surplus_price;
        /**
         *  流通
         */
        private String price_shopping;
        /**
         *  正常
         */
        private String price_contract;
        /**
         *  锁定(入网价*100-总额)
         */
        private String price_circulation;


        /**
         * Null if the reply has no "list" key, and possibly empty. getList hands out this same
         * list object rather than a copy.
         */
        private List<ListBean> list;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_circulation() {
            return price_circulation;
        }

        public void setPrice_circulation(String price_circulation) {
            this.price_circulation = price_circulation;
        }

        public String getPrice_contract() {
            return price_contract;
        }

        public void setPrice_contract(String price_contract) {
            this.price_contract = price_contract;
        }

        public String getPrice_shopping() {
            return price_shopping;
        }

        public void setPrice_shopping(String price_shopping) {
            this.price_shopping = price_shopping;
        }

        public String getSurplus_price() {
            return surplus_price;
        }

        public void setSurplus_price(String surplus_price) {
            this.surplus_price = surplus_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getToday_price() {
            return today_price;
        }

        public void setToday_price(String today_price) {
            this.today_price = today_price;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One contract entry. Every field is a string, even flags and counts, so comparisons must
         * use string values: can_unlocking is "1", "2" or "-1" and is_tiyan is "0" or "1" per the
         * field notes. Numeric fields such as need_day "5" or ad_num "6" need parsing first. The
         * sample shows contract_num "3" next to max_contract_num "6", so the two are distinct
         * counts and not copies of each other.
         */
        public static class ListBean {
            /**
             * id : 1001
             * title : 合约1
             * contract_price : 150.00
             * contract_reward : 150.00
             * need_day : 5
             * reward_num : 1
             * ad_num : 6
             * contract_num : 3
             * can_unlocking : -1
             * is_tiyan : 0
             * color : #FFB947
             * fh : #FF6545
             * max_contract_num : 6
             * rule : ["积分可用于城市合伙人分红和美联夺冠奖金分红。","没解除一个合约消耗一次送积分合约解约机会。","收益将以积分的方式置换发放至账户。"]
             */

            /**
             *  合约id
             */
            private String id;
            /**
             *  合约标题
             */
            private String title;
            /**
             *  合约价格
             */
            private String contract_price;
            /**
             *  合约收益
             */
            private String contract_reward;
            /**
             *  合约周期
             */
            private String need_day;
            /**
             *  每天总获得
             */
            private String reward_num;
            /**
             *  每天广告
             */
            private String ad_num;
            /**
             *  合约激活个数
             */
            private String contract_num;
            /**
             *  是否可以自由解除，
             *      1：可以，真实合约，积分可用
             *      2：可以，真实合约，积分不可用
             *      -1：不可以
             */
            private String can_unlocking;
            /**
             *   0：正式合约  1：体验合约
             */
            private String is_tiyan;
            /**
             *  背景色
             */
            private String color;
            /**
             *  渐变色
             */
            private String fh;
            /**
             *  背景图片
             */
            private String img;
            /**
             *  按钮图
             */
            private String but;
            /**
             *  最大抽取合约个数
             */
            private String max_contract_num;
            /**
             *   规则说明
             */
            private List<String> rule;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContract_price() {
                return contract_price;
            }

            public void setContract_price(String contract_price) {
                this.contract_price = contract_price;
            }

            public String getContract_reward() {
                return contract_reward;
            }

            public void setContract_reward(String contract_reward) {
                this.contract_reward = contract_reward;
            }

            /**
             * need_day comes as text, "5" in the sample. A caller doing date or countdown
             * arithmetic must parse it first and deal with null or non-numeric text.
             */
            public String getNeed_day() {
                return need_day;
            }

            public void setNeed_day(String need_day) {
                this.need_day = need_day;
            }

            public String getReward_num() {
                return reward_num;
            }

            public void setReward_num(String reward_num) {
                this.reward_num = reward_num;
            }

            public String getAd_num() {
                return ad_num;
            }

            public void setAd_num(String ad_num) {
                this.ad_num = ad_num;
            }

            /**
             * contract_num and max_contract_num are separate strings, "3" and "6" in the sample.
             * Any limit check between them belongs to the caller, because this bean stores both
             * values without comparing them.
             */
            public String getContract_num() {
                return contract_num;
            }

            public void setContract_num(String contract_num) {
                this.contract_num = contract_num;
            }

            /**
             * Returns the raw flag text. Compare it with "1" or "0" as a string, because an int
             * comparison would not compile and a null value matches neither.
             */
            public String getIs_tiyan() {
                return is_tiyan;
            }

            public void setIs_tiyan(String is_tiyan) {
                this.is_tiyan = is_tiyan;
            }

            /**
             * The sample gives a hex colour string such as "#FFB947", and the fh field holds a
             * second one. The bean does not validate the format, so a colour parser downstream
             * must handle bad or null text.
             */
            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getFh() {
                return fh;
            }

            public void setFh(String fh) {
                this.fh = fh;
            }

            public String getBut() {
                return but;
            }

            public void setBut(String but) {
                this.but = but;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMax_contract_num() {
                return max_contract_num;
            }

            public void setMax_contract_num(String max_contract_num) {
                this.max_contract_num = max_contract_num;
            }

            /**
             * The value is kept as text. A caller telling the three documented states apart must
             * compare it with "1", "2" and "-1", and any other value, including null, matches none
             * of them.
             */
            public String getCan_unlocking() {
                return can_unlocking;
            }

            public void setCan_unlocking(String can_unlocking) {
                this.can_unlocking = can_unlocking;
            }

            /**
             * Each element is one line of rule text, three in the sample. The getter returns the
             * same list object, or null if the reply has no "rule" key.
             */
            public List<String> getRule() {
                return rule;
            }

            public void setRule(List<String> rule) {
                this.rule = rule;
            }
        }
    }
}
