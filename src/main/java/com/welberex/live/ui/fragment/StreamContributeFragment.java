/*
 * Shows the gift-contribution ranking of one live room and, when the user is logged in, opens a
 * member's info card on tap. contributeRequest loads the list once from initData, replaces the
 * adapter data and writes viewer_num into the activity-scoped LiveViewModel's mViewerNum. Follow
 * and unfollow actions in the card go through the view model with a handler code. The mHandlerCode
 * observer matches that code and updates the open card's follow state. Mute and kick options from
 * the card are passed to the view model's shutUpKickOutRequest.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamContributeAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.streamer.ContributeTotal;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.databinding.FragmentStreamContributeBinding;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 描述:送礼排行榜    直播间
 */
public class StreamContributeFragment extends BaseFragment<FragmentStreamContributeBinding, LiveViewModel> {

    private static final String KEY_LIVE_ID = "key_live_id";
    private String mLiveId;
    private StreamContributeAdapter mAdapter;
    /**
     * The most recently opened info card; the mHandlerCode observer updates it, and codes that
     * arrive before any card was opened produce no toast.
     */
    private PersonalInfoPopup mPersonalInfoPopup;

    /**
     * Stores the live id in the arguments bundle under KEY_LIVE_ID.
     */
    public static StreamContributeFragment newInstance(String liveId) {
        StreamContributeFragment contributeFragment = new StreamContributeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LIVE_ID, liveId);
        contributeFragment.setArguments(bundle);
        return contributeFragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamContributeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected LiveViewModel getViewModel() {
        // Shared with the activity, so follow results and the viewer count reach other fragments
        // of the live screen.
        return new ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(LiveViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mLiveId = savedInstanceState.getString(KEY_LIVE_ID);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StreamContributeAdapter();
        View mEmptyView = getEmptyView();
        ImageView ivEmpty = mEmptyView.findViewById(R.id.iv_emptys);
        TextView tvEmpty = mEmptyView.findViewById(R.id.tv_contents);
        ivEmpty.setImageResource(R.drawable.stream_contribute_empty_img);
        tvEmpty.setText("本场暂无贡献榜～");
        mAdapter.setEmptyView(mEmptyView);
        binding.recyclerView.setAdapter(mAdapter);
        // Taps do nothing while the user is not logged in; otherwise the tapped row's member_id is
        // sent with the current user's uid to fetch the card.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ARouterUtils.isLogin()) {
                RetrofitFactory.getInstance()
                        .create(Api.class)
                        .getInfoCard(
                                "type_user_key",
                                "info_card",
                                MMKVHelper.getUid(),
                                mAdapter.getData().get(position).getMember_id()
                        )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<PersonalInfoBean>() {
                            @Override
                            public void onSucceed(PersonalInfoBean result) {
                                // Management options are shown only when mLiveDetail is present and
                                // its member has is_present_live_manage equal to 1.
                                boolean isManage = (mViewModel.mLiveDetail.getValue() != null) && mViewModel.mLiveDetail.getValue().getData().getMember().getIs_present_live_manage() == 1;
                                // Builds the card for the fetched member with invite and WeChat
                                // entries hidden; each tap creates a new popup and replaces the
                                // field.
                                mPersonalInfoPopup = new PersonalInfoPopup(StreamContributeFragment.this)
                                        .setShowInviteAndWechat(false)
                                        .setManage(isManage)
                                        .setPersonalBean(result.getData())
                                        .setOnFollowListener((id, follow) -> {
                                            // follow holds the current state: when true the tap
                                            // cancels the follow, otherwise it adds one, and each
                                            // call carries the handler code that the observer
                                            // below matches.
                                            if (follow) {
                                                mViewModel.cancelFollow(id, ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE);
                                            } else {
                                                mViewModel.addFollow(id, "", ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE);
                                            }
                                        })
                                        .setAudienceOptionsListener((member_id, type, name, show_kick) -> {
                                            // The options are shown only with mLiveDetail, so the
                                            // live id is read from it.
                                            mViewModel.shutUpKickOutRequest(member_id, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), type);
                                        })
                                        .build();
                                mPersonalInfoPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
                            }
                        });
            }
        });

        // Bound to this fragment's lifecycle. Codes other than the two follow codes are ignored
        // here.
        mViewModel.mHandlerCode.observe(this, code -> {
            switch (code) {
                case ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE:
                    if (mPersonalInfoPopup != null) {
                        mPersonalInfoPopup.setFollow(false);
                        ToastUtils.showShort("取消关注成功");
                    }
                    break;
                case ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE:
                    if (mPersonalInfoPopup != null) {
                        mPersonalInfoPopup.setFollow(true);
                        ToastUtils.showShort("关注成功");
                    }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        contributeRequest();
    }

    private View getEmptyView() {
        // Uses a different empty layout from the audience list, with its own image and text ids.
        return LayoutInflater.from(getContext()).inflate(R.layout.recyclerview_empty_views, binding.recyclerView, false);
    }

    /**
     * 获取贡献榜
     */
    private void contributeRequest() {
        // Loads the full ranking in one call keyed by live id, with no paging; no failure callback
        // is overridden here.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getContributeList("type_device_key", "contribute_list", mLiveId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContributeTotal>() {
                    @Override
                    public void onSucceed(ContributeTotal result) {
                        // viewer_num from this response overwrites the shared count, as the
                        // audience list's record_count does.
                        mViewModel.mViewerNum.setValue(result.getData().getViewer_num());
                        // setList replaces any rows already shown.
                        mAdapter.setList(result.getData().getContribute_list());
                    }
                });
    }

}
