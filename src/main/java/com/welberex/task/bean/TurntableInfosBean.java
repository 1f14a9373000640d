/*
 * Holds the dial-info reply: status and msg, and under data two lists, recent winners as price and
 * phone pairs and the dial's sectors as name and icon pairs, each held as text.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of turntable_info: the latest winners and the dial's sectors.
 */
public class TurntableInfosBean {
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
        /**
         * Both lists stay null if the reply leaves them out, since nothing gives them a default;
         * callers should check before iterating.
         */
        private List<WinningInformationBean> winning_information;
        private List<TurntableInfoBean> turntable_info;

        public List<WinningInformationBean> getWinning_information() {
            return winning_information;
        }

        public List<TurntableInfoBean> getTurntable_info() {
            return turntable_info;
        }

        public static class WinningInformationBean {
            private String price;
            private String phone;

            public String getPrice() {
                return price;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * One sector of the dial as listed in the reply: its label and its icon reference, both as
         * text.
         */
        public static class TurntableInfoBean {
            private String prize_name;
            private String icon;

            public String getPrize_name() {
                return prize_name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
