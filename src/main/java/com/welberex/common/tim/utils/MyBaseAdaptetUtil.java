/*
 * Gives any BaseQuickAdapter a loading, empty or error placeholder, the same three states
 * MyOrderPopup builds by hand. Each public method passes a state constant to setAdapterView, which
 * inflates the matching layout against the given ViewGroup and installs it as the adapter's empty
 * view. None of them clears the adapter's data, so the placeholder shows only while the adapter
 * holds no items.
 */
package com.welberex.common.tim.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welberex.common.R;

public class MyBaseAdaptetUtil {
    /**
     * State codes for setAdapterView's switch; since that method is private, only these three
     * values ever reach it.
     */
    static final int SHOWERROR = 0;
    static final int SHOWLOADING = 1;
    static final int SHOWEMPTY = 2;

    public static void showErrorView(Context context, ViewGroup viewGroup, BaseQuickAdapter baseQuickAdapter, String errorInfo) {
        setAdapterView(context, viewGroup, baseQuickAdapter, SHOWERROR, errorInfo);
    }

    public static void showEmptyView(Context context, ViewGroup viewGroup, BaseQuickAdapter baseQuickAdapter) {
        // The empty state always shows the fixed no-orders text, and its image differs from the
        // one MyOrderPopup uses.
        setAdapterView(context, viewGroup, baseQuickAdapter, SHOWEMPTY, "您还没有订单");
    }

    public static void showLoadView(Context context, ViewGroup viewGroup, BaseQuickAdapter baseQuickAdapter) {
        // The text is ignored in the loading case, which shows its own layout with no message.
        setAdapterView(context, viewGroup, baseQuickAdapter, SHOWLOADING, "");
    }

    /**
     * index selects the state, and errorInfo is the text shown for the error and empty states.
     * viewGroup serves only as the parent for layout params, since each view is inflated
     * unattached.
     */
    private static void setAdapterView(Context context, ViewGroup viewGroup, BaseQuickAdapter baseQuickAdapter, int index, String errorInfo){
        switch (index){
            case SHOWERROR:
                // The error and empty states share one layout and differ only in the image and
                // text.
                View errorView = LayoutInflater.from(context).inflate(R.layout.recyclerview_empty_view, viewGroup, false);
                ImageView ivEmptyImage1 = errorView.findViewById(R.id.iv_empty_image);
                ivEmptyImage1.setImageResource(R.drawable.base_error);
                TextView tvContent1 = errorView.findViewById(R.id.tv_content);
                tvContent1.setText(errorInfo);
                baseQuickAdapter.setEmptyView(errorView);
                break;
            case SHOWLOADING:
                baseQuickAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.im_my_order_load_view, viewGroup, false));
                break;
            case SHOWEMPTY:
                View emptyView = LayoutInflater.from(context).inflate(R.layout.recyclerview_empty_view, viewGroup, false);
                ImageView ivEmptyImage = emptyView.findViewById(R.id.iv_empty_image);
                ivEmptyImage.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
                TextView tvContent = emptyView.findViewById(R.id.tv_content);
                tvContent.setText(errorInfo);
                baseQuickAdapter.setEmptyView(emptyView);
                break;
        }
    }
}
