/*
 * Models a nested JSON payload as mutable beans for Gson: a top-level status, msg and data wrapper
 * leads to one goods_info object, which holds scalar values, nested beans and lists of beans. Gson
 * fills the fields by reflection, matching each JSON key to a field of the same name, so the
 * snake_case field names are the wire format and renaming a field stops its key from being read.
 * The getters and setters hold no logic and store or return values as given. Readers must
 * therefore handle nulls for absent keys and parse numeric strings themselves.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper, created by Gson through the implicit no-argument constructor, which then sets
 * status, msg and data from keys of the same names. JSON keys that match no field are skipped, and
 * fields whose keys are absent keep their defaults. A payload of just {"status":1} yields a bean
 * with msg and data both null, so callers must check data before going down into goods_info.
 * Nothing here guards concurrent access, so fill an instance and hand it over only after parsing
 * finishes.
 */
public class AnchorDetailBean {

    /**
     * Primitive int, so an absent key or a JSON null leaves it at 0, which can't be told apart
     * from a sent 0. Gson also accepts a quoted number here, so "200" and 200 both give 200. A
     * non-numeric string, or a number beyond int range such as 3000000000, makes the whole parse
     * throw JsonSyntaxException.
     */
    private int status;
    /**
     * Reference type, so it stays null when the key is missing; a JSON number or boolean in this
     * slot is kept as its literal text, for example 7 becomes "7".
     */
    private String msg;
    /**
     * The only route to the nested goods data; null when the key is absent or sent as null. If the
     * payload carries an array or a string under this key instead of an object, Gson cannot build
     * a DataBean and the whole fromJson call fails, rather than leaving just this field empty.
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
     * Static nested class, so Gson can create it with its implicit no-argument constructor and no
     * enclosing AnchorDetailBean instance. It wraps a single field, mirroring one extra object
     * level in the JSON between data and goods_info.
     */
    public static class DataBean {

        /**
         * The field name is the JSON key goods_info. Getter and setter names take no part in the
         * mapping, because Gson reads and writes the fields directly.
         */
        private GoodsInfoBean goods_info;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        /**
         * Flat record of the goods_info object with mixed field types: most scalars are Strings, a
         * few are int or boolean, some are nested beans and some are lists. The declared type
         * decides what Gson accepts for each key, so changing a String field to int would turn a
         * readable value such as "" into a parse failure for the whole payload. If this bean is
         * written back with Gson toJson, ints and booleans always appear, as 0 or false even when
         * absent from the input, while null references are omitted by default.
         */
        public static class GoodsInfoBean {

            private String hn_tradeType;
            private String shop_id;
            private String live_commission;
            private String goods_id;
            /**
             * service_label_id_new is a single String while service_label_id further down is a
             * list; Gson fills the two keys independently and nothing keeps them consistent.
             */
            private String service_label_id_new;
            private String example_price;
            private String goods_commission;
            /**
             * goods_price, original_price, vip_price and example_price are Strings, so arithmetic
             * or comparison needs parsing first. Compared as text they go wrong: "9.9" sorts after
             * "10", and "0.00" does not equal "0".
             */
            private String goods_price;
            private String original_price;
            private String vip_price;
            private String freight_id;
            private String pic;
            private String vip_gift_time;
            private String goods_type;
            private String cat_id;
            private String short_intro;
            private String goods_video;
            private String goods_name;
            /**
             * virtual_sales is an int while sale_num below is a String, so they accept different
             * JSON. virtual_sales takes 12 or "12" but fails the parse on "" or "12.5". sale_num
             * keeps whatever text or number it is given, and an absent virtual_sales reads as 0.
             */
            private int virtual_sales;
            private String sale_num;
            /**
             * The is_ fields are Strings, not booleans, so a JSON true arrives as "true" and 1 as
             * "1"; callers decide which text counts as set.
             */
            private String is_package;
            private String is_buy_cart;
            private String is_show_list;
            private String detail_url;
            /**
             * limit_num_order and limit_num_member are Strings, so values like "0" or "" reach the
             * caller unchanged and any check against them must parse first; limit_num_order_min
             * follows the same rule.
             */
            private String limit_num_order;
            private String limit_num_member;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value itself. An
             * object becomes a LinkedTreeMap, an array an ArrayList and a number a Double, so 5
             * reads as 5.0; strings, booleans and null come through as String, Boolean and null.
             * Code reading hnsku must check with instanceof before casting.
             */
            private Object hnsku;
            private String goddess_equity;
            private String iskj;
            private String give_vip;
            private String vip_time;
            private String share_price;
            private String share_commission;
            private String freight_explain;
            /**
             * Read into AddressBean; null when the key is absent. An empty JSON object {} gives a
             * non-null AddressBean whose fields are all null, so a non-null check alone does not
             * prove any address field was sent.
             */
            private AddressBean address;
            /**
             * A JSON number here is kept as its literal text, so 10.00 becomes "10.00", not
             * "10.0".
             */
            private String freight;
            private String number;
            // "default" is a Java keyword, so the JSON key is mapped explicitly
            @SerializedName("default")
            private DefaultBean defaultX;
            /**
             * kj_toast maps to KjToastBean, whose two children are empty classes, so only the
             * presence of title and item survives parsing, never their contents.
             */
            private KjToastBean kj_toast;
            /**
             * Same Object handling as hnsku: the runtime type follows the JSON shape, so a caller
             * can't assume a map, a list or a scalar.
             */
            private Object member_level;
            /**
             * FullGiftBean declares no fields, so Gson discards every key inside full_gift. After
             * parsing, the only information kept is whether the object was present (non-null) or
             * absent (null), and a JSON array under this key fails the parse.
             */
            private FullGiftBean full_gift;
            /**
             * shop_id appears both at this level and inside ShopBean; the two are read separately,
             * so nothing makes them equal.
             */
            private ShopBean shop;
            /**
             * Both URL fields are plain text; nothing here checks their form before a caller uses
             * them.
             */
            private String h5_url;
            private String wechat_h5_url;
            private String deliver_goods_time;
            /**
             * Null when absent; when present, its list is untyped, so its entries still need
             * casting.
             */
            private EvaluateBean evaluate;
            /**
             * shopping_cart_num, message_notification and collection are ints with the same rules
             * as virtual_sales: absent or null reads as 0, quoted digits are accepted, and
             * anything else fails the parse.
             */
            private int shopping_cart_num;
            private int message_notification;
            private int collection;
            /**
             * A missing seckill object leaves this null, but a present object with missing keys
             * yields a SeckillBean full of zeros. The null check and the field values therefore
             * answer different questions.
             */
            private SeckillBean seckill;
            private String new_people;
            /**
             * Primitive boolean: an absent key or JSON null leaves it false. Gson also reads a
             * quoted "true" or "false" here, but any other string, such as "1", reads as false,
             * and a bare number such as 1 fails the parse.
             */
            private boolean need_auth;
            private String auth_msg;
            private String limit_num_order_min;
            /**
             * Gson builds these lists as ArrayList. An empty JSON array gives an empty list and a
             * missing key gives null, so callers must handle both. For List<String>, numeric
             * elements arrive as their text, so [1,2] becomes ["1","2"].
             */
            private List<String> pic_arr;
            private List<String> service_label_id;
            /**
             * Each element becomes a DetailsBean; one element of the wrong shape, such as a string
             * where an object belongs, fails the whole fromJson call rather than dropping that
             * entry.
             */
            private List<DetailsBean> details;
            /**
             * List<?> gives Gson no concrete element type, so each element is built as for an
             * Object field: LinkedTreeMap for JSON objects, Double for numbers, and so on. The
             * same applies to coupon and live here, and to the untyped lists inside EvaluateBean
             * and DetailsBean.
             */
            private List<?> head_image;
            /**
             * Elements keep their JSON array order; duplicates are not merged.
             */
            private List<RecommendationsBean> recommendations;
            private List<ExplainBean> explain;
            private List<?> coupon;
            private List<ShopScoreBean> shop_score;
            private List<?> live;
            private List<CustomerServiceListBean> customer_service_list;

            public String getHn_tradeType() {
                return hn_tradeType;
            }

            public void setHn_tradeType(String hn_tradeType) {
                this.hn_tradeType = hn_tradeType;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getLive_commission() {
                return live_commission;
            }

            public void setLive_commission(String live_commission) {
                this.live_commission = live_commission;
            }

            public String getExample_price() {
                return example_price;
            }

            public void setExample_price(String example_price) {
                this.example_price = example_price;
            }

            public String getService_label_id_new() {
                return service_label_id_new;
            }

            public void setService_label_id_new(String service_label_id_new) {
                this.service_label_id_new = service_label_id_new;
            }

            public String getGoods_commission() {
                return goods_commission;
            }

            public void setGoods_commission(String goods_commission) {
                this.goods_commission = goods_commission;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getFreight_id() {
                return freight_id;
            }

            public void setFreight_id(String freight_id) {
                this.freight_id = freight_id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getVip_gift_time() {
                return vip_gift_time;
            }

            public void setVip_gift_time(String vip_gift_time) {
                this.vip_gift_time = vip_gift_time;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getShort_intro() {
                return short_intro;
            }

            public void setShort_intro(String short_intro) {
                this.short_intro = short_intro;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public String getGoods_video() {
                return goods_video;
            }

            public void setGoods_video(String goods_video) {
                this.goods_video = goods_video;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getVirtual_sales() {
                return virtual_sales;
            }

            public void setVirtual_sales(int virtual_sales) {
                this.virtual_sales = virtual_sales;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getIs_package() {
                return is_package;
            }

            public void setIs_package(String is_package) {
                this.is_package = is_package;
            }

            public String getIs_buy_cart() {
                return is_buy_cart;
            }

            public void setIs_buy_cart(String is_buy_cart) {
                this.is_buy_cart = is_buy_cart;
            }

            public String getIs_show_list() {
                return is_show_list;
            }

            public void setIs_show_list(String is_show_list) {
                this.is_show_list = is_show_list;
            }

            public String getDetail_url() {
                return detail_url;
            }

            public void setDetail_url(String detail_url) {
                this.detail_url = detail_url;
            }

            public String getLimit_num_order() {
                return limit_num_order;
            }

            public void setLimit_num_order(String limit_num_order) {
                this.limit_num_order = limit_num_order;
            }

            public String getLimit_num_member() {
                return limit_num_member;
            }

            public void setLimit_num_member(String limit_num_member) {
                this.limit_num_member = limit_num_member;
            }

            public Object getHnsku() {
                return hnsku;
            }

            public void setHnsku(Object hnsku) {
                this.hnsku = hnsku;
            }

            public String getGoddess_equity() {
                return goddess_equity;
            }

            public void setGoddess_equity(String goddess_equity) {
                this.goddess_equity = goddess_equity;
            }

            public String getIskj() {
                return iskj;
            }

            public void setIskj(String iskj) {
                this.iskj = iskj;
            }

            public String getGive_vip() {
                return give_vip;
            }

            public void setGive_vip(String give_vip) {
                this.give_vip = give_vip;
            }

            public String getVip_time() {
                return vip_time;
            }

            public void setVip_time(String vip_time) {
                this.vip_time = vip_time;
            }

            public String getShare_price() {
                return share_price;
            }

            public void setShare_price(String share_price) {
                this.share_price = share_price;
            }

            public String getShare_commission() {
                return share_commission;
            }

            public void setShare_commission(String share_commission) {
                this.share_commission = share_commission;
            }

            public String getFreight_explain() {
                return freight_explain;
            }

            public void setFreight_explain(String freight_explain) {
                this.freight_explain = freight_explain;
            }

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * Java-side name for the key mapped by the annotation on the field; renaming this
             * getter or the field leaves the mapping intact, and only the annotation value decides
             * which key is read.
             */
            public DefaultBean getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(DefaultBean defaultX) {
                this.defaultX = defaultX;
            }

            public KjToastBean getKj_toast() {
                return kj_toast;
            }

            public void setKj_toast(KjToastBean kj_toast) {
                this.kj_toast = kj_toast;
            }

            public Object getMember_level() {
                return member_level;
            }

            public void setMember_level(Object member_level) {
                this.member_level = member_level;
            }

            public FullGiftBean getFull_gift() {
                return full_gift;
            }

            public void setFull_gift(FullGiftBean full_gift) {
                this.full_gift = full_gift;
            }

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public String getWechat_h5_url() {
                return wechat_h5_url;
            }

            public void setWechat_h5_url(String wechat_h5_url) {
                this.wechat_h5_url = wechat_h5_url;
            }

            public String getDeliver_goods_time() {
                return deliver_goods_time;
            }

            public void setDeliver_goods_time(String deliver_goods_time) {
                this.deliver_goods_time = deliver_goods_time;
            }

            public EvaluateBean getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(EvaluateBean evaluate) {
                this.evaluate = evaluate;
            }

            public int getShopping_cart_num() {
                return shopping_cart_num;
            }

            public void setShopping_cart_num(int shopping_cart_num) {
                this.shopping_cart_num = shopping_cart_num;
            }

            public int getMessage_notification() {
                return message_notification;
            }

            public void setMessage_notification(int message_notification) {
                this.message_notification = message_notification;
            }

            public int getCollection() {
                return collection;
            }

            public void setCollection(int collection) {
                this.collection = collection;
            }

            public SeckillBean getSeckill() {
                return seckill;
            }

            public void setSeckill(SeckillBean seckill) {
                this.seckill = seckill;
            }

            public String getNew_people() {
                return new_people;
            }

            public void setNew_people(String new_people) {
                this.new_people = new_people;
            }

            public boolean isNeed_auth() {
                return need_auth;
            }

            public void setNeed_auth(boolean need_auth) {
                this.need_auth = need_auth;
            }

            public String getAuth_msg() {
                return auth_msg;
            }

            public void setAuth_msg(String auth_msg) {
                this.auth_msg = auth_msg;
            }

            public String getLimit_num_order_min() {
                return limit_num_order_min;
            }

            public void setLimit_num_order_min(String limit_num_order_min) {
                this.limit_num_order_min = limit_num_order_min;
            }

            public List<String> getPic_arr() {
                return pic_arr;
            }

            /**
             * Stores the caller's list reference itself, not a copy, so later changes to that list
             * show through getPic_arr and the other way round. The same holds for every list and
             * bean setter in this file.
             */
            public void setPic_arr(List<String> pic_arr) {
                this.pic_arr = pic_arr;
            }

            public List<String> getService_label_id() {
                return service_label_id;
            }

            public void setService_label_id(List<String> service_label_id) {
                this.service_label_id = service_label_id;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            public List<?> getHead_image() {
                return head_image;
            }

            public void setHead_image(List<?> head_image) {
                this.head_image = head_image;
            }

            public List<RecommendationsBean> getRecommendations() {
                return recommendations;
            }

            public void setRecommendations(List<RecommendationsBean> recommendations) {
                this.recommendations = recommendations;
            }

            public List<ExplainBean> getExplain() {
                return explain;
            }

            public void setExplain(List<ExplainBean> explain) {
                this.explain = explain;
            }

            public List<?> getCoupon() {
                return coupon;
            }

            public void setCoupon(List<?> coupon) {
                this.coupon = coupon;
            }

            public List<ShopScoreBean> getShop_score() {
                return shop_score;
            }

            public void setShop_score(List<ShopScoreBean> shop_score) {
                this.shop_score = shop_score;
            }

            public List<?> getLive() {
                return live;
            }

            public void setLive(List<?> live) {
                this.live = live;
            }

            public List<CustomerServiceListBean> getCustomer_service_list() {
                return customer_service_list;
            }

            public void setCustomer_service_list(List<CustomerServiceListBean> customer_service_list) {
                this.customer_service_list = customer_service_list;
            }

            /**
             * All seven fields are Strings read straight from the address object, with no
             * validation or formatting. A missing key leaves only that field null while the others
             * still populate. Its own address field shares a name with the enclosing field but
             * lives in a separate class, so the two never clash.
             */
            public static class AddressBean {

                private String address;
                private String area;
                private String city;
                private String citycode;
                private String name;
                private String phone;
                private String provinceid;

                public String getProvinceid() {
                    return provinceid;
                }

                public void setProvinceid(String provinceid) {
                    this.provinceid = provinceid;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getCitycode() {
                    return citycode;
                }

                public void setCitycode(String citycode) {
                    this.citycode = citycode;
                }
            }

            /**
             * Shares several keys with the goods_info level and with DetailsBean, such as
             * goods_id, original_price, vip_price, iskj, hn_tradeType and the tax fields. Each
             * copy is parsed separately, so values at one level are never checked against another.
             * Only total_num is an int; everything else is a String.
             */
            public static class DefaultBean {

                private String example_price;
                private String goods_id;
                private String tax_rate;
                private String tax_status;
                private String hn_tradeType;
                private String clearance_status;
                private String attr_one;
                private String attr_two;
                /**
                 * total_num is an int here but a String in DetailsBean, so the same JSON value
                 * behaves differently. "" parses there but fails the whole payload here, and 3
                 * reads as 3 here but as "3" there.
                 */
                private int total_num;
                private String iskj;
                private String link_pic;
                private String link_id;
                private String link_price;
                private String original_price;
                private String vip_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public int getTotal_num() {
                    return total_num;
                }

                public void setTotal_num(int total_num) {
                    this.total_num = total_num;
                }

                public String getLink_pic() {
                    return link_pic;
                }

                public void setLink_pic(String link_pic) {
                    this.link_pic = link_pic;
                }

                public String getLink_price() {
                    return link_price;
                }

                public void setLink_price(String link_price) {
                    this.link_price = link_price;
                }

                public String getExample_price() {
                    return example_price;
                }

                public void setExample_price(String example_price) {
                    this.example_price = example_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public String getIskj() {
                    return iskj;
                }

                public void setIskj(String iskj) {
                    this.iskj = iskj;
                }

                public String getClearance_status() {
                    return clearance_status;
                }

                public void setClearance_status(String clearance_status) {
                    this.clearance_status = clearance_status;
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

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getLink_id() {
                    return link_id;
                }

                public void setLink_id(String link_id) {
                    this.link_id = link_id;
                }

                public String getHn_tradeType() {
                    return hn_tradeType;
                }

                public void setHn_tradeType(String hn_tradeType) {
                    this.hn_tradeType = hn_tradeType;
                }

                public String getAttr_one() {
                    return attr_one;
                }

                public void setAttr_one(String attr_one) {
                    this.attr_one = attr_one;
                }

                public String getAttr_two() {
                    return attr_two;
                }

                public void setAttr_two(String attr_two) {
                    this.attr_two = attr_two;
                }
            }

            /**
             * Holds two child objects whose classes declare no fields, so after parsing, title and
             * item only tell whether each key was present. Only adding fields to TitleBean or
             * ItemBean would keep their contents.
             */
            public static class KjToastBean {

                private TitleBean title;
                private ItemBean item;

                public TitleBean getTitle() {
                    return title;
                }

                public void setTitle(TitleBean title) {
                    this.title = title;
                }

                public ItemBean getItem() {
                    return item;
                }

                public void setItem(ItemBean item) {
                    this.item = item;
                }

                /**
                 * No fields, so Gson skips every key of the title object; an instance only marks
                 * that the object was there.
                 */
                public static class TitleBean {
                }

                /**
                 * Empty like TitleBean, so an item instance records presence only.
                 */
                public static class ItemBean {
                }
            }

            /**
             * Declares nothing, so full_gift's contents are dropped during parsing; a non-null
             * instance written back with Gson becomes {}.
             */
            public static class FullGiftBean {
            }

            /**
             * All seventeen fields are Strings, including fans_num, percentage and the three
             * _level fields. A JSON number such as 4.80 is kept as the text "4.80" and must be
             * parsed by the caller before any arithmetic or comparison.
             */
            public static class ShopBean {

                private String seven_days;
                private String bond;
                private String goods_status_num;
                private String percentage;
                private String logistics_service;
                private String descr_consis;
                private String fans_num;
                private String shop_headimage;
                private String descr_consis_level;
                private String shop_id;
                private String official;
                private String service_attitude;
                private String logistics_service_level;
                private String average;
                private String service_attitude_level;
                private String shop_name;
                private String contact_phone;

                public String getAverage() {
                    return average;
                }

                public void setAverage(String average) {
                    this.average = average;
                }

                public String getContact_phone() {
                    return contact_phone;
                }

                public void setContact_phone(String contact_phone) {
                    this.contact_phone = contact_phone;
                }

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public String getDescr_consis() {
                    return descr_consis;
                }

                public void setDescr_consis(String descr_consis) {
                    this.descr_consis = descr_consis;
                }

                public String getLogistics_service() {
                    return logistics_service;
                }

                public void setLogistics_service(String logistics_service) {
                    this.logistics_service = logistics_service;
                }

                public String getService_attitude() {
                    return service_attitude;
                }

                public void setService_attitude(String service_attitude) {
                    this.service_attitude = service_attitude;
                }

                public String getShop_headimage() {
                    return shop_headimage;
                }

                public void setShop_headimage(String shop_headimage) {
                    this.shop_headimage = shop_headimage;
                }

                public String getOfficial() {
                    return official;
                }

                public void setOfficial(String official) {
                    this.official = official;
                }

                public String getBond() {
                    return bond;
                }

                public void setBond(String bond) {
                    this.bond = bond;
                }

                public String getSeven_days() {
                    return seven_days;
                }

                public void setSeven_days(String seven_days) {
                    this.seven_days = seven_days;
                }

                public String getGoods_status_num() {
                    return goods_status_num;
                }

                public void setGoods_status_num(String goods_status_num) {
                    this.goods_status_num = goods_status_num;
                }

                public String getFans_num() {
                    return fans_num;
                }

                public void setFans_num(String fans_num) {
                    this.fans_num = fans_num;
                }

                public String getDescr_consis_level() {
                    return descr_consis_level;
                }

                public void setDescr_consis_level(String descr_consis_level) {
                    this.descr_consis_level = descr_consis_level;
                }

                public String getLogistics_service_level() {
                    return logistics_service_level;
                }

                public void setLogistics_service_level(String logistics_service_level) {
                    this.logistics_service_level = logistics_service_level;
                }

                public String getService_attitude_level() {
                    return service_attitude_level;
                }

                public void setService_attitude_level(String service_attitude_level) {
                    this.service_attitude_level = service_attitude_level;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }
            }

            /**
             * num and high_praise_rate are Strings, while list is untyped, so its entries arrive
             * as LinkedTreeMap or other generic values rather than beans; code reading list must
             * cast and look keys up by name.
             */
            public static class EvaluateBean {

                private String high_praise_rate;
                private String num;
                /**
                 * Null when the key is missing and empty for []; both cases need handling before
                 * iterating.
                 */
                private List<?> list;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getHigh_praise_rate() {
                    return high_praise_rate;
                }

                public void setHigh_praise_rate(String high_praise_rate) {
                    this.high_praise_rate = high_praise_rate;
                }

                public List<?> getList() {
                    return list;
                }

                public void setList(List<?> list) {
                    this.list = list;
                }
            }

            /**
             * Every field is a primitive int, so a present object with missing keys gives zeros
             * that look like real values. Each field fails the parse on text that isn't a whole
             * number, or on any number above 2147483647.
             */
            public static class SeckillBean {

                private int seckill_status;
                private int seckill_id;
                private int begin;
                private int time;
                private int remind;

                public int getSeckill_status() {
                    return seckill_status;
                }

                public void setSeckill_status(int seckill_status) {
                    this.seckill_status = seckill_status;
                }

                public int getSeckill_id() {
                    return seckill_id;
                }

                public void setSeckill_id(int seckill_id) {
                    this.seckill_id = seckill_id;
                }

                public int getBegin() {
                    return begin;
                }

                public void setBegin(int begin) {
                    this.begin = begin;
                }

                public int getTime() {
                    return time;
                }

                public void setTime(int time) {
                    this.time = time;
                }

                public int getRemind() {
                    return remind;
                }

                public void setRemind(int remind) {
                    this.remind = remind;
                }
            }

            /**
             * Element type of the details list. Unlike DefaultBean, every scalar here is a String,
             * total_num included, and it adds name_title1, name_title2, name, live_commission and
             * an untyped attr_list. Each element is parsed on its own, with no link to the default
             * object or to its sibling elements.
             */
            public static class DetailsBean {

                private String tax_rate;
                private String tax_status;
                private String clearance_status;
                private String name_title1;
                private String name_title2;
                private String goods_id;
                /**
                 * String here, so "5", 5 and "" all parse. Turning it into an int would make ""
                 * fail the whole payload, as it already does for DefaultBean.total_num.
                 */
                private String total_num;
                private String link_price;
                private String example_price;
                private String live_commission;
                private String original_price;
                private String vip_price;
                private String link_pic;
                private String name;
                private String iskj;
                private String hn_tradeType;
                /**
                 * Untyped list; entries come back as generic maps or scalars, and a missing key
                 * leaves it null rather than empty.
                 */
                private List<?> attr_list;

                public String getIskj() {
                    return iskj;
                }

                public void setIskj(String iskj) {
                    this.iskj = iskj;
                }

                public String getHn_tradeType() {
                    return hn_tradeType;
                }

                public void setHn_tradeType(String hn_tradeType) {
                    this.hn_tradeType = hn_tradeType;
                }

                public String getTax_rate() {
                    return tax_rate;
                }

                public void setTax_rate(String tax_rate) {
                    this.tax_rate = tax_rate;
                }

                public String getTax_status() {
                    return tax_status;
                }

                public void setTax_status(String tax_status) {
                    this.tax_status = tax_status;
                }

                public String getClearance_status() {
                    return clearance_status;
                }

                public void setClearance_status(String clearance_status) {
                    this.clearance_status = clearance_status;
                }

                public String getName_title1() {
                    return name_title1;
                }

                public void setName_title1(String name_title1) {
                    this.name_title1 = name_title1;
                }

                public String getName_title2() {
                    return name_title2;
                }

                public void setName_title2(String name_title2) {
                    this.name_title2 = name_title2;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getTotal_num() {
                    return total_num;
                }

                public void setTotal_num(String total_num) {
                    this.total_num = total_num;
                }

                public String getLink_price() {
                    return link_price;
                }

                public void setLink_price(String link_price) {
                    this.link_price = link_price;
                }

                public String getExample_price() {
                    return example_price;
                }

                public void setExample_price(String example_price) {
                    this.example_price = example_price;
                }

                public String getLive_commission() {
                    return live_commission;
                }

                public void setLive_commission(String live_commission) {
                    this.live_commission = live_commission;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getLink_pic() {
                    return link_pic;
                }

                public void setLink_pic(String link_pic) {
                    this.link_pic = link_pic;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<?> getAttr_list() {
                    return attr_list;
                }

                public void setAttr_list(List<?> attr_list) {
                    this.attr_list = attr_list;
                }
            }

            /**
             * Element type of recommendations. Its keys repeat a subset of goods_info's, all as
             * Strings, so code that handles both must take each value from the right level and
             * can't rely on goods_info's int or boolean fields existing here.
             */
            public static class RecommendationsBean {

                private String goods_id;
                private String original_price;
                private String goods_price;
                private String vip_price;
                private String goods_name;
                private String pic;
                private String goods_type;
                private String is_buy_cart;
                private String is_show_list;
                private String detail_url;
                private String shop_id;
                private String limit_num_order;
                private String limit_num_member;

                public String getShop_id() {
                    return shop_id;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(String goods_type) {
                    this.goods_type = goods_type;
                }

                public String getIs_buy_cart() {
                    return is_buy_cart;
                }

                public void setIs_buy_cart(String is_buy_cart) {
                    this.is_buy_cart = is_buy_cart;
                }

                public String getIs_show_list() {
                    return is_show_list;
                }

                public void setIs_show_list(String is_show_list) {
                    this.is_show_list = is_show_list;
                }

                public String getDetail_url() {
                    return detail_url;
                }

                public void setDetail_url(String detail_url) {
                    this.detail_url = detail_url;
                }

                public String getLimit_num_order() {
                    return limit_num_order;
                }

                public void setLimit_num_order(String limit_num_order) {
                    this.limit_num_order = limit_num_order;
                }

                public String getLimit_num_member() {
                    return limit_num_member;
                }

                public void setLimit_num_member(String limit_num_member) {
                    this.limit_num_member = limit_num_member;
                }
            }

            /**
             * Three Strings read from each element of the explain array. There is no identity
             * logic, so two elements with the same id stay separate list entries in JSON order.
             */
            public static class ExplainBean {

                private String id;
                private String explains;
                private String details;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getExplains() {
                    return explains;
                }

                public void setExplains(String explains) {
                    this.explains = explains;
                }

                public String getDetails() {
                    return details;
                }

                public void setDetails(String details) {
                    this.details = details;
                }
            }

            /**
             * id, field, min, max and savetime are all Strings. Comparing min and max needs
             * parsing first, since as text "10" sorts before "9".
             */
            public static class ShopScoreBean {

                private String id;
                private String field;
                private String min;
                private String max;
                private String savetime;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getField() {
                    return field;
                }

                public void setField(String field) {
                    this.field = field;
                }

                public String getMin() {
                    return min;
                }

                public void setMin(String min) {
                    this.min = min;
                }

                public String getMax() {
                    return max;
                }

                public void setMax(String max) {
                    this.max = max;
                }

                public String getSavetime() {
                    return savetime;
                }

                public void setSavetime(String savetime) {
                    this.savetime = savetime;
                }
            }

            /**
             * Two Strings per element of customer_service_list; an element that is a bare JSON
             * string or number instead of an object fails the parse.
             */
            public static class CustomerServiceListBean {

                private String sign_id;
                private String sign;

                public String getSign_id() {
                    return sign_id;
                }

                public void setSign_id(String sign_id) {
                    this.sign_id = sign_id;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }
            }
        }
    }
}
