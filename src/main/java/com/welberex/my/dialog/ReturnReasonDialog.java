/*
 * Shows a bottom sheet listing refund reasons and reports the tapped row's position to a callback.
 * The caller sets the reason list and callback before the view is created, because onCreateView
 * hands the list to the adapter there. The sheet reuses a logistics status layout, retitles it and
 * hides one section. onStart stretches the window across the bottom of the screen, and either a
 * row tap or the close icon dismisses the sheet.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.my.R;
import com.welberex.my.adapter.ReturnReasonAdapter;
import com.welberex.my.bean.ReturnMoneyBean;

import java.util.List;

public class ReturnReasonDialog extends DialogFragment {
    private Callback callback;
    private List<ReturnMoneyBean.DataBean.ReturnReasonBeanX.ReturnReasonBean> dataList;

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
        adapter.setList(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(callback != null) {
                callback.onItemClicked(position);
            }
            // Rebinds the same list after the callback runs, so any changes the callback made to
            // the items are redrawn before the sheet closes.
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
        // getDialog or its window can be null, for example when the fragment is not shown as a
        // dialog, so the layout params are applied only when both exist.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                initParams(window);
            }
        }
    }

    //底部显示，宽高
    void initParams(Window window) {
        // MATCH_PARENT width with BOTTOM gravity makes the sheet span the screen along its bottom
        // edge, while WRAP_CONTENT lets its height follow the list.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public List<ReturnMoneyBean.DataBean.ReturnReasonBeanX.ReturnReasonBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ReturnMoneyBean.DataBean.ReturnReasonBeanX.ReturnReasonBean> dataList) {
        this.dataList = dataList;
    }

    public interface Callback {
        void onItemClicked(int position);
    }
}
