/*
 * Shows a bottom-anchored logistics dialog with the carrier, a tracking number with copy actions,
 * and a timeline of delivery steps. The caller calls setDataList before showing. That stores the
 * data in fields and in the arguments, and onCreate reads it back from the arguments. onCreateView
 * fills the views, and onStart sizes the window to full width and 500dp tall at the bottom.
 * Tapping a step that has a phone number passes it to the optional Callback.
 */
package com.welberex.task.dialog;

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
import com.welberex.task.R;
import com.welberex.task.bean.PrizeDeliverBean;

import java.io.Serializable;
import java.util.List;

public class OrderDeliversDialog extends DialogFragment {

    private List<PrizeDeliverBean.DataBean.ListBean> dataList;
    private Callback callback;
    private PrizeDeliverBean.DataBean item;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogStyle);
        // A dialog the system recreates after a rotation or a process restore gets no setDataList
        // call, so the steps and the delivery are read back from the arguments it keeps.
        if (getArguments() != null) {
            // Both values come back as the same objects on a normal show. After recreation they
            // are the deserialised copies saved with the fragment state.
            dataList = (List<PrizeDeliverBean.DataBean.ListBean>) getArguments().getSerializable("data_list");
            item = (PrizeDeliverBean.DataBean) getArguments().getSerializable("item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogs_logisitics_status, container);

        ((TextView)view.findViewById(R.id.text_title)).setText("物流详情");
        ((TextView)view.findViewById(R.id.expressage_tv)).setText(item.getDeliver_company());
        TextView expressage_no_tv = view.findViewById(R.id.expressage_no_tv);
        expressage_no_tv.setText(item.getDeliver_no());
        ImageView expressage_no_iv = view.findViewById(R.id.expressage_no_iv);
        // An empty or null tracking number hides the copy icon, since there is nothing to copy.
        if(TextUtils.isEmpty(item.getDeliver_no())){
            expressage_no_iv.setVisibility(View.GONE);
        }
        expressage_no_iv.setOnClickListener(v -> {
            ClipboardUtils.copyToClipboard(getContext(), expressage_no_tv.getText().toString());
            ToastUtils.showShort("复制成功");
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Adds 18dp of top padding. With clipToPadding turned off, rows can still scroll up
        // through that padding instead of being cut off at its edge.
        recyclerView.setPadding(0, ScreenUtils.dp2px(requireContext(), 18), 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReturnReasonAdapter adapter = new ReturnReasonAdapter();
        // A null list leaves the timeline empty rather than failing.
        if (dataList != null) {
            adapter.setList(dataList);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Steps without a contact phone ignore taps. The callback is kept only in the field,
            // not in the arguments, so after recreation taps do nothing until setCallback is
            // called again.
            if (TextUtils.isEmpty(dataList.get(position).getContent_tel())){
                return;
            }
            if (callback != null) {
                callback.onCallPhone(dataList.get(position).getContent_tel());
            }
        });

        view.findViewById(R.id.img_closed).setOnClickListener(v -> {

            dismiss();
        });

        // A second copy path writes deliver_no straight to the system clipboard under the label
        // "copy", without the toast the icon shows.
        view.findViewById(R.id.copy_ll).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("copy", item.getDeliver_no()));
        });

        return view;
    }


    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // The window exists only once the dialog has been created, which is why sizing happens
            // here in onStart rather than in onCreate.
            if (window != null) initParams(window);
        }
    }

    void initParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The 500dp height is converted to pixels, so it stays the same physical size on any
        // screen density.
        params.height = ScreenUtils.dp2px(getContext(), 500);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Both are also kept in the arguments, so a recreated dialog still has them.
     */
    public void setDataList(List<PrizeDeliverBean.DataBean.ListBean> dataList, PrizeDeliverBean.DataBean item) {
        // The Serializable cast throws ClassCastException if the list implementation is not
        // Serializable. Calling setArguments after the fragment's state has been saved throws
        // IllegalStateException, so call this before show.
        this.dataList = dataList;
        this.item = item;
        Bundle args = new Bundle();
        args.putSerializable("data_list", (Serializable) dataList);
        args.putSerializable("item", item);
        setArguments(args);
    }

    /**
     * Draws each delivery step as a timeline row. The top row is highlighted, and each row has
     * either a small gray dot or a round picture.
     */
    private static class ReturnReasonAdapter extends BaseQuickAdapter<PrizeDeliverBean.DataBean.ListBean, ReturnReasonAdapter.GoodsVH> {
        public ReturnReasonAdapter() {
            super(R.layout.adapter_order_delivers);
        }

        @Override
        protected void convert(GoodsVH helper, PrizeDeliverBean.DataBean.ListBean item) {

            helper.setText(R.id.text_time1,item.getTime_one());
            helper.setText(R.id.text_time2,item.getTime_two());
            helper.setText(R.id.text_title,item.getTitle());
            // Row 0 gets dark text, the line_v2 connector and no upper connector. Row 1 is dark
            // with a gray line. Later rows use gray text. Holders are recycled, so every branch
            // sets line0 and the colours again.
            if(helper.getLayoutPosition()==0){
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                helper.line.setBackgroundResource(R.drawable.line_v2);
                helper.line0.setVisibility(View.INVISIBLE);
            }else if(helper.getLayoutPosition()==1){
                helper.line0.setVisibility(View.VISIBLE);
                helper.line.setBackgroundColor(0xFFD8D8D8);
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
            }else{
                helper.line0.setVisibility(View.VISIBLE);
                helper.line.setBackgroundColor(0xFFD8D8D8);
                helper.text_time1.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));
                helper.text_title.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));
                helper.text_content.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));

            }
            // With no picture, the row shows a 6dp gray dot with its original top margin restored.
            // Glide's clear cancels any load left over from a recycled row, so an old picture
            // cannot later replace the dot.
            if(TextUtils.isEmpty(item.getPic())){//6dp 正圆
                helper.text_time1.setPadding(0,0,0,0);
                helper.text_title.setPadding(0,0,0,0);
                Glide.with(getContext()).clear(helper.img_circle);
                ((LinearLayout.LayoutParams) helper.img_circle.getLayoutParams()).topMargin = helper.circleTopMargin;
                helper.img_circle.getLayoutParams().height = ScreenUtils.dp2px(getContext(),6);
                helper.img_circle.getLayoutParams().width = ScreenUtils.dp2px(getContext(),6);
                helper.img_circle.setImageResource(R.drawable.circle_gray);
            }else{//圆
                // The picture case uses a 29dp image with no top margin. The time and title get
                // 8dp of top padding so they line up with the larger image.
                helper.text_time1.setPadding(0, ScreenUtils.dp2px(getContext(),8),0,0);
                helper.text_title.setPadding(0, ScreenUtils.dp2px(getContext(),8),0,0);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.img_circle.getLayoutParams();
                layoutParams.topMargin = 0;
                helper.img_circle.getLayoutParams().height = ScreenUtils.dp2px(getContext(),29);
                helper.img_circle.getLayoutParams().width = ScreenUtils.dp2px(getContext(),29);
                Glide.with(getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).centerCrop().into(helper.img_circle);
            }
            // The last row hides the connector below it. With 3 steps, position 2 equals size − 1,
            // so its line becomes INVISIBLE.
            if(helper.getLayoutPosition()==getData().size()-1){
                helper.line.setVisibility(View.INVISIBLE);
            }else{
                helper.line.setVisibility(View.VISIBLE);
            }

        }

        static class GoodsVH extends BaseViewHolder {
            TextView text_content;
            TextView text_title, text_time1;
            ImageView line,line0;
            ImageView img_circle;
            /**
             * Read once from the inflated layout, so convert can put back the margin that the
             * picture branch sets to 0.
             */
            int circleTopMargin;

            public GoodsVH(View view) {
                super(view);
                text_content = view.findViewById(R.id.text_content);
                text_title = view.findViewById(R.id.text_title);
                text_time1 = view.findViewById(R.id.text_time1);
                line = view.findViewById(R.id.line);
                line0 = view.findViewById(R.id.line0);
                img_circle = view.findViewById(R.id.img_circle);
                circleTopMargin = ((LinearLayout.LayoutParams) img_circle.getLayoutParams()).topMargin;
            }
        }
    }

    public interface Callback {

        /**
         * Receives the contact phone of a tapped step; steps with an empty phone never reach it.
         */
        void onCallPhone(String phone);
    }
}
