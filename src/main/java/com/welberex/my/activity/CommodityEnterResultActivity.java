/*
 * Shows the result of a shop entry application, chosen by a status code string passed in at
 * launch. newInstance packs the status, a message and a ShopEnterBean into a Bundle and starts the
 * activity. initView reads them back under the same keys and picks the image and texts for that
 * status. onClickView uses the same stored status to decide where the bottom button leads. The
 * status and bean stay in fields so the click handler can still reach them after initView.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.bean.ShopEnterBean;
import com.welberex.my.databinding.ActivityCommodityEnterResultBinding;

public class CommodityEnterResultActivity extends BaseActivity<ActivityCommodityEnterResultBinding, BaseViewModel> {

    /**
     * Bundle keys shared by newInstance and initView; renaming one side alone would leave that
     * value unread.
     */
    private final static String KEY_STATUS = "key_status";
    private final static String KEY_BEAN = "key_bean";
    private final static String KEY_MSG = "key_msg";

    private String mStatus;
    private String msg;
    private ShopEnterBean shopEnterBean;

    private final static String STATUS_ING = "1";//审核中
    private final static String STATUS_COMPLETE = "2";//完成
    private final static String STATUS_FAIL = "3";//失败
    private final static String STATUS_BUY = "4";//来购买
    /**
     * Codes 5 and 6 are handled the same way, both in the texts shown and in the button action.
     */
    private final static String STATUS_HAVE_PAID = "5";
    private final static String STATUS_HAVE_PAIDED = "6";

    /**
     * putSerializable takes a Serializable, so ShopEnterBean has to implement it. Only the six
     * status codes above change the screen; any other value leaves the layout as it is.
     */
    public static void newInstance(Activity context, String status,String msg, ShopEnterBean bean){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STATUS,status);
        bundle.putString(KEY_MSG,msg);
        bundle.putSerializable(KEY_BEAN,bean);
        ActivityUtils.startActivity(bundle,context,CommodityEnterResultActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityCommodityEnterResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);

        // The bean is read here but used only by the failure branch of onClickView, which hands it
        // back to the entry form for editing.
        mStatus = savedInstanceState.getString(KEY_STATUS);
        msg = savedInstanceState.getString(KEY_MSG);
        shopEnterBean = (ShopEnterBean)savedInstanceState.getSerializable(KEY_BEAN);

        // A status that matches none of the branches keeps the layout's own image and texts.
        if(STATUS_ING.equals(mStatus)){
            binding.iv.setImageResource(R.drawable.apply_result_success_img);
            binding.tvResult.setText("您的店铺申请入驻提交成功！");
            binding.tvContent.setText("请耐心等待审核~");
            binding.tvBack.setText("完成");
        }else if(STATUS_FAIL.equals(mStatus)){
            binding.iv.setImageResource(R.drawable.apply_result_fail_img);
            binding.tvResult.setText("您的店铺申请入驻审核失败！");
            binding.tvContent.setText("请您重新提交~");
            binding.tvBack.setText("进入编辑");
        }else if(STATUS_BUY.equals(mStatus)){
            binding.iv.setImageResource(R.drawable.apply_result_success_img);
            binding.tvResult.setText("审核通过！");
            binding.tvContent.setText("请缴纳保证金~");
            binding.tvBack.setText("去缴纳");
        }else if(STATUS_HAVE_PAID.equals(mStatus) || STATUS_HAVE_PAIDED.equals(mStatus)){
            binding.iv.setImageResource(R.drawable.apply_result_success_img);
            binding.tvResult.setText("已支付成功！");
            binding.tvContent.setText(" 平台会在1～3个工作日联系您，\n 协助您完成微信二级商户进件流程");
            binding.tvBack.setText("返回");
        }else if(STATUS_COMPLETE.equals(mStatus)){
            binding.iv.setImageResource(R.drawable.apply_result_success_img);
            // Only the completed case shows the passed message as the headline, and it hides the
            // second line instead of filling it.
            binding.tvResult.setText(msg);
            binding.tvContent.setVisibility(View.GONE);
            binding.tvBack.setText("返回");
        }
        // Taps on both views reach onClickView through the base class's debouncing.
        addDebouncingViews(binding.ivTitleLeft,binding.tvBack);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if(id == R.id.iv_title_left){
            finish();
        }else if(id == R.id.tv_back){
            // Pending, paid and completed only close the screen. A failed status reopens the entry
            // form with the saved bean, and status 4 opens the deposit screen; both then finish so
            // Back does not return here. An unknown status makes the button do nothing.
            if(STATUS_ING.equals(mStatus)|| STATUS_HAVE_PAID.equals(mStatus)
                    || STATUS_HAVE_PAIDED.equals(mStatus)
                    || STATUS_COMPLETE.equals(mStatus)){
                finish();
            }else if(STATUS_FAIL.equals(mStatus)){
                CommodityEnterActivity.newInstance(this,shopEnterBean);
                finish();
            }else if(STATUS_BUY.equals(mStatus)){
                ActivityUtils.startActivity(EarnestMoneyActivity.class);
                finish();
            }
        }
    }
}
