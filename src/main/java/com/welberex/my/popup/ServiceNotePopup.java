/*
 * Read-only popup that lists service notes from the goods data in a vertical list, with a close
 * button. getData hands the list given to the constructor to the adapter, and onViewCreated
 * creates that adapter and wires the close icon.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.adapter.ServiceNoteAdapter;
import com.welberex.my.bean.MallGoodsBean;
import com.welberex.my.databinding.PopupServiceNoteBinding;

import java.util.List;

public class ServiceNotePopup extends BasePopup<PopupServiceNoteBinding> {
    private ServiceNoteAdapter adapter;
    List<MallGoodsBean.DataBean.ExplainBean> explain;
    public ServiceNotePopup(Context context, List<MallGoodsBean.DataBean.ExplainBean> list) {
        super(context);
        explain = list;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_service_note;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ServiceNoteAdapter();
        binding.rv.setAdapter(adapter);
        binding.ivClose.setOnClickListener(view -> delayDismiss());
    }

    /**
     * Passes the stored explain list to the adapter field that onViewCreated assigns.
     */
    private void getData() {
        adapter.setList(explain);
    }
}
