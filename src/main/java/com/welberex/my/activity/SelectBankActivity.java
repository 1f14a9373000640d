/*
 * Lets the user pick a bank from a searchable list and hands the choice back to the caller.
 * initView shows a loading view, asks the view model for the bank list, then observes the
 * response. On success, each group's banks are flattened into one list of CityModel entries and
 * bound to the list view. Choosing an entry finishes with RESULT_OK and the model in the "model"
 * extra, unless the type is "start"; cancelling just finishes.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.common.utils.selectbank.callback.OnCitySelectListener;
import com.welberex.common.utils.selectbank.model.CityModel;
import com.welberex.my.R;
import com.welberex.my.bean.BankListBean;
import com.welberex.my.databinding.ActivitySelectBankBinding;
import com.welberex.my.viewmodel.SelectBankViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectBankActivity extends BaseActivity<ActivitySelectBankBinding, SelectBankViewModel> {

    /**
     * Read only from saved instance state under "key_type"; on a first launch it stays null, so a
     * selection is returned.
     */
    private String mType;
    /**
     * Nothing clears this list, so every successful response appends to the entries already
     * collected.
     */
    final List<CityModel> allBanks = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivitySelectBankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SelectBankViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(SelectBankViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int viewId = view.getId();
        if (viewId == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.titleBackTv);
        if (savedInstanceState != null) {
            mType = savedInstanceState.getString("key_type");
        }

        // 配置属性
        binding.cityView.setSearchTips("搜索");
        binding.cityView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel model) {
                // TextUtils.equals accepts a null mType, which counts as not "start"; with type
                // "start" a tap neither returns a result nor closes the screen.
                if (!TextUtils.equals("start", mType)) {
                    Intent intent = new Intent();
                    intent.putExtra("model", model);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onSelectCancel() {
                finish();
            }
        });


        // The loading view is dismissed inside the observer, on both the success and the error
        // branch.
        showLoadView();
        mViewModel.bankList("bankList");
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getBankListResponse().observe(this,bankListBean->{
            dismissLoadView();
            // Status 1 means success; any other status only shows the server message and leaves
            // the list unbound.
            if (bankListBean.getStatus() == 1){
                for (int i = 0; i < bankListBean.getData().getList().size(); i++) {
                    for (int j = 0; j < bankListBean.getData().getList().get(i).getVal().size(); j++) {
                        // Each entry gets the bank name, its id, its big image and an empty fourth
                        // value; for example, groups of 3 and 2 banks give five entries, in group
                        // order.
                        allBanks.add(new CityModel(bankListBean.getData().getList().get(i).getVal().get(j).getBank(), bankListBean.getData().getList().get(i).getVal().get(j).getId_(), bankListBean.getData().getList().get(i).getVal().get(j).getImg_big(),""));
                    }
                }
                // bindData is skipped when no banks came back, so a successful but empty response
                // leaves the view without data.
                if (allBanks.size() > 0) {
                    binding.cityView.bindData(allBanks);
                }
            }else {
                ToastUtils.showShort(bankListBean.getMsg());
            }
        });
    }
}
