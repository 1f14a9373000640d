/*
 * Shows a live room's audience in a paged RecyclerView and lets the user mute or kick a listed
 * viewer. initData starts a refresh for page 0. Each successful response stores the server's page
 * and page count, pushes the total record count into the activity-scoped LiveViewModel's
 * mViewerNum, and either replaces or appends rows. The load-more listener advances page while it
 * is below pageCount. Picking a viewer remembers its name and row position and opens a
 * confirmation popup. On confirm it sends a mute ("5") or kick ("6") request, and success updates
 * that row and, for a kick, the shared count.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveAudienceAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.streamer.AudienceTotal;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.databinding.FragmentStreamAudienceBinding;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 描述:直播间观众列表
 */
public class StreamAudienceFragment extends BaseFragment<FragmentStreamAudienceBinding, LiveViewModel> {

    /**
     * Bundle keys written by newInstance; initView reads the same keys back from
     * savedInstanceState.
     */
    private static final String KEY_LIVE_ID = "key_live_id";
    private static final String KEY_GROUP_ID = "key_group_id";
    private static final String KEY_ANCHOR_ID = "key_anchor_id";
    private String mLiveId;
    private String mGroupId;
    private String mAnchorId;
    private LiveAudienceAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Name and adapter position of the viewer last picked in the adapter callback, read later by
     * the request success handler to build the toast and find the row to change.
     */
    private String name;
    private int position;
    /**
     * Both come from the last successful list response; page is moved forward before a load-more
     * request and stepped back if that request fails.
     */
    private int pageCount;
    private int page;
    /**
     * Total audience count from record_count, decremented on each successful kick and mirrored
     * into mViewModel.mViewerNum.
     */
    private int mAudienceNum;

    /**
     * Packs the three ids into the arguments bundle under the keys above.
     */
    public static StreamAudienceFragment newInstance(String liveId, String groupId, String anchorId) {
        StreamAudienceFragment audienceFragment = new StreamAudienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LIVE_ID, liveId);
        bundle.putString(KEY_GROUP_ID, groupId);
        bundle.putString(KEY_ANCHOR_ID, anchorId);
        audienceFragment.setArguments(bundle);
        return audienceFragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamAudienceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected LiveViewModel getViewModel() {
        // Taken from the activity's ViewModelStore, so this fragment shares mLiveDetail,
        // mLiveAnchorBean and mViewerNum with the rest of the live screen.
        return new ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(LiveViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mLiveId = savedInstanceState.getString(KEY_LIVE_ID);
            mGroupId = savedInstanceState.getString(KEY_GROUP_ID);
            mAnchorId = savedInstanceState.getString(KEY_ANCHOR_ID);
        }
        setLoadSir(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LiveAudienceAdapter();
        // Inflated against the RecyclerView without attaching, then shown by the adapter whenever
        // its data list is empty.
        View mEmptyView = getEmptyView();
        ImageView ivEmpty = mEmptyView.findViewById(R.id.iv_empty_image);
        TextView tvEmpty = mEmptyView.findViewById(R.id.tv_content);
        ivEmpty.setImageResource(R.drawable.default_live_empty_img);
        tvEmpty.setText("本场暂无观众~");
        mAdapter.setEmptyView(mEmptyView);
        binding.recyclerView.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Example: after a response with page 1 and page_count 3, scrolling to the end sets page
        // to 2 and requests it; once page equals pageCount the module is told there is nothing
        // more.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (page < pageCount) {
                page++;
                audienceListRequest(false);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        // show_kick picks the kick or the mute wording and dialog id; name and position are stored
        // in fields because the network callback runs later.
        mAdapter.setOnCallBackListener((member_id, name, position, show_kick) -> {
            StreamAudienceFragment.this.name = name;
            StreamAudienceFragment.this.position = position;
            // The dialog id encodes the action: ID_KICK_OUT_REQUEST for kick and ID_SHUT_UP_REQUEST
            // for mute. The right button hands it back as id1 to pick the request type.
            int id = show_kick ? ConstanConfig.ID_KICK_OUT_REQUEST : ConstanConfig.ID_SHUT_UP_REQUEST;
            String title = show_kick ? "踢出房间" : "禁言操作";
            String tip = show_kick ? "用户被踢出房间后将无法再次进入直播间观看直播。" : "用户被禁言后将无法在本场直播中发表任何评论。";
            NormalSelectPopup liveManageDialog = new NormalSelectPopup(mContext);
            liveManageDialog.setId(id)
                    .setTitle(title).setMessage(tip)
                    .setOnLeftClickListener("取消", '\0', null)
                    .setOnRightClickListener("确定", R.color.color_FF3F3F, id1 -> {
                        if (id1 == ConstanConfig.ID_KICK_OUT_REQUEST) {
                            // The live id comes from mLiveDetail when it holds a value, otherwise
                            // from mLiveAnchorBean; requireNonNull throws if that one is also
                            // empty.
                            if (mViewModel.mLiveDetail.getValue() != null) {
                                shutUpKickOutRequest(member_id,
                                        Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), "6");
                            } else {
                                shutUpKickOutRequest(member_id,
                                        Objects.requireNonNull(mViewModel.mLiveAnchorBean.getValue()).getData().getLive().getLive_id(), "6");
                            }
                        } else if (id1 == ConstanConfig.ID_SHUT_UP_REQUEST) {
                            if (mViewModel.mLiveDetail.getValue() != null) {
                                shutUpKickOutRequest(member_id,
                                        Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), "5");
                            } else {
                                shutUpKickOutRequest(member_id,
                                        Objects.requireNonNull(mViewModel.mLiveAnchorBean.getValue()).getData().getLive().getLive_id(), "5");
                            }
                        }
                    }).build();
            liveManageDialog.setAnimationScale().setPopupGravity(17).showPopupWindow();
        });
    }

    @Override
    protected void initData() {
        // A refresh always asks for page 0 and replaces the whole list.
        page = 0;
        audienceListRequest(true);
    }

    /**
     * Sends a mute ("5") or kick ("6") for member_id in live_id on the io scheduler and handles
     * the result on the main thread. Success with "5" marks the stored row as muted, and success
     * with "6" removes it and lowers the count. Any other type only completes the request.
     */
    public void shutUpKickOutRequest(String member_id, String live_id, String type) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .shutUpKickOutRequest("type_user_key", "limit_member", MMKVHelper.getUid(), member_id, live_id, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        if (type.equals("5")) {
                            ToastUtils.showShort(name + "已被禁言");
                            shutUpAudience(position);
                        } else if (type.equals("6")) {
                            ToastUtils.showShort(name + "已被踢出直播间");
                            removeAudience(position);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse t, int errorCode, String message) {
                        // On failure the server's message is shown and the list is left unchanged.
                        ToastUtils.showShort(t.getMsg());
                    }
                });
    }


    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

    /**
     * 获取观众列表
     */
    private void audienceListRequest(boolean isRefresh) {
        // Fetches one page of members for the current page value. isRefresh decides whether the
        // rows replace the list or are appended, and whether a failure shows the error page or
        // only rolls back the page.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveMemberList(
                        "type_user_key",
                        "live_member_list",
                        mLiveId,
                        mGroupId,
                        mAnchorId,
                        page
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AudienceTotal>() {
                    @Override
                    public void onSucceed(AudienceTotal result) {
                        // The server's page replaces the local one, so the next load-more
                        // continues from what was actually returned.
                        page = result.getData().getPage();
                        pageCount = result.getData().getPage_count();
                        mAudienceNum = result.getData().getRecord_count();
                        // Updates the shared viewer count that other observers of the view model
                        // display.
                        mViewModel.mViewerNum.setValue(mAudienceNum);
                        showContent();
                        if (isRefresh) {
                            mAdapter.setList(result.getData().getMember_list());
                        } else {
                            mAdapter.addData(result.getData().getMember_list());
                        }
                        // Also called after a refresh, which resets the load-more state for the
                        // new list.
                        loadMoreModule.loadMoreComplete();
                    }

                    @Override
                    public void onFail(AudienceTotal t, int errorCode, String message) {
                        audienceListFailed(isRefresh, message);
                    }

                    @Override
                    public void onError(String message) {
                        audienceListFailed(isRefresh, message);
                    }
                });
    }

    /**
     * A failed refresh shows the failure state with the message. A failed load-more steps page
     * back, for example from 2 to 1, so the next scroll requests page 2 again, and it marks the
     * load-more as failed.
     */
    private void audienceListFailed(boolean isRefresh, String message) {
        if (isRefresh) {
            showFailure(message);
        } else {
            page--;
            loadMoreModule.loadMoreFail();
        }
    }

    /**
     * 移除观众
     */
    public void removeAudience(int position) {
        // Drops the row at the given position and lowers the shared audience count by one.
        mAdapter.removeAt(position);
        mAudienceNum--;
        mViewModel.mViewerNum.setValue(mAudienceNum);
    }

    /**
     * 禁言观众
     */
    public void shutUpAudience(int position) {
        // Sets is_silent on the stored item and redraws only that row.
        mAdapter.getData().get(position).setIs_silent(2);
        mAdapter.notifyItemChanged(position);
    }

}
