/*
 * Lists the videos of one topic category in a two-column grid, ten per page, using
 * HotlistViewModel.requestData. The category comes from the newInstance arguments. page is the
 * shared cursor: the load-more hook advances it, and the observer on getmSuccess compares it with
 * the server's page_count to append, end or step back. Tapping an item hands the whole loaded list
 * as JSON, along with the position and the current page, to the video screen.
 */
package com.welberex.hotlist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.hotlist.R;
import com.welberex.hotlist.adapter.TopicAdapter;
import com.welberex.hotlist.bean.HotBean;
import com.welberex.hotlist.databinding.FragmentTopicBinding;
import com.welberex.hotlist.viewmodel.HotlistViewModel;

import java.util.List;

public class TopicFragment extends BaseFragment<FragmentTopicBinding, HotlistViewModel> {

    private TopicAdapter mAdapter;
    private String category_id = "";
    private int page = 1;

    private int page_count;
    private BaseLoadMoreModule loadMoreModule;

    public static TopicFragment newInstance(String categoryId) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentTopicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected HotlistViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(HotlistViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        category_id = bundle.getString("category_id");
        setLoadSir(binding.refreshLayout);

        // Pull refresh and pull load are both switched off on the refresh layout, so paging is
        // driven only by the adapter's load-more module.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.topicRecycler.setLayoutManager(layoutManager);
        mAdapter = new TopicAdapter();
        View mEmptyView = getEmptyView();
        ImageView emptyImage = mEmptyView.findViewById(R.id.iv_empty_image);
        TextView emptyContent = mEmptyView.findViewById(R.id.tv_content);
        emptyImage.setImageResource(R.drawable.default_huati);
        emptyContent.setText("暂无话题内容哦~");
        mAdapter.setEmptyView(mEmptyView);
        loadMoreModule = mAdapter.getLoadMoreModule();
        binding.topicRecycler.setAdapter(mAdapter);
        // Serializes every loaded item, not only the tapped one, and passes along category_id and
        // the page reached so far.
        mAdapter.setOnItemClickListener((adapter, view, position) ->

                ARouterUtils.startVideoHotIndexActivity(GsonUtils.toJson(mAdapter.getData()),position, 4099, category_id, page));

        getData();

        // Advances page without checking page_count. The observer detects a page past the end and
        // calls loadMoreEnd.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        mViewModel.getmSuccess().observe(this, hotBean -> {

            // With page_count 2, a load from page 2 requests page 3, and because 3 > 2 loading
            // ends. An empty list on a later page just finishes the load. An empty list on page 1
            // leaves the adapter as it was.
            if (hotBean.getStatus() == 1) {
                HotBean.DataBean dataBean = hotBean.getData();
                page_count = dataBean.getPage_info().getPage_count();
                if (page <= page_count) {
                    List<ListBean> videoList = dataBean.getVideos();

                    if (videoList.size() > 0) {
                        if (page == 1) {
                            mAdapter.setList(videoList);
                        } else {
                            mAdapter.addData(videoList);
                            loadMoreModule.loadMoreComplete();
                        }
                    } else if (page > 1) {
                        loadMoreModule.loadMoreComplete();
                    }

                } else {
                    loadMoreModule.loadMoreEnd();
                }
            } else if (page > 1) {
                page--;
                loadMoreModule.loadMoreFail();
            }
            // The content view is shown whatever the status.
            showContent();

        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Sends category_id and the current page with a fixed page size of 10.
     */
    private void getData() {
        mViewModel.requestData("hot_index", category_id, page, 10);
    }

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.topicRecycler, false);
    }
}
