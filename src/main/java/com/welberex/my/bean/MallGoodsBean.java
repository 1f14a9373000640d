/*
 * Models one goods-detail response as a tree of plain data holders: an outer envelope with status,
 * msg and a DataBean payload, and static nested types for the payload's sub-objects and list
 * items. Gson fills the fields from JSON, taking each key from a @SerializedName value where one
 * is given and otherwise from the field name under the naming policy in use. The getters and
 * setters only read and write those same fields, so code that touches fields directly and code
 * that uses accessors share one state. No method validates, parses or converts a value, and every
 * type in the tree implements Serializable.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope's three keys match their field names, so no annotations are needed here. status is
 * an int: a missing key leaves 0, a quoted number such as "200" is still accepted by Gson, and
 * non-numeric text fails the whole parse.
 */
public class MallGoodsBean implements Serializable {

	public int status;
	/**
	 * Text from the msg key, stored as sent; null when the key is absent.
	 */
	public String msg;
	/**
	 * Stays null when the response has no data key or sends null, so callers must check getData
	 * before reading the payload.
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
	 * Payload for one goods item. Public and private fields are filled alike, because Gson sets
	 * fields by reflection regardless of access. As a static nested class with only the implicit
	 * no-arg constructor, it is built through that constructor, so initial values such as
	 * buyNumber = 1 are in place before the JSON is applied and survive when their key is absent.
	 * String fields also take JSON numbers as text: a price sent as 12.50 arrives as "12.50", not
	 * rounded.
	 */
	public static class DataBean implements Serializable {


		public String pic;
		public String cat_id;
		public String vip_gift_time;
		public String goods_id;
		public String short_intro;
		/**
		 * Prices here and in the nested types are kept as text, so comparing or summing them needs
		 * parsing first; as strings, "9.90" sorts after "10.00".
		 */
		public String original_price;
		public String vip_price;
		public String goods_video;
		/**
		 * sale_num is text while virtual_sales below is an int, so the two need different handling
		 * before they can be added or shown together.
		 */
		public String sale_num;
		public String goods_name;
		/**
		 * An absent key leaves 0, which cannot be told apart from a sent 0.
		 */
		public int virtual_sales;
		/**
		 * Single nested object; null when the key is absent.
		 */
		public AddressBean address;
		public String detail_url;
		public String goddess_equity;
		public String give_vip;
		public String vip_time;
		public String share_price;
		public String share_commission;
		public String freight_explain;
		public String number;
		public String h5_url;
		public String wechat_h5_url;
		/**
		 * The JSON key is default, a reserved word in Java, so the annotation binds it to
		 * defaultX; the field can be renamed freely as long as the annotation value stays.
		 */
		@SerializedName("default")
		public DefaultBean defaultX;
		public String freight;
		public String member_level;
		public FullGiftBean full_gift;
		public ShopBean shop;
		public String deliver_goods_time;
		public EvaluateBean evaluate;
		public String shopping_cart_num;
		/**
		 * message_notification and collection are ints that default to 0 when their keys are
		 * absent; a JSON true or false here fails the parse instead of converting.
		 */
		public int message_notification;
		public int collection;
		public SeckillBean seckill;
		public String new_people;

		/**
		 * Each list stays null, not empty, when its key is absent, so iterate only after a null
		 * check; the getters hand back the stored list itself, so adding or removing through them
		 * changes this bean.
		 */
		public List<String> pic_arr;
		/**
		 * This list and the service_label_id_new string further down come from two different keys
		 * and are filled independently.
		 */
		public List<String> service_label_id;
		public List<DetailsBean> details;
		public List<String> head_image;
		public List<RecommendationsBean> recommendations;
		public List<ExplainBean> explain;
		public List<CouponBean> coupon;
		public List<ShopScoreBean> shop_score;
		public List<LiveBean> live;
		public List<CustomerServiceListBean> customer_service_list;
		/**
		 * is_buy_cart and is_show_list arrive as text and are stored verbatim, with no mapping to
		 * boolean.
		 */
		public String is_buy_cart;
		public String is_show_list;

		/**
		 * goods_price, example_price and the other price fields are independent strings; nothing
		 * here keeps them consistent with original_price or vip_price.
		 */
		public String goods_price;
		// 例：市场价
		public String example_price;
		// 跟运费模板表挂钩
		public String freight_id;
		public String goods_type;
        /**
         * limit_num_order and limit_num_member are text and must be parsed to numbers before any
         * numeric comparison.
         */
        public String limit_num_order;
		public String limit_num_member;
		public String is_package;
		public String goods_commission;
		public String live_commission;
		public String service_label_id_new;
		//是否开启定位
        private String canLocation="0";
        //店铺ID
		public String shop_id;
		/**
		 * p1 and p2 start at -1 and keep it until a setter runs or the JSON carries a key of the
		 * same name.
		 */
		private int p1=-1;
		private int p2=-1;
		/**
		 * Starts at 1, not 0; under Gson's default naming its JSON key would be the camelCase name
		 * buyNumber, unlike the snake_case keys around it.
		 */
		private int buyNumber=1;
		private String rotationUrl;
		/**
		 * Booleans default to false when absent; Gson reads a JSON string here with
		 * Boolean.parseBoolean, so "true" becomes true but "1" becomes false, while a JSON number
		 * fails the parse.
		 */
		private boolean need_auth;
		private boolean is_anchor;
		/**
		 * hn_tradeType and iskj also appear in DefaultBean and DetailsBean; each is read from its
		 * own JSON object, so the item-level value and a specification's value can differ.
		 */
		private String hn_tradeType;
		/**
		 * Nested object read from the kj_toast key; null when absent.
		 */
		private KjToastBean kj_toast;
		private String iskj;
		private String balance;
		private String commission_text;
		private String auth_msg;
		/**
		 * Defaults to "0", like canLocation; an explicit JSON null replaces that default with null
		 * rather than keeping it.
		 */
		private String isyb="0";

		public String getIsyb() {
			return isyb;
		}

		public void setIsyb(String isyb) {
			this.isyb = isyb;
		}

		public String getBalance() {
			return balance;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		public String getCommission_text() {
			return commission_text;
		}

		public void setCommission_text(String commission_text) {
			this.commission_text = commission_text;
		}

		/**
		 * The accessor name is the is prefix followed by the field name, giving isIs_anchor.
		 */
		public boolean isIs_anchor() {
			return is_anchor;
		}

		public void setIs_anchor(boolean is_anchor) {
			this.is_anchor = is_anchor;
		}

		public String getHn_tradeType() {
			return hn_tradeType;
		}

		public void setHn_tradeType(String hn_tradeType) {
			this.hn_tradeType = hn_tradeType;
		}

		public KjToastBean getKj_toast() {
			return kj_toast;
		}

		public void setKj_toast(KjToastBean kj_toast) {
			this.kj_toast = kj_toast;
		}

		public String getIskj() {
			return iskj;
		}

		public void setIskj(String iskj) {
			this.iskj = iskj;
		}

		/**
		 * Reads the same need_auth field as getNeed_auth further down, so both accessors always
		 * return the same value.
		 */
		public boolean isNeed_auth() {
			return need_auth;
		}

		public String getRotationUrl() {
			return rotationUrl;
		}

		public void setRotationUrl(String rotationUrl) {
			this.rotationUrl = rotationUrl;
		}

		/**
		 * Returns 1 until setBuyNumber or the JSON changes it; no bound is enforced, so 0 or a
		 * negative count is stored as given.
		 */
		public int getBuyNumber() {
			return buyNumber;
		}

		public void setBuyNumber(int buyNumber) {
			this.buyNumber = buyNumber;
		}

		/**
		 * Returns -1 while unset.
		 */
		public int getP1() {
			return p1;
		}

		public void setP1(int p1) {
			this.p1 = p1;
		}

		public int getP2() {
			return p2;
		}

		public void setP2(int p2) {
			this.p2 = p2;
		}

		public String getCanLocation() {
			return canLocation;
		}

		/**
		 * Takes any string; the field starts as "0" and a null argument replaces that default.
		 */
		public void setCanLocation(String canLocation) {
			this.canLocation = canLocation;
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

		public String getExample_price() {
			return example_price;
		}

		public void setExample_price(String example_price) {
			this.example_price = example_price;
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


		public String getGoddess_equity() {
			return goddess_equity;
		}

		public void setGoddess_equity(String goddess_equity) {
			this.goddess_equity = goddess_equity;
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
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

		/**
		 * Returns the object parsed from the JSON key default, or null when that key is absent.
		 */
		public DefaultBean getDefaultX() {
			return defaultX;
		}

		public void setDefaultX(DefaultBean defaultX) {
			this.defaultX = defaultX;
		}
        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

		public String getMember_level() {
			return member_level;
		}

		public void setMember_level(String member_level) {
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
        public String getShopping_cart_num() {
            return shopping_cart_num;
        }

        public void setShopping_cart_num(String shopping_cart_num) {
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

		/**
		 * Returns the stored list, not a copy, and may be null.
		 */
		public List<String> getPic_arr() {
			return pic_arr;
		}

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

		public List<String> getHead_image() {
			return head_image;
		}

		public void setHead_image(List<String> head_image) {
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
		public List<CouponBean> getCoupon() {
			return coupon;
		}

		public void setCoupon(List<CouponBean> coupon) {
			this.coupon = coupon;
		}
		public List<ShopScoreBean> getShop_score() {
			return shop_score;
		}

		public void setShop_score(List<ShopScoreBean> shop_score) {
			this.shop_score = shop_score;
		}
		public List<LiveBean> getLive() {
			return live;
		}

		public void setLive(List<LiveBean> live) {
			this.live = live;
		}

		public List<CustomerServiceListBean> getCustomer_service_list() {
			return customer_service_list;
		}

		public void setCustomer_service_list(List<CustomerServiceListBean> customer_service_list) {
			this.customer_service_list = customer_service_list;
		}

		/**
		 * Second reader of need_auth beside isNeed_auth; setNeed_auth below is the only setter for
		 * it.
		 */
		public boolean getNeed_auth() {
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


		/**
		 * Flat address record whose fields, including provinceid and citycode, are all text; a
		 * code sent as a JSON string keeps any leading zeros, and one sent as a JSON number is
		 * stored as its literal text.
		 */
		public static class AddressBean implements Serializable {
			public String provinceid;
			public String city;
			public String area;
			public String phone;
			public String name;
			public String address;
			public String citycode;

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
		 * Object under the default key. Annotated fields map snake_case keys onto camelCase names,
		 * while unannotated ones such as example_price and tax_rate rely on their own names.
		 * Several of its keys (vip_price, link_price, link_pic, total_num) also occur in
		 * DetailsBean and AttrListBean, and link_id in AttrListBean, so the same key names are
		 * read into three different types.
		 */
		public static class DefaultBean implements Serializable {


			@SerializedName("vip_price")
			private String vipPrice;
			@SerializedName("link_price")
			private String linkPrice;
			@SerializedName("link_id")
			private String linkId;
			/**
			 * total_num is an int: an absent key gives 0, and a fractional value such as 3.5 fails
			 * the parse.
			 */
			@SerializedName("total_num")
			private int totalNum;
			@SerializedName("attr_one")
			private String attrOne;
			@SerializedName("attr_two")
			private String attrTwo;
			@SerializedName("link_pic")
			private String linkPic;
			private String hn_tradeType;
			private String example_price;
			private String original_price;
			private String iskj;
			/**
			 * clearance_status, tax_status and tax_rate are stored verbatim; tax_rate is not
			 * applied to any price in this type.
			 */
			private String clearance_status;
			private String tax_status;
			private String tax_rate;
			private String live_commission;
			public String getHn_tradeType() {
				return hn_tradeType;
			}

			public void setHn_tradeType(String hn_tradeType) {
				this.hn_tradeType = hn_tradeType;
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

			public int getTotalNum() {
				return totalNum;
			}

			public void setTotalNum(int totalNum) {
				this.totalNum = totalNum;
			}

			public String getLinkPic() {
				return linkPic;
			}

			public void setLinkPic(String linkPic) {
				this.linkPic = linkPic;
			}

			public String getLinkPrice() {
				return linkPrice;
			}

			public void setLinkPrice(String linkPrice) {
				this.linkPrice = linkPrice;
			}

			public String getVipPrice() {
				return vipPrice;
			}

			public void setVipPrice(String vipPrice) {
				this.vipPrice = vipPrice;
			}

			public String getLinkId() {
				return linkId;
			}

			public void setLinkId(String linkId) {
				this.linkId = linkId;
			}

			public String getAttrOne() {
				return attrOne;
			}

			public void setAttrOne(String attrOne) {
				this.attrOne = attrOne;
			}

			public String getAttrTwo() {
				return attrTwo;
			}

			public void setAttrTwo(String attrTwo) {
				this.attrTwo = attrTwo;
			}

			public String getLive_commission() {
				return live_commission;
			}

			public void setLive_commission(String live_commission) {
				this.live_commission = live_commission;
			}
		}

		/**
		 * Each annotation here, including those for name and id, pins the JSON key; where it
		 * equals the field name it still keeps the key fixed if a different Gson naming policy is
		 * configured.
		 */
		public static class FullGiftBean implements Serializable {
			@SerializedName("limit_price")
			private String limitPrice;
			@SerializedName("sku_id")
			private String skuId;
			@SerializedName("name")
			private String name;
			@SerializedName("id")
			private String id;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getSkuId() {
				return skuId;
			}

			public void setSkuId(String skuId) {
				this.skuId = skuId;
			}

			public String getLimitPrice() {
				return limitPrice;
			}

			public void setLimitPrice(String limitPrice) {
				this.limitPrice = limitPrice;
			}
		}

		/**
		 * One coupon entry; start_time and end_time stay text, so no time zone or format handling
		 * happens here, and max_have is the only int.
		 */
		public static class CouponBean implements Serializable {


			@SerializedName("shop_name")
			private String shopName;
			@SerializedName("start_time")
			private String startTime;
			@SerializedName("end_time")
			private String endTime;
			/**
			 * An absent max_have key leaves 0.
			 */
			@SerializedName("max_have")
			private int maxHave;
			@SerializedName("shop_id")
			private String shopId;
			@SerializedName("name")
			private String name;
			@SerializedName("limit_price")
			private String limitPrice;
			/**
			 * price and limit_price are separate text values; no relation between them is checked.
			 */
			@SerializedName("price")
			private String price;
			@SerializedName("id")
			private String id;

			public String getShopId() {
				return shopId;
			}

			public void setShopId(String shopId) {
				this.shopId = shopId;
			}

			public int getMaxHave() {
				return maxHave;
			}

			public void setMaxHave(int maxHave) {
				this.maxHave = maxHave;
			}

			public String getStartTime() {
				return startTime;
			}

			public void setStartTime(String startTime) {
				this.startTime = startTime;
			}

			public String getEndTime() {
				return endTime;
			}

			public void setEndTime(String endTime) {
				this.endTime = endTime;
			}

			public String getShopName() {
				return shopName;
			}

			public void setShopName(String shopName) {
				this.shopName = shopName;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getLimitPrice() {
				return limitPrice;
			}

			public void setLimitPrice(String limitPrice) {
				this.limitPrice = limitPrice;
			}

			public String getPrice() {
				return price;
			}

			public void setPrice(String price) {
				this.price = price;
			}

		}







        /**
         * One explain entry; its details key holds text, whereas DataBean's details key holds a
         * list of DetailsBean, so the same key name has different shapes in the two objects.
         */
        public static class ExplainBean implements Serializable {
            public String id;
			public String explains;
			public String details;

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
         * One recommended item. It reuses DataBean's key names for ids, prices, picture and flags,
         * but it is a separate type with no link to DataBean, so a recommendation cannot be passed
         * where a DataBean is expected.
         */
        public static class RecommendationsBean implements Serializable {
			public String shop_id;
            public String goods_id;
            public String original_price;
            public String goods_price;
            public String vip_price;
            public String goods_name;
            public String pic;
            public String goods_type;
            public String is_buy_cart;
			public String is_show_list;
			public String detail_url;
			public String limit_num_order;
			public String limit_num_member;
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
         * Shop summary; ratings, their levels, counts and percentage are all text, so any numeric
         * display or comparison has to parse them first.
         */
        public static class ShopBean implements Serializable {
            public String fans_num;
            public String shop_id;
            public String shop_name;
            public String descr_consis;
            public String logistics_service;
            public String service_attitude;
			public String shop_headimage;
			public String official;
			public String bond;
			public String seven_days;
			public String goods_status_num;
			public String descr_consis_level;
			public String logistics_service_level;
			public String service_attitude_level;
			public String percentage;
			public String contact_phone;
			public String average;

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
         * Review summary with high_praise_rate and num as text plus a list of ListBean entries,
         * which is null when the list key is absent.
         */
        public static class EvaluateBean implements Serializable {
            public String high_praise_rate;
            public String num;
            public List<ListBean> list;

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
			/**
			 * Returns the stored list itself, so changes through it affect this object; may be
			 * null.
			 */
			public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One review; pic is a list of strings, and nick_name and encode_nick come from
             * separate keys that are both stored as sent.
             */
            public static class ListBean implements Serializable {
				public List<String> pic;
				public String comment;
                public String goods_id;
                /**
                 * score_1 is text, not a number, so it must be parsed before averaging or
                 * comparing.
                 */
                public String score_1;
                public String anonymous;
				public String nick_name;
				public String encode_nick;
				public String head_image;
				public String getComment() {
					return comment;
				}

				public void setComment(String comment) {
					this.comment = comment;
				}

				public String getGoods_id() {
					return goods_id;
				}

				public void setGoods_id(String goods_id) {
					this.goods_id = goods_id;
				}

                public String getScore_1() {
                    return score_1;
                }

                public void setScore_1(String score_1) {
                    this.score_1 = score_1;
                }

                public String getAnonymous() {
                    return anonymous;
                }

                public void setAnonymous(String anonymous) {
                    this.anonymous = anonymous;
                }
				public String getNick_name() {
					return nick_name;
				}

				public void setNick_name(String nick_name) {
					this.nick_name = nick_name;
				}
				public String getEncode_nick() {
					return encode_nick;
				}

				public void setEncode_nick(String encode_nick) {
					this.encode_nick = encode_nick;
				}
				public String getHead_image() {
					return head_image;
				}

				public void setHead_image(String head_image) {
					this.head_image = head_image;
				}
				public List<String> getPic() {
					return pic;
				}

				public void setPic(List<String> pic) {
					this.pic = pic;
				}
                
            }
        }
        /**
         * Every field is an int, so each absent key yields 0, and begin, time, remind, seckill_id
         * and seckill_status cannot be told apart from a sent 0.
         */
        public static class SeckillBean implements Serializable {
            public int begin;
            public int time;
            public int remind;
			public int seckill_id;
			public int seckill_status;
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
         * One specification group with snake_case keys annotated onto camelCase fields, plus a
         * nested attr_list. example_price is public while its siblings are private; Gson fills
         * both the same way, and only direct field access from other code differs.
         */
        public static class DetailsBean implements Serializable {


			@SerializedName("goods_id")
			private String goodsId;
			@SerializedName("total_num")
			private int totalNum;
			@SerializedName("vip_price")
			private String vipPrice;
			@SerializedName("link_pic")
			private String linkPic;

			@SerializedName("link_price")
			private String linkPrice;
			@SerializedName("name")
			private String name;
			/**
			 * List of AttrListBean options; null when attr_list is absent.
			 */
			@SerializedName("attr_list")
			private List<AttrListBean> attrList;
			private String hn_tradeType;
			public String example_price;
			@SerializedName("name_title1")
			private String nameTitle1;
			@SerializedName("name_title2")
			private String nameTitle2;
			// 是否是跨境商品
			private String iskj;
			private String clearance_status;
			private String tax_status;
			private String tax_rate;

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

			public String getNameTitle1() {
				return nameTitle1;
			}

			public void setNameTitle1(String nameTitle1) {
				this.nameTitle1 = nameTitle1;
			}

			public String getNameTitle2() {
				return nameTitle2;
			}

			public void setNameTitle2(String nameTitle2) {
				this.nameTitle2 = nameTitle2;
			}

			public String getGoodsId() {
				return goodsId;
			}

			public void setGoodsId(String goodsId) {
				this.goodsId = goodsId;
			}

			public int getTotalNum() {
				return totalNum;
			}

			public void setTotalNum(int totalNum) {
				this.totalNum = totalNum;
			}

			public String getLinkPrice() {
				return linkPrice;
			}

			public void setLinkPrice(String linkPrice) {
				this.linkPrice = linkPrice;
			}

			public String getVipPrice() {
				return vipPrice;
			}

			public void setVipPrice(String vipPrice) {
				this.vipPrice = vipPrice;
			}

			public String getLinkPic() {
				return linkPic;
			}

			public void setLinkPic(String linkPic) {
				this.linkPic = linkPic;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getExample_price() {
				return example_price;
			}

			public void setExample_price(String example_price) {
				this.example_price = example_price;
			}

			/**
			 * Returns the stored list, not a copy; may be null.
			 */
			public List<AttrListBean> getAttrList() {
				return attrList;
			}

			public void setAttrList(List<AttrListBean> attrList) {
				this.attrList = attrList;
			}

			/**
			 * One option inside attr_list; unlike its parent group it carries link_id, and its
			 * total_num is an int that defaults to 0.
			 */
			public static class AttrListBean implements Serializable {


				@SerializedName("total_num")
				private int totalNum;
				@SerializedName("vip_price")
				private String vipPrice;
				@SerializedName("link_pic")
				private String linkPic;
				@SerializedName("link_price")
				private String linkPrice;
				@SerializedName("name")
				private String name;
				@SerializedName("link_id")
				private String linkId;

				public String getLinkId() {
					return linkId;
				}

				public void setLinkId(String linkId) {
					this.linkId = linkId;
				}

				public String getName() {
					return name;
				}

				public void setName(String name) {
					this.name = name;
				}

				public int getTotalNum() {
					return totalNum;
				}

				public void setTotalNum(int totalNum) {
					this.totalNum = totalNum;
				}

				public String getLinkPrice() {
					return linkPrice;
				}

				public void setLinkPrice(String linkPrice) {
					this.linkPrice = linkPrice;
				}

				public String getVipPrice() {
					return vipPrice;
				}

				public void setVipPrice(String vipPrice) {
					this.vipPrice = vipPrice;
				}

				public String getLinkPic() {
					return linkPic;
				}

				public void setLinkPic(String linkPic) {
					this.linkPic = linkPic;
				}
			}
		}

		/**
		 * Holds one title and a list of items, each with content and color text; color is stored
		 * as given and not converted to any color value here.
		 */
		public static class KjToastBean implements Serializable {

			public TitleBean title;
			public List<ItemBean> item;

			public TitleBean getTitle() {
				return title;
			}

			public void setTitle(TitleBean title) {
				this.title = title;
			}

			public List<ItemBean> getItem() {
				return item;
			}

			public void setItem(List<ItemBean> item) {
				this.item = item;
			}

			/**
			 * Same two text fields as TitleBean but a separate type, so one cannot be assigned to
			 * the other.
			 */
			public static class ItemBean  implements Serializable {
				public String content;
				public String color;

				public String getContent() {
					return content;
				}

				public void setContent(String content) {
					this.content = content;
				}

				public String getColor() {
					return color;
				}

				public void setColor(String color) {
					this.color = color;
				}
			}

			public static class TitleBean implements Serializable {
				public String content;
				public String color;

				public String getContent() {
					return content;
				}

				public void setContent(String content) {
					this.content = content;
				}

				public String getColor() {
					return color;
				}

				public void setColor(String color) {
					this.color = color;
				}
			}
		}

		/**
		 * The sign and sign_id fields sit after their accessors; declaration order makes no
		 * difference to Java or to Gson's key mapping.
		 */
		public static class CustomerServiceListBean implements Serializable {
			public String getSign() {
				return sign;
			}

			public void setSign(String sign) {
				this.sign = sign;
			}

			public String sign;

			public String getSign_id() {
				return sign_id;
			}

			public void setSign_id(String sign_id) {
				this.sign_id = sign_id;
			}

			public String sign_id;
		}

		/**
		 * One shop_score entry; id, field, min, max and savetime are all text, so checking a value
		 * against min and max needs parsing first, since "9" sorts after "10" as text.
		 */
		public static class ShopScoreBean implements Serializable {

			public String id;
			public String field;
			public String min;
			public String max;
			public String savetime;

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
	}
}
