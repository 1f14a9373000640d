/*
 * Lists saved real-name identity entries in a paged list. Each row shows the name, the card number
 * after a fixed label, and a selector that marks the default entry. Tapping the selector or the
 * delete area passes the entry's id to the matching listener. Both listeners are optional, and
 * taps do nothing while a listener is unset. The adapter never changes its own data, so rows
 * change only when the caller supplies new data.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.RealListBean;

public class RealNameAdapter extends BaseQuickAdapter<RealListBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private defaultOnClickListener defaultListener;
    private deleteOnClickListener deleteListener;


    public RealNameAdapter() {
        super(R.layout.realname_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getReal_name());
        helper.setText(R.id.tv_card, "身份证 " + item.getCard());
        // Only "1" marks the default. Both branches set the state so a recycled row never keeps an
        // old selection.
        if (item.getIs_default().equals("1")) {
            helper.getView(R.id.iv_all_select).setSelected(true);
        } else {
            helper.getView(R.id.iv_all_select).setSelected(false);
        }
        // The listeners are read at click time, so one set after binding still gets the tap.
        helper.getView(R.id.iv_all_select).setOnClickListener(v -> {
            if (defaultListener != null) {
                defaultListener.itemClick(item.getId());
            }
        });
        helper.getView(R.id.ll_delete).setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.itemClick(item.getId());
            }
        });
    }

    public void setDefaultOnClickListener(RealNameAdapter.defaultOnClickListener defaultListener) {
        this.defaultListener = defaultListener;
    }

    public void setDeleteOnClickListener(RealNameAdapter.deleteOnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface deleteOnClickListener {
        void itemClick(String id);
    }

    public interface defaultOnClickListener {
        void itemClick(String id);
    }
}
