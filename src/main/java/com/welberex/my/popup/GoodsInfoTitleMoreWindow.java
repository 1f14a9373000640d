/*
 * Shows a fixed-size dropdown menu window with five entries: message, home, personal center,
 * feedback and share. The constructor inflates the layout, builds the entries and wires the
 * adapter. Tapping an item reports its position to the optional ClickListener and closes the
 * window. The back key also closes it. setMsgNumber updates the count shown on the first entry,
 * the message entry.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;
import com.welberex.my.adapter.GoodsTitleItemAdapter;
import com.welberex.my.bean.TitleItemBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoTitleMoreWindow extends PopupWindow {
    GoodsTitleItemAdapter adapter;
    private Context mContext;
    private ClickListener clickListener;

    public GoodsInfoTitleMoreWindow(Context context) {

        mContext = context;
        // The size is 142 by 208 dp, converted to pixels for the current screen density.
        this.setWidth(ScreenUtils.dp2px(context, 142));
        this.setHeight(ScreenUtils.dp2px(context, 208));

        // Gives the window a fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        View view = LayoutInflater.from(context).inflate(R.layout.window_goods_title_more, null);
        setContentView(view);
        // The content view must be focusable in touch mode for its key listener below to receive
        // the back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        setFocusable(true);
        setOutsideTouchable(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        List<TitleItemBean> data = new ArrayList<>();
        initData(data);
        adapter = new GoodsTitleItemAdapter(data);
        recyclerView.setAdapter(adapter);
        // The listener is null-checked, so a tap before setClickListener still closes the window.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (clickListener != null) clickListener.onItemClicked(position);
            dismiss();
        });

        view.setOnKeyListener((v, keyCode, event) -> {
            // Consumes the back key and closes the window. Every other key returns false and is
            // passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();

                return true;
            }
            return false;
        });
    }


    private void initData(List<TitleItemBean> data) {

        data.clear();

        // Titles and icons are paired by index. The loop runs over titles.length, so a new title
        // needs a matching entry in picResIds at the same position.
        String[] titles = {"消息", "首页", "个人中心", "我要反馈", "分享"};

        int[] picResIds = {R.drawable.dialog_shop_more_message_img, R.drawable.dialog_shop_more_home_img, R.drawable.dialog_shop_more_personal_img, R.drawable.dialog_shop_more_feedback_img, R.drawable.title_item_icon_share};

        for (int i = 0; i < titles.length; i++) {

            TitleItemBean item = new TitleItemBean();
            item.setTitle(titles[i]);
            item.setPicResId(picResIds[i]);

            data.add(item);
        }
    }

    /**
     * Position 0 is the message entry. Its number is replaced and the whole list redrawn, and
     * nothing happens while the adapter has no items.
     */
    public void setMsgNumber(int number) {
        if (adapter != null && adapter.getData().size() > 0) {
            adapter.getData().get(0).setNumber(number);
            adapter.notifyDataSetChanged();
        }
    }


    public interface ClickListener {
        void onItemClicked(int position);
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

}
