/*
 * Lets the user pick a country or region from a list loaded over the network and hands the choice
 * back to the calling screen. initView styles the screen, starts the request, then registers the
 * selection listener on the country view. When the request succeeds, the grouped response is
 * flattened into allCitys and bound to that view. Picking an entry returns it as the "model" extra
 * with RESULT_OK, while cancelling simply finishes.
 */
package com.welberex.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.utils.selectbank.callback.OnCitySelectListener;
import com.welberex.common.utils.selectbank.model.CityModel;
import com.welberex.main.R;
import com.welberex.main.api.Api;
import com.welberex.main.bean.LoginPhoneInfoListBean;
import com.welberex.main.databinding.ActivitySelectCountryBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryActivity extends BaseActivity<ActivitySelectCountryBinding, BaseViewModel> {


    /**
     * Filled only inside onSucceed on the main thread; entries are appended and never cleared.
     */
    List<CityModel> allCitys = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivitySelectCountryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // This screen keeps no view-model state; its data lives in allCitys and the binding.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.color_white, true);
        binding.countryView.setSearchTips("搜索");

        // The response reaches the main thread through observeOn, so it is handled after initView
        // returns and after the listener below is registered.
        loginPhoneInfoList();
        //监听城市
        binding.countryView.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel model) {
                Intent intent = new Intent();
                intent.putExtra("model", model);
                // The caller reads the "model" extra as a CityModel; the cancel path sets no
                // result, so Android reports RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSelectCancel() {
                finish();
            }
        });
    }


    @Override
    protected void initData() {

    }

    /**
     * 登录获取的国家地区列表
     */
    private void loginPhoneInfoList() {

        // The network call runs on the io scheduler, and results come back on the main thread so
        // the callbacks can touch the binding.
        RetrofitFactory.getInstance().create(Api.class)
                .loginPhoneInfoList("type_device_key", "login_phone_info_list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginPhoneInfoListBean>() {
                    @Override
                    public void onSucceed(LoginPhoneInfoListBean result) {
                        // Flattens each group's val list in order; groups of 3 and 2 entries yield
                        // 5 CityModels, each built from country, id, an empty third field and area
                        // code.
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            for (int j = 0; j < result.getData().getList().get(i).getVal().size(); j++) {
                                allCitys.add(new CityModel(result.getData().getList().get(i).getVal().get(j).getCountry(), result.getData().getList().get(i).getVal().get(j).getId_(), "", result.getData().getList().get(i).getVal().get(j).getArea_code()));
                            }
                        }

                        // With an empty response nothing is bound and the view keeps its previous
                        // state.
                        if (allCitys.size() > 0) {
                            binding.countryView.bindData(allCitys);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures only show the message; the list stays empty and the user can
                        // still cancel.
                        ToastUtils.showShort(msg);
                    }

                });

    }

}
