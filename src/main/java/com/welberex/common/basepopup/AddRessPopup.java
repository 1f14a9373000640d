/*
 * Shows a three-step province, city and district picker whose pages sit in a horizontal scroll
 * view, one page per level, and loads each level's regions from the network. The constructor loads
 * the top level. Each tap on a region loads that region's children and appends or replaces the
 * next page. A tap on the district page, or a city whose children come back empty, ends the flow:
 * it passes the chosen regions plus the freight from the latest response to the callback and
 * dismisses the popup. mCurrentIndex, mAddresses and the adapter's page list are shared between
 * the scroll listener, the tap handler and the network callback, so all three must stay in step.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.common.R;
import com.welberex.common.adapter.AddressSelectDialogAdapter;
import com.welberex.common.bean.Address;
import com.welberex.common.bean.AddressSelectItem;
import com.welberex.common.databinding.PopupAddressBinding;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.AddRessBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddRessPopup extends BasePopup<PopupAddressBinding> implements AddressSelectDialogAdapter.OnAddressSelectListener {
    private Context context;
    /**
     * Current page and level: 0 is province, 1 is city, 2 is district. Both the scroll listener
     * (set to the visible page) and the network callback (advanced after a pick) write it.
     */
    private int mCurrentIndex = 0;
    /**
     * Slots 0 and 1 hold the chosen province and city. Slot 2 is never written here, because the
     * district is handed straight to the callback.
     */
    private Address[] mAddresses = new Address[3];
    private List<AddressSelectItem> mAddressList;
    private TextView[] mTvs;
    private ImageView[] mIvs;
    private AddressSelectDialogAdapter mAdapter;
    private String goods_id;
    /**
     * Freight string from the most recent successful response, overwritten on every load and
     * passed through unchanged to the callback.
     */
    private String money;
    private final OnAddRessBack mCallBack;

    public AddRessPopup(Context context, String goodsId, OnAddRessBack callBack) {
        super(context);
        this.goods_id = goodsId;
        this.mCallBack = callBack;
        // A null address means parent id "0", so the first request fetches the top level.
        getData(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_address;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mTvs = new TextView[]{binding.tvProvince, binding.tvCity, binding.tvDistrict};
        mIvs = new ImageView[]{binding.ivProvince, binding.ivCity, binding.ivDistrict};

        mAddressList = new ArrayList<>();

        // Gives the adapter an empty page 0 before any data arrives. The first response (index 0,
        // list size 1) replaces it through setData rather than adding a second page.
        mAddressList.add(new AddressSelectItem(new ArrayList<>()));
        mAdapter = new AddressSelectDialogAdapter(mAddressList);
        binding.discreteScrollView.setItemTransitionTimeMillis(100);
        binding.discreteScrollView.setAdapter(mAdapter);
        binding.discreteScrollView.addOnItemChangedListener((viewHolder, position) -> {
            mCurrentIndex = position;
            setIndicator();
            // 根据当前选择的adapter位置，删除大于它的adapter item项，保证不会滑动相应地址
            for (int i = mAddressList.size() - 1; i > mCurrentIndex; i--) {
                mAdapter.removeAt(i);
            }
        });
        mAdapter.setOnAddressSelectListener(this);
        // Only the province and city tabs jump back; the district tab has no click handler.
        binding.llProvince.setOnClickListener(v -> binding.discreteScrollView.smoothScrollToPosition(0));
        binding.llCity.setOnClickListener(v -> binding.discreteScrollView.smoothScrollToPosition(1));
        setIndicator();

        binding.ivClose.setOnClickListener(view -> delayDismiss());
    }

    private void getData(Address address) {
        String pid;
        if (address == null) {
            pid = "0";
        } else {
            pid = address.getRegionId();
        }
        RetrofitFactory.getInstance().create(Api.class).
                getGoodRess("type_device_key",
                        "three_level_linkage",
                        goods_id, pid).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddRessBean>() {

                    @Override
                    public void onSucceed(AddRessBean result) {
                        List<Address> dataList = new ArrayList<>();
                        AddRessBean.DataBean data = result.getData();
                        money = data.getFreight();
                        List<AddRessBean.DataBean.ListBean> list = data.getList();
                        // An empty list is only treated as a finished selection while on the city
                        // page. The tapped city becomes the city, and an empty Address stands in
                        // for the district. On other pages nothing changes.
                        if (list.size() == 0) {
                            if (mCurrentIndex == 1) {
                                if (mCallBack != null) {
                                    Address area = new Address();
                                    mCallBack.onSelectAddRess(mAddresses[0], address, area, money);
                                }
                                dismiss();
                            }
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                AddRessBean.DataBean.ListBean bean = list.get(i);
                                Address areaNew = new Address();
                                areaNew.setRegionId(bean.getId());
                                areaNew.setRegionName(bean.getName());
                                dataList.add(areaNew);
                            }
                            // Only a real pick advances. For example, picking a province on page 0
                            // stores it in slot 0, writes its name on tab 0 and moves
                            // mCurrentIndex to 1.
                            if (address != null) {
                                mAddresses[mCurrentIndex] = address;
                                mTvs[mCurrentIndex].setText(address.getRegionName());
                                mCurrentIndex++;
                            }
                            // If the page for the new level does not exist yet (size 1, index 1),
                            // it is appended. Otherwise the existing page at that index gets the
                            // new list.
                            if (mAddressList.size() <= mCurrentIndex) {
                                mAdapter.addData(new AddressSelectItem(dataList));
                            } else {
                                mAdapter.setData(mCurrentIndex, new AddressSelectItem(dataList));
                            }
                            // Scrolling to the new page later makes the item-changed listener set
                            // mCurrentIndex to that page again and refresh the tabs.
                            new Handler().postDelayed(() -> binding.discreteScrollView.smoothScrollToPosition(mCurrentIndex), 50);
                        }
                    }

                    @Override
                    public void onFail(AddRessBean homeBean, int businessCode, String responseBody) {
                        ToastUtils.showShort(homeBean.getMsg());
                    }
                });
    }


    @Override
    public void onAddressSelect(Address address) {
        // Ignores taps that come within 2000 ms of the previous one, so a double tap cannot fire
        // two loads or two callbacks.
        if (ButtonUtils.isFastDoubleClick(-1, 2000)) {
            return;
        }
        // A tap on the district page is final and needs no further request.
        if (mCurrentIndex == 2) {
            if (mCallBack != null) {
                mCallBack.onSelectAddRess(mAddresses[0], mAddresses[1], address, money);
            }
            dismiss();
            return;
        }
        getData(address);
    }

    /**
     * Tabs up to the current level are shown; later tabs are hidden and reset to the placeholder
     * prompt. Only the current tab gets the highlight drawable and accent text colour.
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

    public interface OnAddRessBack {
        void onSelectAddRess(Address provinceAddress, Address cityAddress, Address areaAddress, String freight);
    }
}
