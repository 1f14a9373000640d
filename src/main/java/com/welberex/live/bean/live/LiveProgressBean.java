/*
 * Parses an answer whose DataBean holds a sum string and a list of GearBean rows; status and msg
 * on the outer class head the answer, separate from each gear's own int status.
 */
package com.welberex.live.bean.live;

import java.util.List;

public class LiveProgressBean {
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

    /**
     * sum: minutes watched today; each gear pays starfish after num minutes (status 1 running, 2 ready, 3 taken).
     */
    public static class DataBean {
        private String sum;
        private List<GearBean> gear;

        public String getSum() {
            return sum;
        }

        public List<GearBean> getGear() {
            return gear;
        }

        public static class GearBean {
            /**
             * num and starfish are strings, so comparing a gear with sum needs both parsed: sum
             * "25" against num "30" leaves that gear short by 5.
             */
            private String num;
            private String starfish;
            private int status;

            public String getNum() {
                return num;
            }

            public String getStarfish() {
                return starfish;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
