/*
 * Builds and shows a plain Dialog listing bank cards for payment, marks the card the user taps as
 * selected, and reports that card through a listener. selectCardPayDialog creates a new dialog on
 * each call, copies the bank list into the shared info list, and attaches an adapter with an
 * add-card footer. setRefresh and onSelectActClick both work on that same list and adapter. Both
 * listeners are stored through the methods named after their interfaces and are called directly on
 * tap, so they must be registered before the dialog is shown.
 */
package com.welberex.my.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.common.adapter.SelectCardPayAdapter;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.network.bean.PaySwitchBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCardPayDialog implements SelectCardPayAdapter.OnSelectListener {
    private Dialog selectPayDialog;
    private RecyclerView rv;
    private LinearLayout headSelect;
    private ImageView backIv;
    private SelectCardPayAdapter mAdapter;
    private List<PaySwitchBean.DataBean.BankBean.BanklistBean> info = new ArrayList<>();

    private OnSelectCardListener onSelectCardListener;
    public void OnSelectCardListener(OnSelectCardListener onSelectCardListener) {
        this.onSelectCardListener = onSelectCardListener;
    }

    private OnAddCardListener onAddCardListener;
    public void OnAddCardListener(OnAddCardListener onAddCardListener) {
        this.onAddCardListener = onAddCardListener;
    }

    public void selectCardPayDialog(PaySwitchBean.DataBean.BankBean band, Activity activity) {
        // info is reused across calls, so it is emptied before the new list is copied in;
        // otherwise cards from an earlier opening would be listed twice.
        info.clear();
        selectPayDialog = new Dialog(activity, R.style.Theme_Light_Dialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_select_card_pay, null);
        Window dialogWindow = selectPayDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lps = dialogWindow.getAttributes();
        lps.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lps.height = Utils.getDimensionPixelSize(R.dimen.dp_360);
        dialogWindow.setAttributes(lps);
        // Not cancelable, so the back key and outside touches do not close it; in this class only
        // the back icon and dismissDialog close it.
        selectPayDialog.setCancelable(false);
        selectPayDialog.setContentView(inflate);
        backIv = selectPayDialog.findViewById(R.id.back_iv);
        rv = selectPayDialog.findViewById(R.id.select_rv);
        selectPayDialog.show();

        info.addAll(band.getBanklist());
        rv.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SelectCardPayAdapter(info);
        rv.setAdapter(mAdapter);
        mAdapter.OnSelectListener(this);
        addFooterView(activity);

        //返回键
        backIv.setOnClickListener(v -> {
            selectPayDialog.dismiss();
        });
    }

    //添加加号
    private void addFooterView(Activity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.head_select_crad_pay, null);
        headSelect = inflate.findViewById(R.id.head_select);
        headSelect.setOnClickListener(v -> { //添加银行卡
            onAddCardListener.onAddCardActClick();
        });
        mAdapter.addFooterView(inflate);
    }

    //关闭
    public void dismissDialog() {
        if (selectPayDialog != null) {
            selectPayDialog.dismiss();
        }
    }

    //刷新
    public void setRefresh(List<PaySwitchBean.DataBean.BankBean.BanklistBean> info) {
        // The adapter exists only after selectCardPayDialog has run, so a refresh before then is
        // ignored.
        if (mAdapter != null) {
            this.info.clear();
            this.info.addAll(info);
            mAdapter.setList(this.info);
        }
    }

    //选中卡信息
    @Override
    public void onSelectActClick(String bank, String id, String phone) {
        for (int i = 0; i < info.size(); i++) {
            // TextUtils.equals also treats two nulls as equal. For cards with ids A and B and a
            // tapped id of B, A is unset and B is set, so only cards with the tapped id stay
            // selected.
            if (TextUtils.equals(id, info.get(i).getCard_id())) {
                info.get(i).setSelect(true);
            } else {
                info.get(i).setSelect(false);
            }
        }
        mAdapter.setList(info);
        onSelectCardListener.onSelectCardActClick(bank, id, phone);
    }

    public interface OnSelectCardListener {
        void onSelectCardActClick(String bank, String id, String phone);
    }

    public interface OnAddCardListener {
        void onAddCardActClick();
    }
}
