/*
 * Tax-rate notice popup. The constructor takes the goods' toast data, and getData shows its title
 * text in the colour it carries and its items in a vertical list. The close icon dismisses it.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.adapter.TaxRateAdapter;
import com.welberex.my.bean.MallGoodsBean;
import com.welberex.my.databinding.PopupTaxRateBinding;

import java.util.List;

public class TaxRatePopup extends BasePopup<PopupTaxRateBinding> {

    private MallGoodsBean.DataBean.KjToastBean dataBean;

    public TaxRatePopup(Context context, MallGoodsBean.DataBean.KjToastBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_tax_rate;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.imgClosed.setOnClickListener(view -> delayDismiss());
    }

    /**
     * Reads the title and items straight from dataBean, so dataBean and its title must be non-null
     * when the constructor runs.
     */
    private void getData() {
        MallGoodsBean.DataBean.KjToastBean.TitleBean titleBean = dataBean.getTitle();
        List<MallGoodsBean.DataBean.KjToastBean.ItemBean> itemBeans = dataBean.getItem();

        binding.tvTitle.setText(titleBean.getContent());
        // The colour arrives without a leading "#"; for example, "FF4556" becomes "#FF4556".
        // Color.parseColor throws IllegalArgumentException if the result is not a valid colour.
        binding.tvTitle.setTextColor(Color.parseColor("#" + titleBean.getColor()));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TaxRateAdapter adapter = new TaxRateAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(itemBeans);
    }
}
