/*
 * Holds one page of the v2 live list: a status, a message, and a DataBean with the items and a
 * PageInfo. One ListBean class carries both the room fields and the goods fields. Its getItemType
 * picks the row type from the header flag first and then from whether live_room_id is set. A
 * multi-type adapter reads that value to choose each row's layout, so rooms, goods and the header
 * can share one list.
 */
package com.welberex.home.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welberex.home.adapter.live.LiveItemType;
import com.welberex.home.bean.PageInfo;
import java.util.List;

/**
 * One page of a live tag: rooms for tag "0", goods for the others (act all_live_list_v2).
 */
public class AllLiveV2Bean {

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

        private List<ListBean> list;
        private PageInfo page_info;

        public List<ListBean> getList() {
            return list;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        /**
         * A live room (has live_room_id), a goods (has none), or the hot-tag header the app adds itself.
         */
        public static class ListBean implements MultiItemEntity {

            /**
             * Defaults to false, so an item stays a room or a goods row unless setHeader(true) is
             * called.
             */
            private boolean header;
            /**
             * Filled only through setDataBeans; it stays null on the other items.
             */
            private List<TagHotBean.DataBean> dataBeans;
            private String live_room_id;
            private String live_cover;
            private String live_name;
            private String live_status;
            private String head_image;
            private String nick_name;
            private String virtual_live_num;
            private String playback_see_num;
            /**
             * The goods fields below are unset on room items, and the room fields above are unset
             * on goods items.
             */
            private String goods_id;
            private String goods_name;
            private String pic;
            private String goods_price;
            private String original_price;
            private String virtual_sales;
            /**
             * is_living and now_see_live_num are Strings, so compare or parse them by value.
             */
            private String is_living;
            private String now_see_live_num;
            /**
             * The label ids come as Strings and the list may be null.
             */
            private List<String> service_label_id;

            public void setHeader(boolean header) {
                this.header = header;
            }

            public List<TagHotBean.DataBean> getDataBeans() {
                return dataBeans;
            }

            public void setDataBeans(List<TagHotBean.DataBean> dataBeans) {
                this.dataBeans = dataBeans;
            }

            public String getLive_room_id() {
                return live_room_id;
            }

            public String getLive_cover() {
                return live_cover;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getLive_status() {
                return live_status;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getVirtual_live_num() {
                return virtual_live_num;
            }

            public String getPlayback_see_num() {
                return playback_see_num;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic() {
                return pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getVirtual_sales() {
                return virtual_sales;
            }

            public String getIs_living() {
                return is_living;
            }

            public String getNow_see_live_num() {
                return now_see_live_num;
            }

            public List<String> getService_label_id() {
                return service_label_id;
            }

            @Override
            public int getItemType() {
                // Checked first, so a header item with no live_room_id is not taken for a goods
                // row.
                if (header) {
                    return LiveItemType.HEADER_LIVE_VIEW;
                }
                // The null test comes before isEmpty so that it cannot throw. A null or "" id
                // gives GOODS_LIVE_VIEW, and an id such as "12" gives CONTENT_LIVE_VIEW.
                return live_room_id == null || live_room_id.isEmpty() ? LiveItemType.GOODS_LIVE_VIEW : LiveItemType.CONTENT_LIVE_VIEW;
            }
        }
    }
}
