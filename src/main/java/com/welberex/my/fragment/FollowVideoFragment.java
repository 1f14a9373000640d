/*
 * Shows the followed videos in a three-column grid with paged loading and opens the video player
 * on a tap, passing it the whole loaded list as JSON. Every successful response also reports the
 * total video count to the hosting FollowActivity. The page field is advanced by load-more and
 * read by the observer to choose between replacing and appending rows. video_start records that
 * the player was opened, so the next initData call reloads from page 1.
 */
package com.welberex.my.fragment;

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
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.video.ListBean;
import com.welberex.my.R;
import com.welberex.my.activity.FollowActivity;
import com.welberex.my.adapter.FollowVideoAdapter;
import com.welberex.my.databinding.FragmentFollowVideoBinding;
import com.welberex.my.viewmodel.FollowViewModel;

import java.util.List;

public class FollowVideoFragment extends BaseFragment<FragmentFollowVideoBinding, FollowViewModel> {
    private FollowVideoAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    private int mPageCount;
    private int page = 1;
    /**
     * Set to "1" when a video is opened and cleared by initData, which then reloads.
     */
    private String video_start = "0";
    private int page_size = 10;


    public static FollowVideoFragment newInstance() {
        FollowVideoFragment fragment = new FollowVideoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    protected View getContentView() {
        binding = FragmentFollowVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FollowViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FollowViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.recyclerView);

        // Three videos per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(manager);
        mAdapter1 = new FollowVideoAdapter();
        binding.recyclerView.setAdapter(mAdapter1);
        View emptyView = getEmptyView();
        ImageView mImageView = emptyView.findViewById(R.id.iv_empty_image);
        TextView mTextView = emptyView.findViewById(R.id.tv_content);
        mImageView.setImageResource(R.drawable.default_huati);
        mTextView.setText("您还没有关注任何视频\n快去关注一个吧~");
        mAdapter1.setEmptyView(emptyView);
        loadMoreModule = mAdapter1.getLoadMoreModule();
        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        mViewModel.getmSuccess().observe(this, followBean -> {
            if (followBean.getStatus() == 1) {
                mPageCount = followBean.getData().getPage_count();
                // Read and reported before the page check, so the count updates even when the page
                // is past the end; the host must be a FollowActivity for the cast.
                int video_count = followBean.getData().getVideo_count();
                ((FollowActivity)getActivity()).videoCount(video_count);
                List<ListBean> list = followBean.getData().getVideo_list();

                // Example: with page_count 2, page 3 leaves the rows and ends load-more, while
                // page 1 with page_count 0 still replaces the rows with the returned list.
                if (page <= mPageCount) {

                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        mAdapter1.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    }
                    loadMoreModule.loadMoreEnd();
                }

                showContent();
            }
        });

        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            video_start = "1";
            List<ListBean> list = mAdapter1.getData();
            // Passes the loaded rows as JSON, the tapped index, that row's address, request code
            // 0x1001 and the current page.
            ARouterUtils.startVideoAddressActivity(GsonUtils.toJson(list), position, list.get(position).getAddress(), 0x1001, page);
        });
    }

    @Override
    protected void initData() {
        // Does nothing unless a video was opened since the last reload; the flag is cleared first,
        // so one open leads to one reload.
        if (video_start.equals("1")) {
            video_start = "0";
            page = 1;
            getData();
        }
    }

    private void getData() {
        // Fixed page size of 10; the "4" argument is sent as is.
        mViewModel.getMyFollow("my_focus", MMKVHelper.getUid(),"4",page, page_size);
    }

    private View getEmptyView() {
        // Inflated with attachToRoot false, so it takes the grid's layout params without being
        // added to it.
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

}
