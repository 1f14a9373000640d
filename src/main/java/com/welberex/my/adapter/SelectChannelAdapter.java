/*
 * Shows channel categories as rows with a picture, a name and a check icon, and reports taps back
 * through ItemListener. The icon's colour follows each item's isType flag. LoadMoreModule lets
 * BaseQuickAdapter's paging support be used with this adapter. The constructor passes only the
 * layout, so data is supplied later.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.AnchorCategoryBean;

/**
 * 选择频道
 */
public class SelectChannelAdapter extends BaseQuickAdapter<AnchorCategoryBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private ItemListener itemListener;

    /**
     * Sets the tap callback. It must be called before any row is tapped, because the click handler
     * in convert calls itemListener directly.
     */
    public void ItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public SelectChannelAdapter() {
        super(R.layout.item_select_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorCategoryBean.DataBean item) {
        Glide.with(getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv));
        // When isType is true the row shows the coloured check, and when false the grey one. Both
        // are local drawables that fall back to the default image.
        if (item.isType()) {
            Glide.with(getContext()).load(R.drawable.ico_check).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv_state));
        } else {
            Glide.with(getContext()).load(R.drawable.ico_check_grey).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.iv_state));
        }
        helper.setText(R.id.name_tv, item.getName());
        // Reports the category id together with the isType value held when the row was bound. The
        // adapter itself never flips the flag.
        helper.getView(R.id.item_select_channel).setOnClickListener(view -> itemListener.itemClick(item.getId(), item.isType()));
    }

    public interface ItemListener {
        void itemClick(String cate_id, boolean isType);
    }
}
