/*
 * Flattens shop categories into one list of title rows (type 0) and content rows (type 1) for a
 * multi-type adapter that maps each type to its own layout. Both row types bind only their text
 * into the same tv id, so each layout must contain that view.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.NetShopClassify;

import java.util.ArrayList;
import java.util.List;

public class ShopClassifyAdapter extends BaseMultiItemQuickAdapter<ShopClassifyAdapter.ShopClassify, BaseViewHolder> {

    public ShopClassifyAdapter() {
        // The adapter starts with no data. addItemType maps type 0 to the title layout and type 1
        // to the content layout, which are the values newTitle and newContent pass.
        super(null);
        addItemType(0, R.layout.item_shop_classify_title);
        addItemType(1, R.layout.item_shop_classify_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassify item) {
        helper.setText(R.id.tv, item.getText());
    }

    public static class ShopClassify implements MultiItemEntity {
        private String id;
        private String text;
        private int type;

        ShopClassify(String id, String text, int type) {
            this.id = id;
            this.text = text;
            this.type = type;
        }

        public static ShopClassify newTitle(String id, String text) {
            return new ShopClassify(id, text, 0);
        }

        public static ShopClassify newContent(String id, String text) {
            return new ShopClassify(id, text, 1);
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }


        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Each category adds its title row and then its children in order. For example, a category
         * with two sub-entries becomes title, content, content. An empty input gives an empty
         * list.
         */
        public static List<ShopClassify> from(List<NetShopClassify> list) {
            List<ShopClassify> shopClassifies = new ArrayList<>();
            for (NetShopClassify netShopClassify : list) {
                shopClassifies.add(newTitle(netShopClassify.getId(), netShopClassify.getTitle()));
                for (NetShopClassify.ListBean listBean : netShopClassify.getList()) {
                    shopClassifies.add(newContent(listBean.getId(), listBean.getName()));
                }
            }
            return shopClassifies;
        }

        /**
         * True only for title rows, which have type 0.
         */
        public boolean isFullSpanSize() {
            return type == 0;
        }

    }
}
