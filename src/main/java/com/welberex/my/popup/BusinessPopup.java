/*
 * Popup listing business-scope options. The constructor fills the list at once, with selectId
 * handed to the adapter. Tapping a row passes that option's id and name to the callback and
 * dismisses; the close button only dismisses.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.adapter.ApplyShopClassifySelectAdapter;
import com.welberex.my.bean.ApplySelect;
import com.welberex.my.databinding.DialogApplyShopClassifySelectBinding;

import java.util.List;

/**
 * 功能描述：经营范围
 */
public class BusinessPopup extends BasePopup<DialogApplyShopClassifySelectBinding> {
    private String selectId;
    private BusinessPopup.OnChooseBack mCallBack;
    private ApplyShopClassifySelectAdapter adapter;
    private List<ApplySelect> list;

    public BusinessPopup(Context context, List<ApplySelect> list, String selectId, OnChooseBack mCallBack) {
        super(context);
        this.list = list;
        this.selectId = selectId;
        this.mCallBack = mCallBack;
        // getData runs inside the constructor and uses binding as soon as super(context) returns.
        getData();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.ivClose.setOnClickListener(view -> delayDismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_apply_shop_classify_select;
    }

    private void getData() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ApplyShopClassifySelectAdapter(selectId);
        binding.rv.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter hides the field of the same name and is generic, so
            // the item is cast to ApplySelect.
            ApplySelect applySelect = (ApplySelect) adapter.getData().get(position);
            // With no callback, a tap does nothing and the popup stays open.
            if (mCallBack != null) {
                mCallBack.onSelectChoose(applySelect.getId(), applySelect.getName());
                delayDismiss();
            }
        });
    }

    public interface OnChooseBack {
        void onSelectChoose(String id, String name);
    }


}
