/*
 * Shows one feedback record. newInstance puts a FeedbackRecordItem into a Bundle under
 * KEY_FEEDBACK_RECORD and starts this screen. When initView receives a non-null saved-instance
 * bundle, it reads an item from it and fills in the submit time, question text, reply time and
 * reply text. The back button is the only click target, and it closes the screen.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.bean.FeedbackRecordItem;
import com.welberex.my.databinding.ActivityFeedbackRecordDetailBinding;

public class FeedbackRecordDetailActivity extends BaseActivity<ActivityFeedbackRecordDetailBinding, BaseViewModel> {
    /**
     * This key is shared by the writer in newInstance and the reader in initView, so both must use
     * the same string for the lookup to find the item.
     */
    private final static String KEY_FEEDBACK_RECORD = "key_feedback_record";
    public static void newInstance(FeedbackRecordItem recordItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_FEEDBACK_RECORD, recordItem);
        ActivityUtils.startActivity(bundle,FeedbackRecordDetailActivity.class);
    }
    @Override
    protected View getContentView() {
        binding = ActivityFeedbackRecordDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        // The text views are filled only when a saved state exists; otherwise they keep whatever
        // the layout defines.
        if(savedInstanceState != null){
            FeedbackRecordItem item = (FeedbackRecordItem) savedInstanceState.getSerializable(KEY_FEEDBACK_RECORD);
            binding.tvSubmitTime.setText(item.getTime());
            binding.tvSubmit.setText(item.getQuestionDetail());
            binding.tvReturnTime.setText(item.getReturnTime());
            binding.tvReturn.setText(item.getReturnDesc());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        // This screen has no view model, so null is handed to the base class.
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if(id == R.id.title_back_tv){
            finish();
        }
    }

}
