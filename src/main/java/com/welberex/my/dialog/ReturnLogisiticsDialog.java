/*
 * Shows a bottom sheet that lists one row per entry of dataList, each with its name and an
 * unchecked choice icon. onCreate sets the untitled style. onCreateView builds the list from
 * whatever dataList holds at that moment. onStart stretches the window across the bottom of the
 * screen. Tapping a row passes its position to the callback, when one is set, and then closes the
 * sheet; the close icon only closes it.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ReturnMoneyBean;

import java.util.List;

/**
 * Bottom list of the goods' logistics states (received or not) for a refund; each state carries
 * its own reasons. Set dataList and callback before showing.
 */
public class ReturnLogisiticsDialog extends DialogFragment {
    private Callback callback;
    private List<ReturnMoneyBean.DataBean.ReturnReasonBeanX> dataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it belongs in onCreate and
        // not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's own root layout params are not applied; the
        // dialog window's size is set in onStart instead.
        View view = inflater.inflate(R.layout.dialog_logisitics_status, null);
        TextView textTitle = view.findViewById(R.id.text_title);
        textTitle.setText("货物状态");
        view.findViewById(R.id.ll_o).setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<ReturnMoneyBean.DataBean.ReturnReasonBeanX, BaseViewHolder> adapter =
                new BaseQuickAdapter<ReturnMoneyBean.DataBean.ReturnReasonBeanX, BaseViewHolder>(R.layout.adapter_reason_item) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, ReturnMoneyBean.DataBean.ReturnReasonBeanX item) {
                        holder.setText(R.id.text_title, item.getName());
                        // Every row gets the same unchecked icon; no selected state is drawn,
                        // because a tap closes the sheet at once.
                        holder.setImageResource(R.id.img_icon, R.drawable.choice_normal);
                    }
                };
        // dataList is read only here, so setDataList must be called before the view is created; a
        // later call does not change the list already shown.
        adapter.setList(dataList);
        recyclerView.setAdapter(adapter);
        // position indexes dataList as it was handed in, which lets the callback look up the
        // chosen entry. The sheet is dismissed even when no callback is set.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (callback != null) {
                callback.onItemClicked(position);
            }
            dismiss();
        });
        view.findViewById(R.id.img_closed).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after super.onStart has shown the dialog. Setting width, height
        // and gravity here overrides the theme's size, so the sheet spans the full width, wraps
        // its content and sits at the bottom.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDataList(List<ReturnMoneyBean.DataBean.ReturnReasonBeanX> dataList) {
        this.dataList = dataList;
    }

    /**
     * Receives the tapped row's index in the list given to setDataList.
     */
    public interface Callback {
        void onItemClicked(int position);
    }
}
