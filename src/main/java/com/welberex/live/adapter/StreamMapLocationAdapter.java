/*
 * Lists location candidates with at most one selected, marked by a selected or normal icon. A tap
 * asks the host listener whether the place is allowed, and the row becomes selected only on
 * approval. getSelectLocation later hands back that item.
 */
package com.welberex.live.adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.StreamLocations;

import java.util.ArrayList;

/**
 * 地理位置搜索选择适配器
 */
public class StreamMapLocationAdapter extends BaseQuickAdapter<StreamLocations, BaseViewHolder> {

    /**
     * -1 means nothing is selected, and getSelectLocation then returns null.
     */
    private int mSelectPosition = -1;
    private OnLocationClickListener mListener;

    public StreamMapLocationAdapter() {
        super(R.layout.item_stream_map_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, StreamLocations item) {
        setImage(helper);
        helper.setText(R.id.tv_location, item.getLocation());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.getView(R.id.stream_map_ac).setOnClickListener(v -> {
            if (helper.getLayoutPosition() != mSelectPosition) {
                // The listener is called without a null check, so it must be set before rows are
                // tapped; a false result keeps the old selection and shows an out-of-range toast.
                if (mListener.onItemClick(item)) {
                    mSelectPosition = helper.getLayoutPosition();
                    // Redraws every row so the previously selected row switches back to the normal
                    // icon.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("超出可选定位范围");
                }
            }
        });
    }

    private void setImage(BaseViewHolder helper) {
        if (helper.getLayoutPosition() == mSelectPosition) {
            helper.setImageResource(R.id.iv, R.drawable.stream_map_location_select_img);
        } else {
            helper.setImageResource(R.id.iv, R.drawable.stream_map_location_normal_img);
        }
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        mListener = onLocationClickListener;
    }

    public void clearData() {
        // Reset before emptying the list so getSelectLocation returns null instead of indexing
        // into an empty list.
        mSelectPosition = -1;
        setList(new ArrayList<>());
    }

    public StreamLocations getSelectLocation() {
        if (mSelectPosition < 0) {
            return null;
        }
        return getItem(mSelectPosition);
    }

    public interface OnLocationClickListener {
        boolean onItemClick(StreamLocations streamLocation);
    }
}
