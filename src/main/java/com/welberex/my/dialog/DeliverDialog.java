/*
 * Shows a bottom sheet listing courier companies for the user to pick from. The caller sets the
 * list with setDataList and a Callback before the view is created. Tapping a row passes its
 * position to the callback, redraws the list and dismisses. onStart resizes the dialog window to
 * full width, anchors it at the bottom and sets the dim and the animation.
 */
package com.welberex.my.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.DeliverCompanyBean;

import java.util.List;

public class DeliverDialog extends DialogFragment {

    /**
     * Read once in onCreateView and again on each click, so it should be set before the dialog is
     * shown.
     */
    private List<DeliverCompanyBean.DataBean.CompanyBean> dataList;
    /**
     * Optional; clicks still redraw the list and dismiss even when it is null.
     */
    private DeliverDialog.Callback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the framework title bar, so only the layout's own title text is
        // shown.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logisitics_status, container);
        LinearLayout ll_o = view.findViewById(R.id.ll_o);
        // The shared logistics layout is reused here, with the ll_o section hidden and the title
        // changed.
        ll_o.setVisibility(View.GONE);

        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText("物流公司");

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReturnReasonAdapter reasonAdapter = new ReturnReasonAdapter();

        // With no list set, the adapter stays empty and the sheet shows only its header.
        if (this.dataList != null) {
            reasonAdapter.setList(dataList);
        }

        recyclerView.setAdapter(reasonAdapter);
        // The callback runs first, then the list is passed to the adapter again so any isChecked
        // change the callback made is redrawn before the dialog closes.
        reasonAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (callback != null) {
                callback.onItemClicked(position);
            }
            reasonAdapter.setList(dataList);
            dismiss();
        });

        // The close icon only dismisses; the callback is not called.
        view.findViewById(R.id.img_closed).setOnClickListener(v -> dismiss());

        return view;
    }

    /**
     * Receives the adapter position, which is also the index into the list given to setDataList.
     */
    public interface Callback {
        void onItemClicked(int position);
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(DeliverDialog.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        // getDialog() or its window can be null, so both are checked; the assignment in the
        // condition keeps the window for initParams.
        if (getDialog() != null && (window = getDialog().getWindow()) != null) {
            initParams(window);
        }
    }

    /**
     * This runs in onStart because the window's attributes can only be changed once the dialog
     * exists.
     */
    private void initParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans the full width and is as tall as its content, sitting at the bottom
        // edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // 设置透明度
        params.dimAmount = 0.2f;
        // The changed attributes take effect only when they are written back.
        window.setAttributes(params);
        // The fade animation replaces whatever window animation the dialog style set.
        window.setWindowAnimations(R.style.DialogAlphaInOutAnim);
    }

    /**
     * Uses its own view holder type so that each row's two views are looked up once, in the
     * holder's constructor.
     */
    private static class ReturnReasonAdapter extends BaseQuickAdapter<DeliverCompanyBean.DataBean.CompanyBean, ReturnReasonAdapter.GoodsVH> {

        public ReturnReasonAdapter() {
            super(R.layout.adapter_reason_item);
        }

        @Override
        protected void convert(GoodsVH helper, DeliverCompanyBean.DataBean.CompanyBean item) {
            // A checked company shows the selection icon; the others get a transparent drawable,
            // so the title keeps the same position.
            helper.textTitle.setText(item.getName());
            if (item.isChecked()) {
                helper.img_icon.setImageResource(R.drawable.dialog_address_select_img);
            } else {
                helper.img_icon.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        /**
         * Keeps the icon and title views so that convert doesn't look them up on every bind.
         */
        static class GoodsVH extends BaseViewHolder {

            ImageView img_icon;
            TextView textTitle;

            public GoodsVH(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                textTitle = view.findViewById(R.id.text_title);
            }

        }
    }

    /**
     * Returns the same list reference that was set, not a copy.
     */
    public List<DeliverCompanyBean.DataBean.CompanyBean> getDataList() {
        return dataList;
    }

    /**
     * Has to be called before the view is created to fill the list at first display; a later call
     * only takes effect on the next row click.
     */
    public void setDataList(List<DeliverCompanyBean.DataBean.CompanyBean> dataList) {
        this.dataList = dataList;
    }

}
