/*
 * Holds a status code, a message and a DataBean for a shop application. The payload has a status
 * string, two ApplySelect option lists, an agreement string and a ShopVerifyBean holding the
 * applicant's submitted details. All three classes implement Serializable, so the whole object
 * graph can pass through Java serialization. None declares a serialVersionUID, so the runtime
 * computes one from each class's shape. Adding or removing a field then stops older serialized
 * copies from being read.
 */
package com.welberex.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of shop_join_new.
 */
public class ShopEnterBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * A String status inside the payload, separate from the int status of the outer reply.
         */
        private String status;
        /**
         * Java serialization of a DataBean also writes these ApplySelect lists. Their elements
         * must therefore be serializable as well, or writing fails.
         */
        private List<ApplySelect> category;
        private String shop_agreement;
        private ShopVerifyBean shop_verify;
        /**
         * The getter returns the same list object it holds, so edits made through it stay in the
         * bean.
         */
        private List<ApplySelect> auth_type;

        public String getStatus() {
            return status;
        }

        public List<ApplySelect> getCategory() {
            return category;
        }

        public String getShop_agreement() {
            return shop_agreement;
        }

        public ShopVerifyBean getShop_verify() {
            return shop_verify;
        }

        /**
         * The payload's only setter, so the verify block can be swapped whole while the option
         * lists stay as built.
         */
        public void setShop_verify(ShopVerifyBean shop_verify) {
            this.shop_verify = shop_verify;
        }

        public List<ApplySelect> getAuth_type() {
            return auth_type;
        }

        public static class ShopVerifyBean implements Serializable {
            /**
             * Unlike the outer classes, every field here has a setter. That lets a caller edit the
             * submitted details in place before sending them again.
             */
            private String shop_name;
            private String level1;
            private String contact_name;
            private String contact_phone;
            private String shop_introduce;
            private String auth_type;
            /**
             * The four photo fields are plain strings and are null until set.
             */
            private String sfz_photo;
            private String sfz_agent_photo;
            private String warrant_photo;
            private String license_photo;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getLevel1() {
                return level1;
            }

            public void setLevel1(String level1) {
                this.level1 = level1;
            }

            public String getContact_name() {
                return contact_name;
            }

            public void setContact_name(String contact_name) {
                this.contact_name = contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public String getShop_introduce() {
                return shop_introduce;
            }

            public void setShop_introduce(String shop_introduce) {
                this.shop_introduce = shop_introduce;
            }

            public String getAuth_type() {
                return auth_type;
            }

            public void setAuth_type(String auth_type) {
                this.auth_type = auth_type;
            }

            public String getSfz_photo() {
                return sfz_photo;
            }

            public void setSfz_photo(String sfz_photo) {
                this.sfz_photo = sfz_photo;
            }

            public String getSfz_agent_photo() {
                return sfz_agent_photo;
            }

            public void setSfz_agent_photo(String sfz_agent_photo) {
                this.sfz_agent_photo = sfz_agent_photo;
            }

            public String getWarrant_photo() {
                return warrant_photo;
            }

            public void setWarrant_photo(String warrant_photo) {
                this.warrant_photo = warrant_photo;
            }

            public String getLicense_photo() {
                return license_photo;
            }

            public void setLicense_photo(String license_photo) {
                this.license_photo = license_photo;
            }
        }
    }
}
