/*
 * Lists saved invoice entries by company and identifier, and routes three taps per row, on the row
 * body, the edit icon and the delete text, to three separate listeners. Each listener receives the
 * row's bean rather than its position, and each is optional.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.InvoiceBean;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.DataBean, BaseViewHolder> {
    private onItemClick itemClickListener;
    private onItemEditClick itemEditListener;
    private onItemDeleteClick itemDeleteListener;

    public InvoiceAdapter() {
        super(R.layout.item_invoice);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean.DataBean item) {
        helper.setText(R.id.tv_company, item.getInvoice_company());
        helper.setText(R.id.tv_code, item.getInvoice_identifier());
        // Listeners are attached on every bind and capture this row's item; the fields are read
        // when tapped, so setters work before or after the list is shown, and a tap does nothing
        // while its listener is unset.
        helper.getView(R.id.rl_invoice_container).setOnClickListener(
                v -> {
                    if (itemClickListener != null)
                        itemClickListener.itemClick(item);
                }
        );
        helper.getView(R.id.iv_edit).setOnClickListener(
                v -> {
                    if (itemEditListener != null)
                        itemEditListener.itemClick(item);
                }
        );
        helper.getView(R.id.tv_delete).setOnClickListener(
                v -> {
                    if (itemDeleteListener != null)
                        itemDeleteListener.itemClick(item);
                }
        );
    }

    public void setItemClickListener(onItemClick listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemEditListener(onItemEditClick listener) {
        this.itemEditListener = listener;
    }

    public void setOnItemDeleteClickListener(onItemDeleteClick listener) {
        this.itemDeleteListener = listener;
    }

    /**
     * Receives the bean of the tapped row, the same object held in the adapter's data.
     */
    public interface onItemClick {
        void itemClick(InvoiceBean.DataBean bean);
    }

    public interface onItemEditClick {
        void itemClick(InvoiceBean.DataBean bean);
    }

    public interface onItemDeleteClick {
        void itemClick(InvoiceBean.DataBean bean);
    }
}
