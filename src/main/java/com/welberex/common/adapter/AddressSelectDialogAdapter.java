/*
 * Shows the picker's pages, each a nested list of regions built from one AddressSelectItem. A tap
 * stores the position in the item itself, so the page shows the same choice when bound again. It
 * also repaints the inner list and passes the tapped Address to the listener set through
 * setOnAddressSelectListener.
 */
package com.welberex.common.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.R;
import com.welberex.common.bean.Address;
import com.welberex.common.bean.AddressSelectItem;

import java.util.List;

/**
 * Pages of the region picker, one per level (province, city, district). Each page lists its
 * regions; a tap marks the region as chosen on that page and is reported to the listener.
 */
public class AddressSelectDialogAdapter extends BaseQuickAdapter<AddressSelectItem, BaseViewHolder> {

    /**
     * May be null; taps then only change the selection.
     */
    private OnAddressSelectListener mListener;

    public AddressSelectDialogAdapter(List<AddressSelectItem> data) {
        super(R.layout.item_dialog_address_select, data);
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressSelectItem item) {
        RecyclerView rv = holder.getView(R.id.rv);
        // A recycled page keeps its layout manager; only a new page gets one.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A new inner adapter is made on each bind from the item's list and stored position.
        ItemAdapter adapter = new ItemAdapter(item.getAddressList(), item.getSelectPosition());
        adapter.setOnItemClickListener((a, view, position) -> {
            // Writing to the item as well as the adapter keeps the choice when the page is bound
            // again.
            item.setSelectPosition(position);
            adapter.setSelectPosition(position);
            if (mListener != null) {
                mListener.onAddressSelect(item.getAddressList().get(position));
            }
        });
        rv.setAdapter(adapter);
        // A negative position means nothing is chosen yet, so there is nothing to scroll to.
        if (item.getSelectPosition() >= 0) {
            rv.scrollToPosition(item.getSelectPosition());
        }
    }

    /**
     * The regions of one page; the chosen one is shown in red with its tick.
     */
    private static class ItemAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

        private int mSelectPosition;

        ItemAdapter(List<Address> data, int selectPosition) {
            super(R.layout.item_address_select, data);
            mSelectPosition = selectPosition;
        }

        void setSelectPosition(int selectPosition) {
            mSelectPosition = selectPosition;
            // Every row is rebound, so the earlier choice loses its colour and tick, not only the
            // new row.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Address address) {
            // The row's index is looked up from the address object and compared with the chosen
            // position.
            boolean selected = getItemPosition(address) == mSelectPosition;
            holder.setText(R.id.tv, address.getRegionName());
            holder.setTextColor(R.id.tv, Color.parseColor(selected ? "#FF4556" : "#404040"));
            holder.getView(R.id.iv_select).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnAddressSelectListener {
        void onAddressSelect(Address address);
    }
}
