package com.welberex.network.bean;

import java.util.List;

/**
 * One level of the province / city / district list under a parent region, with the freight of
 * the goods to it.
 */
public class AddRessBean {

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
        private String freight;
        private List<ListBean> list;

        public String getFreight() {
            return freight;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
