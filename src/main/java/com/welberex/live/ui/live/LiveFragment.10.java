package com.welberex.live.ui.live;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.DensityUtils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.GetAdListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener,FloatWindowManager.OnMuteClickListener {

    @Override
    protected boolean userEventBus() {
        return true;
    }

    /**
     * 获取广告列表
     */
    private void getAdList() {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key", "getAdList", "zbj_rwlq", "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        //2：插屏
                        String plStatus = "";
                        // No break, so if several entries have position "zbj_rwlq" the status of
                        // the last one wins; an empty list leaves plStatus empty and no ad loads.
                        for(int i= 0;i<result.getData().size();i++){
                            if(TextUtils.equals("zbj_rwlq",result.getData().get(i).getPosition())){
                                plStatus = result.getData().get(i).getStatus();
                            }
                        }

                        if (!TextUtils.isEmpty(plStatus) && TextUtils.equals("2", plStatus)){
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onFail(GetAdListBean result, int errorCode, String msg) {
                        ToastUtils.showShort(result.getMsg());
                    }
                });
    }

    private void loadInterstitialAd(){
        float width = DensityUtils.getScreenWidth(mContext);
        // getDimension returns pixels, so both margins are subtracted from the pixel screen width
        // before converting to dp.
        float dp50 = getResources().getDimension(R.dimen.dp_50);
        DensityUtils.px2dp(mContext,(width-dp50*2));
    }
}
