/*
 * Shows a centered dialog listing live entries, built on BaseDialog. The Builder fixes layout,
 * dim, width, animation and gravity and carries the items. build stores the Serializable Builder
 * in the fragment arguments, and convertView reads it back through mBuilder to fill a
 * GoodsLivingAdapter. A tap converts every item into a LiveDetailBean, reports the whole list and
 * the tapped position to the hosting activity or parent fragment, and then closes the dialog.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;
import com.welberex.my.adapter.GoodsLivingAdapter;
import com.welberex.my.bean.LiveBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsLivingDialog extends BaseDialog {
    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {
        /**
         * Passed unchanged to GoodsLivingAdapter in convertView.
         */
        List<LiveBean> items;
        public Builder() {
            setLayoutRes(R.layout.dialog_goods_living)
                    .setDimAmount(0.5f)
                    .setWidth(270)
                    .setAnimStyle(R.style.DialogBottomInOutAnim)
                    .setGravity(Gravity.CENTER);
        }

        public Builder setItems(List<LiveBean> items) {
            this.items = items;
            return this;
        }

        public Builder setOnLiveClickListener(OnLiveClickListener onLiveClickListener) {
            return this;
        }
        @Override
        public GoodsLivingDialog build() {
            return newInstance(this);
        }
    }

    public interface OnLiveClickListener {
        void onLiveClick(ArrayList<LiveDetailBean> datas, int index);
    }

    /**
     * The Builder is stored under "key_builder" so that it stays with the fragment's arguments.
     */
    private static GoodsLivingDialog newInstance(GoodsLivingDialog.Builder builder) {
        GoodsLivingDialog messageDialog = new GoodsLivingDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_builder", builder);
        messageDialog.setArguments(bundle);
        return messageDialog;
    }

    @Override
    protected void convertView(View view) {
        GoodsLivingDialog.Builder builder = (GoodsLivingDialog.Builder) mBuilder;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsLivingAdapter adapter = new GoodsLivingAdapter(builder.items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((dataAdapter, view1, position) -> {
            List<LiveBean> data = adapter.getData();
            // Only the cover and room id are copied, and this is done for every item rather than
            // just the tapped one, so position indexes into the new list: tapping the third of
            // five rows sends five beans with index 2.
            ArrayList<LiveDetailBean> liveDetailBeans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                LiveDetailBean liveDetailBean = new LiveDetailBean();
                liveDetailBean.setLive_cover(data.get(i).getLiveCover());
                liveDetailBean.setLive_room_id(data.get(i).getLiveRoomId());
                liveDetailBeans.add(liveDetailBean);
            }
            // The activity is checked first and wins if it implements OnLiveClickListener;
            // otherwise the parent fragment is asked. The dialog is dismissed whether or not a
            // listener was found.
            if (getActivity() !=null && getActivity() instanceof GoodsLivingDialog.OnLiveClickListener){
                ((OnLiveClickListener) getActivity()).onLiveClick(liveDetailBeans,position);
            } else if (requireParentFragment() instanceof OnLiveClickListener) {
                ((OnLiveClickListener) requireParentFragment()).onLiveClick(liveDetailBeans,position);
            }
            dismiss();
        });
        view.findViewById(R.id.img_closed).setOnClickListener(v -> {
            dismiss();
        });
    }
}
