/*
 * Shows the same bottom refund reason sheet as the other reason dialog, but for return-goods
 * reasons and with its own inner adapter. The list and callback must be set before onCreateView,
 * which fills the adapter from the list. Tapping a row reports its position, rebinds the list and
 * dismisses the sheet. The inner adapter draws each reason's name and a selected or unselected
 * icon from its checked flag, and onStart docks the window full width at the bottom.
 */
package com.welberex.my.dialog;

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
import com.welberex.my.bean.ReturnGoodsBean;

import java.util.List;

public class ReturnReasonDialog2 extends DialogFragment {
    private Callback callback;
    private List<ReturnGoodsBean.DataBean.ReturnReasonBean> dataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_logisitics_status, null);
        TextView textTitle = view.findViewById(R.id.text_title);
        textTitle.setText("退款原因");
        LinearLayout llO = view.findViewById(R.id.ll_o);
        llO.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReturnReasonAdapter adapter = new ReturnReasonAdapter();
        // The adapter is filled here from the current field, so a later setDataList call does not
        // change the rows until a row tap rebinds from the new list.
        adapter.replaceData(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(callback != null) {
                callback.onItemClicked(position);
            }
            // Rebinding after the callback redraws the checked icons from whatever flags the
            // callback changed, just before the sheet closes.
            adapter.replaceData(dataList);
            dismiss();
        });
        view.findViewById(R.id.img_closed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //进行设置
    @Override
    public void onStart() {
        super.onStart();
        // Params are applied in onStart, when the dialog's window exists; a null dialog or window
        // is skipped, as when the fragment is not shown as a dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                initParams(window);
            }
        }
    }

    //底部显示，宽高
    void initParams(Window window) {
        // Same placement as the other reason dialog: full width, height following content, gravity
        // at the bottom.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public List<ReturnGoodsBean.DataBean.ReturnReasonBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ReturnGoodsBean.DataBean.ReturnReasonBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Binds each reason row from adapter_reason_item, with GoodsVH as the holder type so a row's
     * views are looked up once per holder rather than on every bind.
     */
    private class ReturnReasonAdapter extends BaseQuickAdapter<ReturnGoodsBean.DataBean.ReturnReasonBean, ReturnReasonAdapter.GoodsVH> {
        public ReturnReasonAdapter() {
            super(R.layout.adapter_reason_item);
        }

        @Override
        protected void convert(GoodsVH helper, ReturnGoodsBean.DataBean.ReturnReasonBean item) {
            helper.textTitle.setText(item.getName());
            // The checked flag alone picks the icon, and both branches set one, so a recycled row
            // never keeps the previous item's icon.
            if(item.isChecked()) {
                helper.img_icon.setImageResource(R.drawable.choice_selected);
            } else {
                helper.img_icon.setImageResource(R.drawable.choice_normal);
            }
        }


        class GoodsVH extends BaseViewHolder {
            View line;
            TextView textTitle;
            ImageView img_icon;

            public GoodsVH(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_icon);
                line = itemView.findViewById(R.id.line);
                textTitle = itemView.findViewById(R.id.text_title);
            }
        }
    }

    public interface Callback {
        void onItemClicked(int position);
    }
}
