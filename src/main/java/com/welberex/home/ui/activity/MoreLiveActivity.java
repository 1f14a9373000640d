/*
 * Shows live rooms in a two-column grid, either a tag's hot list or the current user's followed
 * list, chosen by the is_hot flag that newInstance packs into the start bundle. initView reads
 * title, tag_id and is_hot from the bundle it receives under the same keys. It then fixes the
 * title and empty-view text and wires pull-to-refresh. initData and each refresh call
 * refreshLiveList, which picks one request. Each success replaces the whole list, since there is
 * no paging.
 */
package com.welberex.home.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.home.R;
import com.welberex.home.adapter.MoreLiveAdapter;
import com.welberex.home.api.Api;
import com.welberex.home.bean.live.AllLiveBean;
import com.welberex.home.databinding.ActivityMoreLiveBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关注 -> 更多直播
 *
 */
public class MoreLiveActivity extends BaseActivity<ActivityMoreLiveBinding, BaseViewModel> {

    private MoreLiveAdapter mAdapter;
    /**
     * Chooses both the request and the title and empty text; set only from the bundle in initView.
     */
    private boolean isHot = false;
    private String tag_id;

    /**
     * Starts the screen with the title, tag id and hot flag under the keys initView reads back.
     */
    public static void newInstance(String title, String tag_id, boolean isHot) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tag_id", tag_id);
        bundle.putBoolean("is_hot", isHot);
        ActivityUtils.startActivity(bundle, MoreLiveActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityMoreLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = savedInstanceState.getString("title");
        tag_id = savedInstanceState.getString("tag_id");
        // A missing is_hot key falls back to false, which selects the followed-rooms list.
        isHot = savedInstanceState.getBoolean("is_hot", false);

        setLoadSir(binding.refreshLayout);
        setStatusBarColor(R.color.color_white, true);
        // The passed title is shown only for hot lists; the followed list always uses a fixed
        // title.
        binding.layoutTitle.tvTitle.setText(isHot ? title : "更多直播");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        // Only pull-to-refresh is enabled; both requests return a full list and load no further
        // pages.
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new MoreLiveAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        View emptyView = getEmptyView();
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        iv_empty_image.setImageResource(R.drawable.default_live_empty_img);
        tv_content.setText(isHot ? "竟然没有任何主播开启直播呢~" : "您关注的主播尚未开播哦~");
        mAdapter.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(mAdapter);

        // Refresh and initData share refreshLiveList, so a pull repeats whichever request isHot
        // selected.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLiveList());    }

    @Override
    protected void initData() {
        refreshLiveList();
    }

    private void refreshLiveList() {
        if (isHot) {
            getTagHotLiveList();
        } else {
            getAllLiveList();
        }
    }

    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

    /**
     * Loads the hot rooms for tag_id; on a failed status the message is passed to showFailure.
     */
    public void getTagHotLiveList() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getTagHotLiveList("type_device_key", "tag_hot_live_list", tag_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllLiveBean>() {
                    @Override
                    public void onSucceed(AllLiveBean result) {
                        binding.refreshLayout.finishRefresh(true);
                        // Replaces any earlier list, so a refresh never adds duplicates.
                        mAdapter.setList(result.getData());
                        showContent();
                    }

                    @Override
                    public void onFail(AllLiveBean result, int status, String msg) {
                        showFailure(msg);
                    }
                });
    }

    /**
     * Loads rooms from followed hosts with the "sub" type and the stored user id; only success is
     * handled here, replacing the list and ending the refresh.
     */
    public void getAllLiveList() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getLiveList("type_device_key", "more_live_list", "sub", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllLiveBean>() {
                    @Override
                    public void onSucceed(AllLiveBean result) {
                        binding.refreshLayout.finishRefresh(true);
                        mAdapter.setList(result.getData());
                        showContent();
                    }
                });
    }
}
