/*
 * Guide popup that shows an amount and, on confirm, shows a loading spinner and posts a new-people
 * request for the stored user id. Callers pass the callback to the constructor, then call setNum
 * before build, since build writes num plus a currency suffix into the label. The close icon
 * dismisses the popup and calls onClose; the request result decides whether onGoFinish runs.
 */
package com.welberex.common.basepopup;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.R;
import com.welberex.common.databinding.PopupContractGuideBinding;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContractGuidePopup extends BasePopup<PopupContractGuideBinding> {

    private String num;
    /**
     * Created by loadingPopup just before each request, and both result handlers dismiss it, so a
     * request must not start without it.
     */
    private LoadingPopup popup;
    private final OnGoFinishCallBack mCallBack;

    public ContractGuidePopup(Fragment fragment, OnGoFinishCallBack mCallBack) {
        super(fragment);
        this.mCallBack = mCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_contract_guide;
    }

    @Override
    protected void initPopup() {
        binding.cgCancelIv.setOnClickListener(view -> delayDismissWith(20L, () -> {
            if (mCallBack != null) {
                mCallBack.onClose();
            }
        }));
        // Order matters: the spinner must exist before the response handlers reach
        // popup.delayDismiss.
        binding.cgTvOk.setOnClickListener(view -> {
            loadingPopup();
            postNewPeople();
        });
    }


    public interface OnGoFinishCallBack {
        void onGoFinish();

        void onClose();
    }

    public ContractGuidePopup setNum(String num) {
        this.num = num;
        return this;
    }

    public ContractGuidePopup build() {
        // A num that was never set shows as the text null before the suffix.
        binding.cgTvNum.setText(num + "元");
        return this;
    }

    private void loadingPopup() {
        popup = new LoadingPopup(getContext());
        popup.build();
        popup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void postNewPeople() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .postNewPeople("type_user_key", "new_people", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        popup.delayDismiss();
                        // Any other status only closes the spinner: this popup stays open and no
                        // callback runs, so the user can confirm again.
                        if (result.getStatus() == 1) {
                            ToastUtils.showShort("领取成功~");
                            delayDismissWith(20L, () -> {
                                if (mCallBack != null) {
                                    mCallBack.onGoFinish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        popup.delayDismiss();
                        delayDismissWith(20L, () -> {
                            if (mCallBack != null) {
                                mCallBack.onGoFinish();
                            }
                        });
                    }
                });
    }
}
