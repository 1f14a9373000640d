/*
 * Holds an order-detail JSON response as plain objects that Gson fills: an envelope with an
 * integer status, a message and one DataBean, which carries the order's own fields plus three
 * lists of nested beans built from deliver_list, item_list and customer_service_list. Gson fills
 * these objects field by field. It uses the @SerializedName key where one is given and the field
 * name otherwise, so the getters and setters play no part in parsing. No method computes anything:
 * each accessor reads or writes one field, and some fields can be reached through two accessor
 * spellings. DataBean and its nested types implement Serializable, but the envelope does not.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope read from the response root. Its fields carry no annotation, so under Gson's default
 * naming their keys are status, msg and data exactly. It does not implement Serializable, so only
 * the DataBean inside it can go through Java serialization.
 */
public class OrderDetailBean {

    /**
     * Stays 0 when the response has no status key, because Gson leaves a primitive field at its
     * default when no value arrives. A 0 here can therefore mean either a real zero or a missing
     * key.
     */
    public int status;
    public String msg;
    /**
     * Null when the response has no data object or sends an explicit null, so fields reached
     * through getData() need a null check first.
     */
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

    /**
     * Order body. It implements Serializable so the whole order, lists included, can be written
     * with Java serialization. That works because each element type below also implements
     * Serializable, and Gson fills List fields with ArrayList by default, which is serializable.
     * Int fields default to 0 and String or List fields to null when their key is absent.
     */
    public static class DataBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("shop_id")
        private String shopId;
        /**
         * Uses the same key name as the envelope's status but is read from inside data, so the two
         * values are independent of each other.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("member_id")
        private String memberId;
        @SerializedName("order_no")
        private String orderNo;
        /**
         * Prices and fees in this class are kept as the strings the server sends. Nothing here
         * parses or adds them, so the caller must turn them into numbers and deal with empty or
         * malformed text.
         */
        @SerializedName("total_price")
        private String totalPrice;
        @SerializedName("pay_type")
        private String payType;
        @SerializedName("order_time")
        private String orderTime;
        /**
         * Kept apart from status. This class stores order, pay and shipping status as unrelated
         * ints and enforces no relation between them.
         */
        @SerializedName("order_status")
        private int orderStatus;
        @SerializedName("deliver_type")
        private String deliverType;
        @SerializedName("deliver_fee")
        private String deliverFee;
        @SerializedName("deliver_company")
        private String deliverCompany;
        /**
         * Read from deliver_com, a different key from deliver_company above, so the two values are
         * stored and exposed separately.
         */
        @SerializedName("deliver_com")
        private String deliverCom;
        @SerializedName("deliver_no")
        private String deliverNo;
        @SerializedName("finish_time")
        private String finishTime;
        @SerializedName("pay_time")
        private String payTime;
        @SerializedName("pay_status")
        private int payStatus;
        @SerializedName("shipping_status")
        private int shippingStatus;
        @SerializedName("shipping_time")
        private String shippingTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * The s-prefixed fields each have two accessor pairs, such as getsName/setsName and
         * getSName/setSName. Both pairs touch the same field, so a write through one is seen by
         * the other.
         */
        @SerializedName("s_name")
        private String sName;
        @SerializedName("s_province")
        private String sProvince;
        @SerializedName("s_city")
        private String sCity;
        @SerializedName("s_area")
        private String sArea;
        @SerializedName("s_zip")
        private String sZip;
        @SerializedName("s_tel")
        private String sTel;
        @SerializedName("address")
        private String address;
        @SerializedName("coupon_fee")
        private String couponFee;
        @SerializedName("already_comment")
        private int alreadyComment;
        @SerializedName("v")
        private String v;
        /**
         * Field and accessors keep the key's spelling original_totle_price. Changing the
         * annotation value to another spelling would leave this field null after parsing.
         */
        @SerializedName("original_totle_price")
        private String originalTotlePrice;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("comment_time")
        private String commentTime;
        @SerializedName("order_text")
        private String orderText;
        @SerializedName("status_des")
        private String statusDes;

        public String getIsyb() {
            return isyb;
        }

        public void setIsyb(String isyb) {
            this.isyb = isyb;
        }

        private String isyb = "0";

        public List<CustomerServiceBean> getCustomerServiceList() {
            return customerServiceList;
        }

        public void setCustomerServiceList(List<CustomerServiceBean> customerServiceList) {
            this.customerServiceList = customerServiceList;
        }

        /**
         * Null rather than an empty list when customer_service_list is missing, so any loop over
         * it needs a null check.
         */
        @SerializedName("customer_service_list")
        private List<CustomerServiceBean> customerServiceList;

        public String getNew_people() {
            return new_people;
        }

        public void setNew_people(String new_people) {
            this.new_people = new_people;
        }

        /**
         * Unannotated, like is_example and houniao_msg below, so Gson reads these from keys
         * spelled exactly like the fields, underscores included. Each stays null when its key is
         * absent.
         */
        private String new_people;
        public String getIs_example() {
            return is_example;
        }

        public void setIs_example(String is_example) {
            this.is_example = is_example;
        }

        private String is_example;

        public String getHouniao_msg() {
            return houniao_msg;
        }

        public void setHouniao_msg(String houniao_msg) {
            this.houniao_msg = houniao_msg;
        }

        private String houniao_msg;
        @SerializedName("receive_pic")
        private String receivePic;
        @SerializedName("deliver_status")
        private int deliverStatus;
        @SerializedName("click")
        private int click;
        @SerializedName("surplus_des")
        private String surplusDes;
        /**
         * Gson keeps the JSON array order, so the entries keep the sequence the server sent. The
         * list is null when the key is missing.
         */
        @SerializedName("deliver_list")
        private List<DeliverListBean> deliverList;
        /**
         * Null rather than empty when item_list is missing. Each element is an ItemListBean with
         * its own refund and tax fields.
         */
        @SerializedName("item_list")
        private List<ItemListBean> itemList;
        @SerializedName("service_des")
        private String serviceDes;
        @SerializedName("order_type")
        private int orderType;
        @SerializedName("trial_status")
        private int trialStatus;
        @SerializedName("trial_time")
        private String trialTime;
        /**
         * The JSON key is total_woman_price, while the field and its accessors are named
         * payWomanPrice. Searching the code for the key finds only this annotation.
         */
        @SerializedName("total_woman_price")
        private String payWomanPrice;
        @SerializedName("goddess_card_balance")
        private String goddessCardBalance;
        /**
         * This field, iskj and goods_is_refund have no annotation, so their keys are their field
         * names. goods_is_refund is read as an int here: a numeric string such as "1" is accepted,
         * but non-numeric text, an empty string included, makes Gson throw during parsing.
         */
        private String tax_rate;
        private String iskj;
        private int goods_is_refund;
        /**
         * Kept as a String while the other status fields are ints, so it stays null, not 0, when
         * absent and is not limited to numbers.
         */
        @SerializedName("refund_status")
        private String refundStatus;

        /**
         * Lower-case-s accessor pairs. Further down, the upper-case pairs such as getSName read
         * and write the very same fields, so either spelling can be used by callers or reflective
         * tools.
         */
        public String getsName() {
            return sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        public String getsProvince() {
            return sProvince;
        }

        public void setsProvince(String sProvince) {
            this.sProvince = sProvince;
        }

        public String getsCity() {
            return sCity;
        }

        public void setsCity(String sCity) {
            this.sCity = sCity;
        }

        public String getsArea() {
            return sArea;
        }

        public void setsArea(String sArea) {
            this.sArea = sArea;
        }

        public String getsZip() {
            return sZip;
        }

        public void setsZip(String sZip) {
            this.sZip = sZip;
        }

        public String getsTel() {
            return sTel;
        }

        public void setsTel(String sTel) {
            this.sTel = sTel;
        }

        /**
         * Order-level tax_rate. Each ItemListBean carries its own tax_rate and iskj, and nothing
         * in this class ties the item values to the order values.
         */
        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getIskj() {
            return iskj;
        }

        public void setIskj(String iskj) {
            this.iskj = iskj;
        }

        /**
         * Returns 0 both when the key was absent and when the server sent 0, since the field is a
         * primitive int.
         */
        public int getGoods_is_refund() {
            return goods_is_refund;
        }

        public void setGoods_is_refund(int goods_is_refund) {
            this.goods_is_refund = goods_is_refund;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getOriginalTotlePrice() {
            return originalTotlePrice;
        }

        public void setOriginalTotlePrice(String originalTotlePrice) {
            this.originalTotlePrice = originalTotlePrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getDeliverType() {
            return deliverType;
        }

        public void setDeliverType(String deliverType) {
            this.deliverType = deliverType;
        }

        public String getDeliverFee() {
            return deliverFee;
        }

        public void setDeliverFee(String deliverFee) {
            this.deliverFee = deliverFee;
        }

        public String getDeliverCompany() {
            return deliverCompany;
        }

        public void setDeliverCompany(String deliverCompany) {
            this.deliverCompany = deliverCompany;
        }

        public String getDeliverCom() {
            return deliverCom;
        }

        public void setDeliverCom(String deliverCom) {
            this.deliverCom = deliverCom;
        }

        public String getDeliverNo() {
            return deliverNo;
        }

        public void setDeliverNo(String deliverNo) {
            this.deliverNo = deliverNo;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getShippingStatus() {
            return shippingStatus;
        }

        public void setShippingStatus(int shippingStatus) {
            this.shippingStatus = shippingStatus;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public void setShippingTime(String shippingTime) {
            this.shippingTime = shippingTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Second spelling of the sName accessors. getsName and setsName above operate on the same
         * field.
         */
        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getSProvince() {
            return sProvince;
        }

        public void setSProvince(String sProvince) {
            this.sProvince = sProvince;
        }

        public String getSCity() {
            return sCity;
        }

        public void setSCity(String sCity) {
            this.sCity = sCity;
        }

        public String getSArea() {
            return sArea;
        }

        public void setSArea(String sArea) {
            this.sArea = sArea;
        }

        public String getSZip() {
            return sZip;
        }

        public void setSZip(String sZip) {
            this.sZip = sZip;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSTel() {
            return sTel;
        }

        public void setSTel(String sTel) {
            this.sTel = sTel;
        }

        public String getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(String couponFee) {
            this.couponFee = couponFee;
        }

        public int getAlreadyComment() {
            return alreadyComment;
        }

        public void setAlreadyComment(int alreadyComment) {
            this.alreadyComment = alreadyComment;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getOrderText() {
            return orderText;
        }

        public void setOrderText(String orderText) {
            this.orderText = orderText;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        public String getReceivePic() {
            return receivePic;
        }

        public void setReceivePic(String receivePic) {
            this.receivePic = receivePic;
        }

        public int getDeliverStatus() {
            return deliverStatus;
        }

        public void setDeliverStatus(int deliverStatus) {
            this.deliverStatus = deliverStatus;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public String getSurplusDes() {
            return surplusDes;
        }

        public void setSurplusDes(String surplusDes) {
            this.surplusDes = surplusDes;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through the returned list alter
         * this bean.
         */
        public List<DeliverListBean> getDeliverList() {
            return deliverList;
        }

        public void setDeliverList(List<DeliverListBean> deliverList) {
            this.deliverList = deliverList;
        }

        /**
         * Returns the stored list itself, or null if item_list was missing. Callers that sort or
         * filter it change the bean's own data.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public String getServiceDes() {
            return serviceDes;
        }

        public void setServiceDes(String serviceDes) {
            this.serviceDes = serviceDes;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getTrialStatus() {
            return trialStatus;
        }

        public void setTrialStatus(int trialStatus) {
            this.trialStatus = trialStatus;
        }

        public String getTrialTime() {
            return trialTime;
        }

        public void setTrialTime(String trialTime) {
            this.trialTime = trialTime;
        }

        public String getPayWomanPrice() {
            return payWomanPrice;
        }

        public void setPayWomanPrice(String payWomanPrice) {
            this.payWomanPrice = payWomanPrice;
        }

        public String getGoddessCardBalance() {
            return goddessCardBalance;
        }

        public void setGoddessCardBalance(String goddessCardBalance) {
            this.goddessCardBalance = goddessCardBalance;
        }

        /**
         * Element of deliver_list. Its deliverStatus has no annotation, so Gson looks for the key
         * deliverStatus, not deliver_status as DataBean does, and leaves 0 when that key is
         * absent.
         */
        public static class DeliverListBean implements Serializable {
            @SerializedName("title")
            private String title;
            @SerializedName("content_tel")
            private String contentTel;
            @SerializedName("pic")
            private String pic;
            /**
             * timeOne and timeTwo are kept as raw strings from time_one and time_two. This class
             * neither parses nor compares them.
             */
            @SerializedName("time_one")
            private String timeOne;
            @SerializedName("time_two")
            private String timeTwo;
            private int deliverStatus;

            public String getTimeOne() {
                return timeOne;
            }

            public void setTimeOne(String timeOne) {
                this.timeOne = timeOne;
            }

            public String getTimeTwo() {
                return timeTwo;
            }

            public void setTimeTwo(String timeTwo) {
                this.timeTwo = timeTwo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContentTel() {
                return contentTel;
            }

            public void setContentTel(String contentTel) {
                this.contentTel = contentTel;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getDeliverStatus() {
                return deliverStatus;
            }

            public void setDeliverStatus(int deliverStatus) {
                this.deliverStatus = deliverStatus;
            }
        }

        /**
         * Element of item_list. It mixes annotated private fields with public unannotated ones.
         * The public fields can be read or written directly as well as through their accessors,
         * and Gson maps them by their own names.
         */
        public static class ItemListBean implements Serializable {

            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("attr_price")
            private String attrPrice;
            @SerializedName("goods_id")
            private String goodsId;
            /**
             * Kept as a String like attrPrice, so a caller needing a count must parse it and
             * handle a null or non-numeric value.
             */
            @SerializedName("num")
            private String num;
            @SerializedName("item_id")
            private String itemId;
            @SerializedName("link_id")
            private String linkId;
            @SerializedName("pic")
            private String pic;
            @SerializedName("click")
            private int click;
            /**
             * List of plain strings from link_info. It is null when the key is missing, and the
             * getter hands out the stored list itself.
             */
            @SerializedName("link_info")
            private List<String> linkInfo;
            @SerializedName("return_tag")
            private String returnTag;
            @SerializedName("refund_id")
            private String refundId;
            /**
             * Public and unannotated, like seven_days, tax_rate, clearance_status and iskj, so
             * Gson reads the keys tax_status, seven_days, tax_rate, clearance_status and iskj
             * exactly as spelled.
             */
            public String tax_status;
            public String seven_days;
            public String tax_rate;
            public String clearance_status;
            /**
             * Uses the same key as DataBean's iskj but is read per item, so an item and its order
             * can hold different values.
             */
            public String iskj;

            public String getIskj() {
                return iskj;
            }

            public void setIskj(String iskj) {
                this.iskj = iskj;
            }

            public String getTax_status() {
                return tax_status;
            }

            public void setTax_status(String tax_status) {
                this.tax_status = tax_status;
            }

            public String getTax_rate() {
                return tax_rate;
            }

            public void setTax_rate(String tax_rate) {
                this.tax_rate = tax_rate;
            }
            public String getClearance_status() {
                return clearance_status;
            }
            public void setClearance_status(String clearance_status) {
                this.clearance_status = clearance_status;
            }

            /**
             * Primitive int, so an item without return_goods_status reads as 0.
             */
            @SerializedName("return_goods_status")
            private int returnGoodsStatus;
            @SerializedName("detail_url")
            private String detailUrl;

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public String getSeven_days() {
                return seven_days;
            }

            public void setSeven_days(String seven_days) {
                this.seven_days = seven_days;
            }

            /**
             * is_refund and goods_is_refund are two distinct keys kept in two separate fields.
             * Neither one is derived from the other.
             */
            @SerializedName("is_refund")
            private String isRefund;

            public String getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(String isRefund) {
                this.isRefund = isRefund;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            /**
             * A String here, while DataBean maps the same key name to an int. Each value is read
             * from its own JSON object, so an item may hold text that the order-level int field
             * could not parse.
             */
            @SerializedName("goods_is_refund")
            private String goodsIsRefund;

            public String getGoodsIsRefund() {
                return goodsIsRefund;
            }

            public void setGoodsIsRefund(String goodsIsRefund) {
                this.goodsIsRefund = goodsIsRefund;
            }
            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getLinkId() {
                return linkId;
            }

            public void setLinkId(String linkId) {
                this.linkId = linkId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getAttrPrice() {
                return attrPrice;
            }

            public void setAttrPrice(String attrPrice) {
                this.attrPrice = attrPrice;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getReturnGoodsStatus() {
                return returnGoodsStatus;
            }

            public void setReturnGoodsStatus(int returnGoodsStatus) {
                this.returnGoodsStatus = returnGoodsStatus;
            }

            public int getClick() {
                return click;
            }

            public void setClick(int click) {
                this.click = click;
            }

            public List<String> getLinkInfo() {
                return linkInfo;
            }

            public void setLinkInfo(List<String> linkInfo) {
                this.linkInfo = linkInfo;
            }

            public String getReturnTag() {
                return returnTag;
            }

            public void setReturnTag(String returnTag) {
                this.returnTag = returnTag;
            }

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public String getIsyb() {
                return isyb;
            }

            public void setIsyb(String isyb) {
                this.isyb = isyb;
            }

            /**
             * Public and initialised to "0" like DataBean's isyb, so the same absent-key and
             * explicit-null behaviour applies. Code may also assign the field directly, bypassing
             * the setter.
             */
            public String isyb = "0";
        }
        /**
         * Element of customer_service_list. It holds the sign_id and sign strings as sent, and
         * both are null when their keys are missing.
         */
        public static class CustomerServiceBean implements Serializable {

            @SerializedName("sign_id")
            private String signId;
            @SerializedName("sign")
            private String sign;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getSignId() {
                return signId;
            }

            public void setSignId(String signId) {
                this.signId = signId;
            }
        }
    }
}
