/*
 * Lists more live rooms for one tag in a two-column grid and opens a tapped room in LiveActivity.
 * The tag arrives through newInstance's arguments, and initView fetches the list once on an IO
 * thread and applies it on the main thread, with an empty-state view covering an empty list. On a
 * tap it first signals the shared LiveViewModel through mLivePopup, then copies the grid's rooms
 * into LiveDetailBean entries and routes to the live screen at the tapped index.
 */
package com.welberex.live.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.live.R;
import com.welberex.live.adapter.LivePopupAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveMoreBean;
import com.welberex.live.databinding.FragmentLivePopupBinding;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LivePopupFragment extends BaseFragment<FragmentLivePopupBinding, LiveViewModel> {

    private LivePopupAdapter mAdapter;

    /**
     * tag_id travels as a fragment argument so it can be read back in initView.
     */
    public static LivePopupFragment newInstance(String tag_id){
        LivePopupFragment livePopupFragment = new LivePopupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id",tag_id);
        livePopupFragment.setArguments(bundle);
        return livePopupFragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentLivePopupBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected LiveViewModel getViewModel() {
        // Uses the hosting activity as scope, so this shares LiveActivity's LiveViewModel and its
        // LiveData.
        return new ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(LiveViewModel.class);
    }
    @Override
    protected void initView(Bundle bundle) {
        String tag_id = bundle.getString("tag_id");
        mAdapter = new LivePopupAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        View emptyView = getEmptyView();
        ImageView iv_emptys = emptyView.findViewById(R.id.iv_emptys);
        TextView tv_content = emptyView.findViewById(R.id.tv_contents);
        iv_emptys.setImageResource(R.drawable.default_live_empty_img);
        tv_content.setText("当前没有直播哦~");
        // The adapter shows this view whenever its list is empty, which includes the time while
        // the request below is pending.
        mAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(mAdapter);
        // The response replaces the whole list through setList; failures are left to
        // BaseObserver's own handling.
        RetrofitFactory.getInstance().create(Api.class).getMoreLiveList("type_device_key","more_live_list",tag_id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveMoreBean>() {
                    @Override
                    public void onSucceed(LiveMoreBean result) {
                        mAdapter.setList(result.getData());
                    }
                });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewModel.mLivePopup.setValue(true);
            ArrayList<LiveDetailBean> liveDetailBeans = new ArrayList<>();
            // Each copy carries only the room id and cover, and the copies keep adapter order, so
            // the clicked position points at the same room in the new list.
            for (int i = 0;i < mAdapter.getData().size();i++){
                LiveDetailBean liveDetailBean = new LiveDetailBean();
                liveDetailBean.setLive_room_id(mAdapter.getData().get(i).getLive_room_id());
                liveDetailBean.setLive_cover(mAdapter.getData().get(i).getLive_cover());
                liveDetailBeans.add(liveDetailBean);
            }

            ARouterUtils.startLiveActivity(liveDetailBeans,position);
        });
    }

    private View getEmptyView() {
        // Inflated against the RecyclerView to get its layout params but not attached, because the
        // adapter adds the view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_views, binding.recyclerView, false);
    }

    @Override
    protected void initData() {

    }
}
