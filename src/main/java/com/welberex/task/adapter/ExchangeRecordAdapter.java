/*
 * Shows one exchange record per row with its goods picture, name, pay time and price, and supports
 * the library's paged loading through LoadMoreModule. A tap on the row container reports the
 * record's goods id to an optional listener.
 */
package com.welberex.task.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.NumberUtils;
import com.welberex.task.R;
import com.welberex.task.bean.ExchangeRecordBean;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean.DataBean.DataListBean, BaseViewHolder> implements LoadMoreModule {
    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordBean.DataBean.DataListBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // The Glide request is tied to the image view's own context rather than to the adapter's
        // getContext.
        Glide.with(iv.getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(iv);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_time, item.getPay_time());
        // The raw price string goes through NumberUtils.removeDecimal before display.
        helper.setText(R.id.tv_price, NumberUtils.removeDecimal(item.getPrice()));
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            // Taps are ignored until a listener has been registered through setOnClickListener.
            if (setListener != null){
                setListener.itemClick(item.getGoods_id());
            }
        });
    }

    /**
     * The field's type is the nested interface below; the setter of the same name is unrelated to
     * View.setOnClickListener.
     */
    private setOnClickListener setListener;

    public void setOnClickListener(setOnClickListener itemClickLister){
        this.setListener = itemClickLister;
    }

    public interface setOnClickListener {
        void itemClick(String id);
    }
}
