/*
 * Shows the user's followed goods as a paged list, unfollows an item from its row's remove action,
 * and opens the goods screen when a row is tapped. initView builds the adapter and empty view,
 * sends the first request and registers observers on the FollowViewModel, and every request goes
 * through getData with the current page and a page size of 10. The page field is shared by the
 * load-more listener, which increments it before fetching, and the result observer, which uses it
 * to decide whether to replace or append rows. A successful removal resets page to 1, reloads, and
 * tells the hosting FollowActivity to lower its goods count.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.FollowActivity;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.adapter.FollowGoodsAdapter;
import com.welberex.my.bean.FollowBean;
import com.welberex.my.databinding.FragmentFollowVideoBinding;
import com.welberex.my.viewmodel.FollowViewModel;

import java.util.List;

public class FollowGoodsFragment extends BaseFragment<FragmentFollowVideoBinding, FollowViewModel> {

    private FollowGoodsAdapter mAdapter1;
    /**
     * Total page count from the latest successful response; any requested page above it ends
     * load-more.
     */
    private int mPageCount;
    /**
     * 1-based page of the latest request; raised by load-more and reset to 1 after a removal.
     */
    private int page = 1;
    private BaseLoadMoreModule loadMoreModule;

    public static FollowGoodsFragment newInstance() {
        Bundle args = new Bundle();
        FollowGoodsFragment fragment = new FollowGoodsFragment();
        fragment.setArguments(args);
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter1 = new FollowGoodsAdapter();
        binding.recyclerView.setAdapter(mAdapter1);

        View emptyView = getEmptyView();
        ImageView mImageView = emptyView.findViewById(R.id.iv_empty_image);
        TextView mTextView = emptyView.findViewById(R.id.tv_content);
        mImageView.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        mTextView.setText("您还没有关注任何商品\n快去关注一个吧~");
        mAdapter1.setEmptyView(emptyView);
        // Its completion state is set by the result observer after each successful response.
        loadMoreModule = mAdapter1.getLoadMoreModule();

        mAdapter1.setItemOnClickListener(new FollowGoodsAdapter.ItemOnClickListener() {
            @Override
            public void itemClick(int position, String id) {
                // Only the id is sent; the row stays until the page-1 reload started by the
                // removal observer replaces the list.
                setRemoveGoods(id);
            }
        });

        mAdapter1.setOnClickListener(new FollowGoodsAdapter.setOnClickListener() {
            @Override
            public void itemClick(String id) {
                // Integer.parseInt throws NumberFormatException if the id is not a decimal
                // integer; the remaining arguments are fixed values.
                MallGoodsActivity.newInstance(getActivity(), Integer.parseInt(id), "1", "", "");
            }
        });

        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {
            // The page is advanced before the fetch, so the observer compares the page that was
            // actually requested.
            page++;
            getData();
        });


        mViewModel.getmSuccess().observe(this,followBean -> {
            // Any other status is ignored, so rows, load-more state and the loading view stay as
            // they are.
            if (followBean.getStatus() == 1) {
                mPageCount = followBean.getData().getPage_count();
                // Example: with page_count 3, page 3 appends its rows and completes load-more,
                // while page 4 takes the else branch and ends it.
                if (page <= mPageCount) {
                    List<FollowBean.DataBean.GoodsListBean> list = followBean.getData().getGoods_list();
                    // Page 1 replaces all rows, even when empty, so the reload after a removal
                    // drops the removed item. An empty later page changes no rows.
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else if (list.size() > 0) {
                        mAdapter1.addData(list);
                    }

                    loadMoreModule.loadMoreComplete();
                } else {
                    if (page == 1) {
                        // Page 1 past the page count, for example page_count 0, clears every row
                        // so the empty view can show.
                        mAdapter1.setList(null);
                    }
                    loadMoreModule.loadMoreEnd();
                }
                // Reached for every successful response, including the end-of-list case.
                showContent();
            }

        });

        mViewModel.getmRemoveSuccess().observe(this, s -> {
            // Back to page 1 so the observer replaces the list rather than appending. The cast
            // below requires the host activity to be FollowActivity, otherwise it throws
            // ClassCastException.
            page = 1;
            getData();
            ((FollowActivity)getActivity()).decreaseGoodsCount();
        });

    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // Requests the current page, 10 rows, for the signed-in user id held by MMKVHelper; the
        // "2" argument is what sets this request apart from the user and video lists.
        mViewModel.getMyFollow("my_focus",MMKVHelper.getUid(),"2",page, 10);
    }

    private void setRemoveGoods(String goods_id) {
        // Sends the removal for one goods id; the reply arrives through getmRemoveSuccess.
        mViewModel.getMyFollowRemove("collection_goods",MMKVHelper.getUid(), goods_id);
    }

    private View getEmptyView() {
        // Inflated with attachToRoot false, so it receives the list's layout params without being
        // added to it.
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

}
