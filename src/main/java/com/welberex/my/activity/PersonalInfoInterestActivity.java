/*
 * Lets the user pick hobby tags from a four-column grid. The tag list arrives through the view
 * model along with minimum and maximum counts, which go to the adapter. The adapter tracks the
 * selection and reports each change back through SelectListener. Tapping finish saves the
 * selection when the adapter's checkMin passes. A status 1 answer returns RESULT_OK to the caller,
 * which then refetches the profile.
 */
package com.welberex.my.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.adapter.PersonalInfoInterestAdapter;
import com.welberex.my.bean.InterestBean;
import com.welberex.my.bean.SaveHobbyTagBean;
import com.welberex.my.databinding.ActivityPersonalInfoInterestBinding;
import com.welberex.my.viewmodel.InterestViewModel;

/**
 * 兴趣爱好
 */
public class PersonalInfoInterestActivity extends BaseActivity<ActivityPersonalInfoInterestBinding, InterestViewModel>
        implements PersonalInfoInterestAdapter.SelectChangeListener {

    /**
     * Holds the tag list, the selection and the min/max limits; this screen reads the selection
     * only through checkMin and getSelect.
     */
    private PersonalInfoInterestAdapter mAdapter;

    @Override
    protected View getContentView() {
        binding = ActivityPersonalInfoInterestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected InterestViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(InterestViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_close) {//关闭
            finish();

        }else if (id == R.id.tv_finish) {//保存

            // When checkMin fails, nothing is sent from here and the screen stays open.
            if (mAdapter.checkMin()) {
                mViewModel.saveHobbyTag("save_hobby_tag", MMKVHelper.getUid(), mAdapter.getSelect());
            }

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivClose,
                binding.tvFinish
                );

        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new PersonalInfoInterestAdapter();
        binding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectChangeListener(this);

        // The tag list response is handled by the first observer in viewModelBack.
        mViewModel.hobbyTagList("hobby_tag_list", MMKVHelper.getUid());

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getInterestResponse().observe(this, new Observer<InterestBean>() {
            @Override
            public void onChanged(InterestBean interestBean) {
                if (interestBean.getStatus() == 1) {
                    // Passes both limits to the adapter, which enforces them as tags are toggled.
                    mAdapter.changeData(interestBean.getData().getHobby_tag_list(),
                            interestBean.getData().getMin(),interestBean.getData().getMax());
                    setDesc(interestBean.getData().getMin());

                } else {
                    ToastUtils.showShort(interestBean.getMsg());
                }
            }
        });

        mViewModel.getSaveResponse().observe(this, new Observer<SaveHobbyTagBean>() {
            @Override
            public void onChanged(SaveHobbyTagBean saveHobbyTagBean) {
                ToastUtils.showShort(saveHobbyTagBean.getMsg());
                // The server message is shown either way. Only status 1 sets RESULT_OK and closes
                // the screen, which makes the profile page refetch.
                if (saveHobbyTagBean.getStatus() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 说明文字
     * @param min  最少选择的数量
     */
    private void setDesc(int min) {
        // The minimum count is inserted into the format string.
        binding.mTvDesc.setText(Utils.getString(R.string.personal_info_interest_desc,min));
    }

    /**
     * 选择改变监听
     * @param size   已选择的数量
     * @param max    最多选择的数量
     */
    @Override
    public void SelectListener(int size, int max) {
        String string = Utils.getString(R.string.personal_info_interest_tip, size, max);

        SpannableString spannableString = new SpannableString(string);
        // Bolds and colors the text from after the first "择" up to the first "个". For a text such
        // as "已选择3/5个", "择" is at 2 and "个" at 6, so characters 3 to 6 ("3/5") are highlighted.
        int index_start = string.indexOf("择");
        int index_end = string.indexOf("个");
        //加粗
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, index_start + 1, index_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文字颜色
        ForegroundColorSpan span1 = new ForegroundColorSpan(Utils.getColor(R.color.color_FF3E5F));
        spannableString.setSpan(span1, index_start + 1, index_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.mTvTip.setText(spannableString);
    }

    @Override
    protected void initData() {

    }

}
