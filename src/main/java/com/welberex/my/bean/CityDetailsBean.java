/*
 * Holds a detail reply: a status code, a message and a DataBean with phone, type, service-district
 * and status strings plus a list of DistrictBean name/status pairs. Every value inside DataBean is
 * a string; only the top-level status is an int.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of ego_city_district.
 */
public class CityDetailsBean {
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
        private String phone;
        private String city_type;
        private String service_district;
        private String city_status;
        /**
         * district is null when absent, so check it before iterating; each DistrictBean carries
         * its own status string.
         */
        private List<DistrictBean> district;

        public String getPhone() {
            return phone;
        }

        public String getCity_type() {
            return city_type;
        }

        public String getService_district() {
            return service_district;
        }

        public String getCity_status() {
            return city_status;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }

        public static class DistrictBean {
            private String name;
            private String status;

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
