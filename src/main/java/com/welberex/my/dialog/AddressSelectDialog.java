/*
 * Bottom-aligned dialog that leads the user through a three-step province, city and district
 * choice. Each step is one page of a DiscreteScrollView backed by a list of AddressSelectItem.
 * Picking an entry fetches the next level's regions over the network and appends or replaces the
 * following page, while three header tabs with indicator images track the step. mCurrentIndex,
 * mAddresses and mAddressList are shared by the scroll listener, the tab clicks and the request
 * callbacks. The finished choice goes to the hosting activity when it implements
 * OnAddressSelectListener, and the dialog then dismisses itself.
 */
package com.welberex.my.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.common.adapter.AddressSelectDialogAdapter;
import com.welberex.common.bean.Address;
import com.welberex.common.bean.AddressSelectItem;
import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ThreeLevelLinkageBean;
import com.welberex.network.RetrofitFactory;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog extends BaseDialog implements AddressSelectDialogAdapter.OnAddressSelectListener {

    /**
     * Page positions in the scroller, which are also slots in mAddresses, mTvs and mIvs, so the
     * array orders must match.
     */
    private static final int INDEX_PROVINCE = 0;
    private static final int INDEX_CITY = 1;
    private static final int INDEX_DISTRICT = 2;

    private static final String[] TITLES = {"请选择省份", "请选择城市", "请选择市区"};

    TextView mTvTitle;

    TextView tvProvince;
    TextView tvCity;
    TextView tvDistrict;

    ImageView ivProvince;
    ImageView ivCity;
    ImageView ivDistrict;

    ImageView ivClose;

    LinearLayout llProvince;
    LinearLayout llCity;


    TextView mTvs[];
    DiscreteScrollView mDiscreteScrollView;
    ImageView mIvs[];
    private List<AddressSelectItem> mAddressList;
    private AddressSelectDialogAdapter mAdapter;
    private int mCurrentIndex;

    /**
     * Chosen region per level, written when the request for the next level succeeds; the district
     * slot stays unset because the district goes straight to the listener.
     */
    private Address[] mAddresses;

    /**
     * Collects each request's subscription so onDestroyView can dispose of pending requests
     * together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public interface OnAddressSelectListener {
        void onAddressSelect(Address province, Address city, Address district);
    }

    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {
        private String title = "配送至";

        public Builder() {
            setLayoutRes(R.layout.dialog_address)
                    .setGravity(Gravity.BOTTOM)
                    .setHeight(369)
                    .setAnimStyle(R.style.DialogBottomInOutAnim);
        }

        public Builder setOnAddressSelectListener(
                AddressSelectDialog.OnAddressSelectListener listener) {
            return this;
        }

        @Override
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public AddressSelectDialog build() {
            return AddressSelectDialog.newInstance(this);
        }
    }

    private static AddressSelectDialog newInstance(final Builder builder) {
        AddressSelectDialog dialog = new AddressSelectDialog();
        Bundle bundle = new Bundle();
        // Builder is Serializable because it travels in the fragment arguments; convertView casts
        // the inherited mBuilder back to Builder to read the title.
        bundle.putSerializable("key_builder", builder);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void convertView(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mDiscreteScrollView = view.findViewById(R.id.discrete_scroll_view);

        tvProvince = view.findViewById(R.id.tv_province);
        tvCity = view.findViewById(R.id.tv_city);
        tvDistrict = view.findViewById(R.id.tv_district);

        ivProvince = view.findViewById(R.id.iv_province);
        ivCity = view.findViewById(R.id.iv_city);
        ivDistrict = view.findViewById(R.id.iv_district);

        ivClose = view.findViewById(R.id.iv_close);

        llProvince = view.findViewById(R.id.ll_province);
        llCity = view.findViewById(R.id.ll_city);

        mTvs = new TextView[]{tvProvince, tvCity, tvDistrict};
        mIvs = new ImageView[]{ivProvince, ivCity, ivDistrict};

        Builder mBuilder = (Builder) this.mBuilder;
        mTvTitle.setText(mBuilder.title);


        mAddressList = new ArrayList<>();
        // One empty page gives the scroller a first page before any data arrives; the first
        // response overwrites it through setData, since size 1 is greater than index 0.
        mAddressList.add(new AddressSelectItem(new ArrayList<Address>()));
        mAdapter = new AddressSelectDialogAdapter(mAddressList);

        mDiscreteScrollView.setItemTransitionTimeMillis(100);
        mDiscreteScrollView.setAdapter(mAdapter);
        // Scrolling back drops every page after the new position, removing from the end so lower
        // indices stay valid; with three pages and a scroll to 0, indices 2 and then 1 go.
        mDiscreteScrollView.addOnItemChangedListener((viewHolder, position) -> {
            mCurrentIndex = position;
            setIndicator();
            for (int i = mAddressList.size() - 1; i > mCurrentIndex; i--) {
                mAdapter.removeAt(i);
            }
        });
        mAdapter.setOnAddressSelectListener(this);


        mAddresses = new Address[3];
        mCurrentIndex = 0;
        setIndicator();
        // A null address means region id 0, which fills the first page.
        cityRequest();

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        llProvince.setOnClickListener(v -> {
            // Tabs only move backward; the scroll listener then trims the later pages.
            if (mCurrentIndex > 0) {
                mCurrentIndex = 0;
                mDiscreteScrollView.smoothScrollToPosition(mCurrentIndex);
            }
        });
        llCity.setOnClickListener(v -> {
            if (mCurrentIndex > 1) {
                mCurrentIndex = 1;
                mDiscreteScrollView.smoothScrollToPosition(mCurrentIndex);
            }
        });
    }

    @Override
    public void onAddressSelect(Address address) {
        // At the district step the pick ends the flow without another request.
        if (mCurrentIndex == INDEX_DISTRICT) {
            if (getActivity() != null && getActivity() instanceof AddressSelectDialog.OnAddressSelectListener) {
                ((AddressSelectDialog.OnAddressSelectListener) getActivity()).onAddressSelect(mAddresses[INDEX_PROVINCE], mAddresses[INDEX_CITY], address);
            }
            dismiss();
        } else {
            cityRequest(address);
        }
    }

    private void cityRequest() {
        cityRequest(null);
    }

    private void cityRequest(Address address) {
        String id = address == null ? "0" : address.getRegionId();
        Api api = RetrofitFactory.getInstance().create(Api.class);
        api.threeLevelLinkage("type_device_key", "three_level_linkage", id).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(new BaseObserver<ThreeLevelLinkageBean>() {
                    @Override
                    public void onSucceed(ThreeLevelLinkageBean result) {
                        List<Address> addressList = new ArrayList<>();
                        if (result.getData().getList().size() == 0) {

                            // A city without districts completes the selection.
                            if (mCurrentIndex == INDEX_CITY) {
                                if (getActivity() != null && getActivity() instanceof AddressSelectDialog.OnAddressSelectListener) {
                                    ((AddressSelectDialog.OnAddressSelectListener) getActivity()).onAddressSelect(mAddresses[INDEX_PROVINCE], address, new Address());
                                }
                                dismiss();
                            }

                            // An empty list at the province or district step leaves everything
                            // unchanged.
                            return;
                        }
                        for (int i = 0; i < result.getData().getList().size(); i++) {
                            Address address1 = new Address();
                            address1.setRegionId(result.getData().getList().get(i).getId());
                            address1.setRegionName(result.getData().getList().get(i).getName());
                            addressList.add(address1);
                        }

                        // Only a real pick advances the step, so the initial load keeps index 0;
                        // picking a city at index 1 stores it in slot 1, labels tvCity and moves
                        // to 2.
                        if (address != null) {
                            mAddresses[mCurrentIndex] = address;
                            mTvs[mCurrentIndex].setText(address.getRegionName());
                            mCurrentIndex++;
                        }

                        // Appends when the next page does not exist yet, otherwise overwrites it,
                        // as the initial load does at index 0.
                        if (mAddressList.size() <= mCurrentIndex) {
                            mAdapter.addData(new AddressSelectItem(addressList));
                        } else {
                            mAdapter.setData(mCurrentIndex, new AddressSelectItem(addressList));
                        }

                        // Handler binds to the main looper because observeOn delivers here; the
                        // delayed scroll fires onItemChanged, which updates the tabs.
                        new Handler().postDelayed(() -> mDiscreteScrollView.smoothScrollToPosition(mCurrentIndex), 50);
                    }

                    @Override
                    public void onFail(ThreeLevelLinkageBean result, int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });


    }

    @Override
    public void onDestroyView() {
        // Disposing before the base teardown stops pending callbacks from touching views or
        // dismissing after destruction.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Tabs up to the current step are visible and later ones hidden with their text reset; only
     * the current tab gets the indicator image and highlight colour, so at step 1 the province and
     * city tabs show and city is highlighted.
     */
    private void setIndicator() {
        for (int i = 0; i < mTvs.length; i++) {
            if (i <= mCurrentIndex) {
                mIvs[i].setVisibility(View.VISIBLE);
                mTvs[i].setVisibility(View.VISIBLE);
            } else {
                mIvs[i].setVisibility(View.INVISIBLE);
                mTvs[i].setVisibility(View.INVISIBLE);
                mTvs[i].setText("请选择");
            }
            mIvs[i].setImageResource(i == mCurrentIndex ? R.drawable.common_round_short_bg : R.color.transparent);
            mTvs[i].setTextColor(Color.parseColor(i == mCurrentIndex ? "#FF4556" : "#404040"));
        }
    }

}
