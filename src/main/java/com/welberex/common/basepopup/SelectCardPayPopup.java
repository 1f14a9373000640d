/*
 * Shows a popup that lists bank cards to pay with, lets the user pick one and offers an extra row
 * for adding a card. setBeanData must run before build, because build reads the bank list from
 * that bean, fills the shared info list, creates the adapter and attaches the add-card row. After
 * build, setRefresh replaces the list contents. A card tap arrives through onSelectActClick, which
 * marks the chosen card in info and passes it on to the select listener.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.common.R;
import com.welberex.common.adapter.SelectCardPayAdapter;
import com.welberex.common.databinding.PopupSelectCardPayBinding;
import com.welberex.network.bean.PaySwitchBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCardPayPopup extends BasePopup<PopupSelectCardPayBinding> implements SelectCardPayAdapter.OnSelectListener {

    /**
     * Set by setBeanData and read only in build; it stays null until setBeanData is called.
     */
    private PaySwitchBean.DataBean.BankBean bean;
    /**
     * The one list the popup keeps in step with the adapter; build, setRefresh and
     * onSelectActClick all change this same instance and then hand it to the adapter.
     */
    private List<PaySwitchBean.DataBean.BankBean.BanklistBean> info = new ArrayList<>();
    private SelectCardPayAdapter mAdapter;
    private OnAddCardListener onAddCardListener;
    private OnSelectCardListener onSelectCardListener;

    public SelectCardPayPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_select_card_pay;
    }

    @Override
    protected void initPopup() {
        binding.backIv.setOnClickListener(v -> delayDismiss());
    }

    public SelectCardPayPopup setBeanData(PaySwitchBean.DataBean.BankBean bankBean) {
        bean = bankBean;
        return this;
    }

    /**
     * Each call appends the bean's bank list to info again and creates a new adapter, so repeated
     * calls show cards twice.
     */
    public SelectCardPayPopup build() {
        info.addAll(bean.getBanklist());
        binding.selectRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SelectCardPayAdapter(info);
        binding.selectRv.setAdapter(mAdapter);
        mAdapter.OnSelectListener(this);
        // The add-card row is inflated without a parent and attached with addFooterView, so it
        // appears after the cards rather than above them.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_select_crad_pay, null);
        LinearLayout headSelect = headView.findViewById(R.id.head_select);
        headSelect.setOnClickListener(v -> {
            // Tapping the add-card row does nothing until OnAddCardListener has been given a
            // listener.
            if (onAddCardListener != null) {
                onAddCardListener.onAddCardActClick();
            }
        });
        mAdapter.addFooterView(headView);
        return this;
    }

    /**
     * Does nothing before build, since mAdapter is still null; after that it clears info, refills
     * it with beans and pushes it to the adapter.
     */
    public void setRefresh(List<PaySwitchBean.DataBean.BankBean.BanklistBean> beans) {
        if (mAdapter != null) {
            info.clear();
            info.addAll(beans);
            mAdapter.setList(info);
        }
    }

    @Override
    public void onSelectActClick(String bankName, String carId, String bankno) {
        // Marks as selected only the entries whose card_id equals carId, and clears every other
        // entry; for ids "a" and "b" with carId "b", "a" becomes false and "b" true.
        // TextUtils.equals treats two nulls as equal.
        for (int i = 0; i < info.size(); i++) {
            if (TextUtils.equals(carId, info.get(i).getCard_id())) {
                info.get(i).setSelect(true);
            } else {
                info.get(i).setSelect(false);
            }
        }
        mAdapter.setList(info);
        // No null check here, so OnSelectCardListener must be set before any card can be tapped.
        onSelectCardListener.onSelectCardActClick(bankName, carId, bankno);
    }

    /**
     * Both listener setters return this, so they can be chained with setBeanData and build.
     */
    public SelectCardPayPopup OnAddCardListener(OnAddCardListener addCardListener) {
        onAddCardListener = addCardListener;
        return this;
    }

    public SelectCardPayPopup OnSelectCardListener(OnSelectCardListener selectCardListener) {
        onSelectCardListener = selectCardListener;
        return this;
    }

    public interface OnAddCardListener {
        void onAddCardActClick();
    }

    public interface OnSelectCardListener {
        void onSelectCardActClick(String bankName, String carId, String bankno);
    }
}
