/*
 * Lists sample orders with the order time, status, a price breakdown, the payable amount and a
 * nested list of goods. The constructor type decides which action buttons show: "3" shows both,
 * "4" shows only check logistics, and "2" or any other value hides both. Button taps and taps on
 * any nested goods row pass the whole order to SampleListener. That listener must be set through
 * OnSampleListener before any tap, because it is called directly.
 */
package com.welberex.my.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ExampleBean;

public class SampleAdapter extends BaseQuickAdapter<ExampleBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private SampleListener sampleListener;

    public void OnSampleListener(SampleListener sampleListener) {
        this.sampleListener = sampleListener;
    }

    public interface SampleListener {
        void OnCheckLogisticsListener(ExampleBean.DataBean.ListBean item);

        void OnConfirmReceiptListener(ExampleBean.DataBean.ListBean item);

        void OnClickLinearListener(ExampleBean.DataBean.ListBean item);
    }

    private String type;

    public SampleAdapter(String type) {
        super(R.layout.sample_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExampleBean.DataBean.ListBean item) {

        // In setGone, true hides the view and false shows it. The "2" and default cases do the
        // same thing.
        switch (type) {
            case "2":
                helper.setGone(R.id.check_logistics_tv, true);
                helper.setGone(R.id.confirm_receipt_tv, true);
                break;
            case "3":
                helper.setGone(R.id.check_logistics_tv, false);
                helper.setGone(R.id.confirm_receipt_tv, false);
                break;
            case "4":
                helper.setGone(R.id.check_logistics_tv, false);
                helper.setGone(R.id.confirm_receipt_tv, true);
                break;
            default:
                helper.setGone(R.id.check_logistics_tv, true);
                helper.setGone(R.id.confirm_receipt_tv, true);
                break;
        }

        helper.setText(R.id.order_time_tv, item.getOrder_time());
        helper.setText(R.id.status_text, item.getStatus_text());
        //（总价¥2.00、优惠¥1.00）应付款：
        helper.setText(R.id.price_tv,"（总价¥"+item.getOriginal_totle_price()+"、优惠¥"+item.getCoupon_fee()+"）应付款：");
        // The payable amount is shown exactly as the item string gives it, with no formatting.
        helper.setText(R.id.real_price_tv, item.getReal_price());

        // A new LinearLayoutManager and SampleGoodsAdapter are created on every bind. They replace
        // whatever the recycled row's nested list held before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SampleGoodsAdapter adapter = new SampleGoodsAdapter(item.getItem());
        recyclerView.setAdapter(adapter);

        helper.getView(R.id.check_logistics_tv).setOnClickListener(v -> sampleListener.OnCheckLogisticsListener(item));
        helper.getView(R.id.confirm_receipt_tv).setOnClickListener(v -> sampleListener.OnConfirmReceiptListener(item));

        // A tap on any goods row reports the outer order, not the tapped goods item or its
        // position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                sampleListener.OnClickLinearListener(item);
            }
        });

    }
}
