/*
 * Lets the user pick an after-sales service for one order item. The item id "oiid" and the "isyb"
 * flag come from the launching intent; one request loads the item summary and its service types,
 * and the observer fills the header and the list. Tapping an enabled type opens the matching form
 * with startActivityForResult under request code 100. When that form returns result code 100, this
 * screen passes the same code to its own caller and closes, so a finished request unwinds both
 * screens. The isyb flag picks between whole-number 元宝 amounts and the money prefix for prices.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.ServiceItemAdapter;
import com.welberex.my.bean.OrderServieceBean;
import com.welberex.my.databinding.ActivityOrderServiceBinding;
import com.welberex.my.viewmodel.OrderDetailViewModel;

import java.util.List;

//选择售后服务界面
public class OrderServiceActivity extends BaseActivity<ActivityOrderServiceBinding, OrderDetailViewModel> {

    private ServiceItemAdapter adapter;
    /**
     * Order item id from the intent. It is sent with the service-type request and forwarded to
     * every form.
     */
    private String oiid;
    /**
     * Price mode flag read from the intent. "1" selects the 元宝 format, and the value is forwarded
     * to the forms unchanged.
     */
    private String isyb="0";
    /**
     * Data from the last successful response. The click handler indexes its service type list by
     * adapter position, and these line up because the adapter is filled from that same list.
     */
    private OrderServieceBean.DataBean dataBean;
    @Override
    protected View getContentView() {
        binding = ActivityOrderServiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderDetailViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(OrderDetailViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading view stays up until the observer calls dismissLoadView, which happens on
        // both success and failure.
        showLoadView();
        oiid=getIntent().getStringExtra("oiid");
        isyb=getIntent().getStringExtra("isyb");
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivTitleLeft);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows whose isClick is not 1 ignore taps. Every form receives oiid, isyb and the
            // service type id as a string under service_type.
            if(dataBean.getServiceType().get(position).getIsClick()==1){
                if(dataBean.getServiceType().get(position).getId()==2){//仅退款
                    Intent intent=new Intent(OrderServiceActivity.this,ReturnMoneyActivity.class);
                    intent.putExtra("oiid",oiid);
                    intent.putExtra("isyb",isyb);
                    intent.putExtra("service_type",""+dataBean.getServiceType().get(position).getId());
                    startActivityForResult(intent,100);
                }else if(dataBean.getServiceType().get(position).getId()==1){//换货
                    // Exchange and return-with-refund share ReturnMoneyAndGoodsActivity and differ
                    // only in the "type" extra: "1" for id 1 and "0" for id 3.
                    Intent intent=new Intent(OrderServiceActivity.this,ReturnMoneyAndGoodsActivity.class);
                    intent.putExtra("oiid",oiid);
                    intent.putExtra("isyb",isyb);
                    intent.putExtra("service_type",""+dataBean.getServiceType().get(position).getId());
                    intent.putExtra("type","1");
                    startActivityForResult(intent,100);
                }else if(dataBean.getServiceType().get(position).getId()==3){//退货退款
                    Intent intent=new Intent(OrderServiceActivity.this,ReturnMoneyAndGoodsActivity.class);
                    intent.putExtra("oiid",oiid);
                    intent.putExtra("isyb",isyb);
                    intent.putExtra("service_type",""+dataBean.getServiceType().get(position).getId());
                    intent.putExtra("type","0");
                    startActivityForResult(intent,100);
                }
            }
        });
        // The request is sent before the observer is registered. With LiveData, a value set in
        // between is still delivered to the new observer once the screen is started.
        mViewModel.getOrderService("choose_return_service_type", MMKVHelper.getUid(),oiid);

        mViewModel.getmServieceSuccess().observe(this, orderServieceBean -> {
            if(orderServieceBean.getStatus()==1){
                changeView(orderServieceBean.getData());
                // Kept for the click handler. An empty service list leaves the adapter as it was.
                dataBean=orderServieceBean.getData();
                List<OrderServieceBean.DataBean.ServiceTypeBean> list = orderServieceBean.getData().getServiceType();
                if(list.size()>0){

                    adapter.setList(list);
                }
            }else{
                ToastUtils.showShort(orderServieceBean.getMsg());
            }

            dismissLoadView();
        });
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left){
            finish();
        }
    }


    /**
     * Fills the header from one response: name, unit price, quantity, total, spec text, the
     * seven-day return badge and the picture.
     */
    private void changeView(OrderServieceBean.DataBean item){
        binding.textName.setText(item.getGoodsName());
        // In 元宝 mode the fraction is dropped by splitting on the dot, so "12.50" shows as "12元宝".
        // Otherwise the money string resource is prefixed to the raw value. The total below
        // follows the same rule.
        if(isyb.equals("1")){
            String  attrPrice=item.getAttrPrice();
            if(attrPrice.contains(".")){
                String[] strArray=attrPrice.split("\\.");
                binding.textPrice.setText(strArray[0]+"元宝");
            }else{
                binding.textPrice.setText(attrPrice+"元宝");
            }
        }else{
            binding.textPrice.setText(String.format("%s%s",getString(R.string.money),item.getAttrPrice()));
        }

        binding.textCount.setText(String.format("×%s",item.getNum()));
        if(isyb.equals("1")){
            String  totalPrice=item.getTotalPrice();
            if(totalPrice.contains(".")){
                String[] strArray=totalPrice.split("\\.");
                binding.textTotalMoney.setText(strArray[0]+"元宝");
            }else{
                binding.textTotalMoney.setText(totalPrice+"元宝");
            }
        }else{
            binding.textTotalMoney.setText(String.format("%s%s",getString(R.string.money),item.getTotalPrice()));
        }
        // Spec values are joined with single spaces, so ["Red","XL"] becomes "Red XL". A null list
        // leaves the text empty.
        String specification="";
        if(item.getLinkInfo()!=null){
            for(String  s : item.getLinkInfo()){
                if(TextUtils.isEmpty(specification))  specification=s;
                else specification=specification+" "+s;
            }
        }

        binding.tvSpecification.setText(specification);

        // Only "0" and "1" change the badge. Any other value leaves tvSales as the layout defines
        // it.
        String sevenDays=item.getSeven_days();
        if(sevenDays.equals("0")){
            binding.tvSales.setText("不支持7天无理由退换货");
            binding.tvSales.setTextColor(0xFF757575);
            binding.tvSales.setBackgroundResource(R.drawable.text_round_border4);
            binding.tvSales.setVisibility(View.VISIBLE);
        }else if(sevenDays.equals("1")){
            binding.tvSales.setText("支持7天无理由退换货");
            binding.tvSales.setTextColor(0xFFFF3F3F);
            binding.tvSales.setBackgroundResource(R.drawable.text_round_border5);
            binding.tvSales.setVisibility(View.VISIBLE);
        }
        Glide.with(this)
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(binding.imgPic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A service form that finishes with code 100 makes this screen return the same code, so
        // its caller can react as well.
        if(requestCode==100&&resultCode==100){
            setResult(100);
            finish();
        }
    }
}
