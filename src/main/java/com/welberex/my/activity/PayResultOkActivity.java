/*
 * Shows the payment success screen and routes its buttons using the order id, the room id and the
 * example flag. start packs those three values into a bundle under fixed keys, and initView reads
 * them back by the same keys. An empty room id shows only the order button, "-1" turns that button
 * into a plain return, and any other room id shows the back button plus the order link. Order
 * actions open OrderDetailActivity for the order and then close this screen.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityPayResultOkBinding;

public class PayResultOkActivity extends BaseActivity<ActivityPayResultOkBinding, BaseViewModel> {
    /**
     * Bundle keys shared by start and initView.
     */
    private static final String KEY_ORDER_ID = "key_order_id";
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_IS_EXAMPLE = "key_is_example";
    private String mOrderId;
    private String mRoomId;
    private String is_example;
    public static void start(Activity activity, String orderId,String roomId,String is_example) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_ID, orderId);
        bundle.putString(KEY_ROOM_ID,roomId);
        bundle.putString(KEY_IS_EXAMPLE,is_example);
        ActivityUtils.startActivity(bundle,activity, PayResultOkActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityPayResultOkBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(BaseViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivTitleLeft,binding.btnBack,binding.btnOrder,binding.tvOrder);
        // The three values are read from savedInstanceState using the keys that start wrote.
        mOrderId = savedInstanceState.getString(KEY_ORDER_ID);
        mRoomId = savedInstanceState.getString(KEY_ROOM_ID);
        is_example = savedInstanceState.getString(KEY_IS_EXAMPLE);
        if (TextUtils.isEmpty(mRoomId)){
            binding.btnOrder.setVisibility(View.VISIBLE);
            binding.btnBack.setVisibility(View.GONE);
            binding.tvOrder.setVisibility(View.GONE);
        }else {
            // "-1" keeps the single button but relabels it and changes the tip text. Other room
            // ids hide it and show btnBack and tvOrder instead.
            if (mRoomId.equals("-1")){
                binding.tvTip.setText("支付成功啦~");
                binding.btnOrder.setText("返回");
                binding.btnOrder.setVisibility(View.VISIBLE);
                binding.btnBack.setVisibility(View.GONE);
                binding.tvOrder.setVisibility(View.GONE);
            }else {
                binding.btnOrder.setVisibility(View.GONE);
                binding.btnBack.setVisibility(View.VISIBLE);
                binding.tvOrder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left){
            finish();
        }else if (id == R.id.btn_back){
            finish();
        }else if (id==R.id.btn_order || id == R.id.tv_order){
            if (TextUtils.isEmpty(mRoomId)){
                // The last argument is "1" when is_example is empty and "2" otherwise. The other
                // arguments are the same in every call.
                if (TextUtils.isEmpty(is_example))
                    OrderDetailActivity.newInstance(this,mOrderId,"2",false,100,"1");
                else OrderDetailActivity.newInstance(this,mOrderId,"2",false,100,"2");
                finish();
            }else {
                if (mRoomId.equals("-1")){
                    finish();
                }else {
                    if (TextUtils.isEmpty(is_example))
                        OrderDetailActivity.newInstance(this,mOrderId,"2",false,100,"1");
                    else OrderDetailActivity.newInstance(this,mOrderId,"2",false,100,"2");
                    finish();
                }
            }
        }
    }
}
