/*
 * A bottom-anchored dialog shows an order's courier company and tracking number, each with a copy
 * action, above a vertical timeline of delivery steps. setDataList supplies the step list and the
 * order before the dialog is shown, and onCreate reads both back from the arguments. onCreateView
 * binds the header and hands the list to the adapter. onStart then stretches the window across the
 * bottom of the screen. Tapping a step that has a contact number passes it to the Callback, which
 * is held only in memory, so a recreated dialog has none until setCallback is called again.
 */
package com.welberex.my.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.my.R;
import com.welberex.my.bean.OrderDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流状态
 */
public class OrderDeliverDialog extends DialogFragment {

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which happens after onCreate, so
        // it is called here rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogStyle);
        // A dialog the system recreates after a rotation or a process restore gets no setDataList
        // call, so the list and the order are read back from the arguments it keeps.
        if (getArguments() != null) {
            // The cast is unchecked, so it holds only if "data_list" was stored as a list of
            // delivery steps, as setDataList does.
            dataList = (List<OrderDetailBean.DataBean.DeliverListBean>) getArguments().getSerializable("data_list");
            item = (OrderDetailBean.DataBean) getArguments().getSerializable("item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logisitics_status, container);
        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText("物流详情");
        TextView expressage_tv = view.findViewById(R.id.expressage_tv);
        expressage_tv.setText(item.getDeliverCompany());
        TextView expressage_no_tv = view.findViewById(R.id.expressage_no_tv);
        expressage_no_tv.setText(item.getDeliverNo());
        ImageView expressage_no_iv = view.findViewById(R.id.expressage_no_iv);
        // With an empty tracking number the copy icon is removed, but the number field is still
        // set and shows nothing.
        if(TextUtils.isEmpty(item.getDeliverNo())){
            expressage_no_iv.setVisibility(View.GONE);
        }
        expressage_no_iv.setOnClickListener(v -> {
            // Copies whatever the number field shows, which is the order's tracking number set
            // above, and confirms with a toast.
            ClipboardUtils.copyToClipboard(getContext(),expressage_no_tv.getText().toString());
            ToastUtils.showShort("复制成功");
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // The 18dp top padding, with clipToPadding off, leaves a gap above the first step while
        // letting rows scroll through that gap instead of being cut off at it.
        recyclerView.setPadding(0, ScreenUtils.dp2px(requireContext(), 18),0,0);
        recyclerView.setClipToPadding(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        ReturnReasonAdapter adapter = new ReturnReasonAdapter();
        // A null list leaves the adapter empty, so the timeline shows no rows.
        if (dataList != null) {
            adapter.setList(dataList);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
           // A step with a null or empty contact number ignores the tap. Otherwise its number goes
           // to the callback, if one has been set.
           if(TextUtils.isEmpty(dataList.get(position).getContentTel()))return;
            if (callback != null) {
                callback.onCallPhone(dataList.get(position).getContentTel());
            }
        });
        view.findViewById(R.id.img_closed).setOnClickListener(v -> dismiss());
        // This copies the tracking number straight through the system clipboard under the label
        // "copy", and unlike the icon it shows no toast.
        view.findViewById(R.id.copy_ll).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("copy", item.getDeliverNo());
            clipboard.setPrimaryClip(clip);
        });
        return view;
    }

    /**
     * Styles each timeline row by its position: the first row, the second row, every later row,
     * and the last row.
     */
    private static class ReturnReasonAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.DeliverListBean, ReturnReasonAdapter.GoodsVH> {

        public ReturnReasonAdapter() {
            super(R.layout.adapter_order_deliver);
        }

        @Override
        protected void convert(@NonNull GoodsVH helper, OrderDetailBean.DataBean.DeliverListBean item) {
            // With three steps, row 0 gets the line_v2 connector and a hidden upper connector
            // line0. Row 1 gets black text and a gray connector. Row 2 gets gray text, and its
            // connector is hidden because it is the last row.
            helper.setText(R.id.text_time1, item.getTimeOne());
            helper.setText(R.id.text_time2, item.getTimeTwo());
            helper.setText(R.id.text_title, item.getTitle());

            if (helper.getLayoutPosition() == 0) {
                // Only a status of 2 turns the top step's title black; any other value leaves it
                // gray.
                if (item.getDeliverStatus() == 2)
                    helper.text_title.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_black));
                else
                    helper.text_title.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_gray));
                helper.line.setBackgroundResource(R.drawable.line_v2);
                helper.line0.setVisibility(View.INVISIBLE);
            }else if(helper.getLayoutPosition() == 1) {
                helper.line0.setVisibility(View.VISIBLE);
                // An opaque ARGB color literal paints the connector for every row after the first.
                helper.line.setBackgroundColor(0xffd8d8d8);
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_black));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_black));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_black));
            }else {
                helper.line0.setVisibility(View.VISIBLE);
                helper.line.setBackgroundColor(0xffd8d8d8);
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_gray));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_gray));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_gray));
            }
            // A step without a picture gets a 6dp gray dot and no text offset.
            if (TextUtils.isEmpty(item.getPic())) {
                helper.text_time1.setPadding(0, 0, 0, 0);
                helper.text_title.setPadding(0, 0, 0, 0);
                helper.img_circle.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 6);
                helper.img_circle.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 6);
                helper.img_circle.setImageResource(R.drawable.circle_gray);
            }else {
                // A step with a picture gets a 29dp image loaded by Glide, with a placeholder
                // shown until it loads. The time and title are pushed down 8dp to sit beside the
                // larger image.
                helper.text_time1.setPadding(0, ScreenUtils.dp2px(getContext(), 8), 0, 0);
                helper.text_title.setPadding(0, ScreenUtils.dp2px(getContext(), 8), 0, 0);
                ((LinearLayout.LayoutParams)helper.img_circle.getLayoutParams()).topMargin = 0;
                helper.img_circle.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 29);
                helper.img_circle.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 29);
                Glide.with(getContext())
                        .load(item.getPic())
                        .placeholder(R.drawable.default_img80)
                        .centerCrop()
                        .into(helper.img_circle);
            }

            // Hiding the last row's connector ends the timeline at the final step. With a single
            // step, row 0 is also the last row, so its connector is hidden too.
            if(helper.getLayoutPosition() == getData().size() -1){
                helper.line.setVisibility(View.INVISIBLE);
            }else helper.line.setVisibility(View.VISIBLE);

        }

        /**
         * Caches the views that convert restyles. text_time2 is not cached and is set only by id
         * through setText.
         */
        static class GoodsVH extends BaseViewHolder {

            TextView text_content, text_title, text_time1;
            ImageView img_circle;
            ImageView line;
            ImageView line0;

            public GoodsVH(View view) {
                super(view);
                text_content = view.findViewById(R.id.text_content);
                text_title = view.findViewById(R.id.text_title);
                text_time1 = view.findViewById(R.id.text_time1);
                line = view.findViewById(R.id.line);
                line0 = view.findViewById(R.id.line0);
                img_circle = view.findViewById(R.id.img_circle);
            }
        }
    }

    /**
     * Filled by setDataList or restored from the arguments in onCreate. The same list reference is
     * shared with the adapter's click handler.
     */
    private List<OrderDetailBean.DataBean.DeliverListBean> dataList;
    private OrderDetailBean.DataBean item;
    /**
     * Not saved in the arguments, so it is lost when the system recreates the dialog.
     */
    private Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The dialog's window exists by onStart, so window sizing is applied here. The method returns
     * early when there is no dialog or no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        initParams(window);
    }

    /**
     * Makes the dialog full width and only as tall as its content, pinned to the bottom of the
     * screen.
     */
    void initParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public List<OrderDetailBean.DataBean.DeliverListBean> getDataList() {
        return dataList;
    }

    /**
     * This must be called before the dialog is shown, because onCreateView reads item without a
     * null check. Both are also kept in the arguments, so a recreated dialog still has them.
     */
    public void setDataList(List<OrderDetailBean.DataBean.DeliverListBean> dataList, OrderDetailBean.DataBean item) {
        // The list must be a Serializable implementation such as ArrayList, or the cast below
        // throws a ClassCastException. setArguments also throws once the fragment is added and its
        // state has been saved.
        this.dataList = dataList;
        this.item = item;
        Bundle args = new Bundle();
        args.putSerializable("data_list", (Serializable) dataList);
        args.putSerializable("item", item);
        setArguments(args);
    }

    /**
     * Receives the contact number of the tapped step, which is never null or empty.
     */
    public interface Callback {
        void onCallPhone(String phoneStr);
    }
}
