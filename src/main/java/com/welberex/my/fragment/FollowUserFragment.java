/*
 * Shows the followed users as a paged list, toggles follow state from each row's button, and on a
 * row tap loads that user's card and shows it in a popup where the follow state can be toggled as
 * well. Requests go through the FollowViewModel, whose list, personal-info and follow-result
 * streams are observed in initView. The page field links the load-more listener and the list
 * observer, and adapter_position links a row tap to the later personal-info reply, so the popup
 * acts on the most recently tapped row. Follow changes made in the popup update that row locally
 * without reloading the list.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.FollowUserAdapter;
import com.welberex.my.bean.FollowBean;
import com.welberex.my.bean.PersonalBean;
import com.welberex.my.databinding.FragmentFollowVideoBinding;
import com.welberex.my.popup.GoodsFollowPopup;
import com.welberex.my.viewmodel.FollowViewModel;

import java.util.List;

public class FollowUserFragment extends BaseFragment<FragmentFollowVideoBinding, FollowViewModel> {
    private FollowUserAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    private int mPageCount;
    /**
     * Row of the last tap, read when the personal-info reply arrives; a second tap before that
     * reply points the popup at the newer row.
     */
    private int adapter_position;
    /**
     * 1-based page of the latest request; only load-more advances it.
     */
    private int page = 1;
   private int page_size = 10;

    public static FollowUserFragment newInstance() {
        Bundle args = new Bundle();
        FollowUserFragment fragment = new FollowUserFragment();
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
        mAdapter1 = new FollowUserAdapter();
        binding.recyclerView.setAdapter(mAdapter1);
        View emptyView = getEmptyView();
        ImageView mImageView = emptyView.findViewById(R.id.iv_empty_image);
        TextView mTextView = emptyView.findViewById(R.id.tv_content);
        mImageView.setImageResource(R.drawable.default_live_empty_img);
        mTextView.setText("您还没有关注任何用户\n快去关注一个吧~");
        mAdapter1.setEmptyView(emptyView);
        loadMoreModule = mAdapter1.getLoadMoreModule();

        mAdapter1.setItemOnClickListener(new FollowUserAdapter.ItemOnClickListener() {
            @Override
            public void itemClick(String favMemberId, String id) {
                // An id of "0" sends an add and any other value a cancel; the row itself is not
                // changed here, and only failures are reported, through the favResponse observer.
                if (id.equals("0")) {
                    favMember("add_fav_member",MMKVHelper.getUid(), favMemberId);
                } else {
                    favMember("cancel_fav_member",MMKVHelper.getUid(), favMemberId);
                }
            }
        });

        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // Stored so the personal-info observer can find this row and refresh only that item.
            adapter_position = position;
            FollowBean.DataBean.MemberListBean bean = mAdapter1.getData().get(position);
            personalInfoRequest(bean.getFavoriteMemberId());
        });

        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        mViewModel.getmSuccess().observe(this, followBean -> {
            if (followBean.getStatus() == 1) {
                mPageCount = followBean.getData().getPage_count();
                List<FollowBean.DataBean.MemberListBean> list = followBean.getData().getMember_list();
                // Example: with page_count 2, page 2 appends its rows and completes load-more,
                // while page 3 ends load-more; a page beyond the count, page 1 included, leaves
                // the rows as they were.
                if (page <= mPageCount) {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        mAdapter1.addData(list);
                    }
                    loadMoreModule.loadMoreComplete();
                } else {
                    loadMoreModule.loadMoreEnd();
                }
                mAdapter1.notifyDataSetChanged();
                showContent();
            }
        });

        mViewModel.getmPersonalSuccess().observe(this, personalBean -> {
            if (personalBean.getStatus() == 1) {
                PersonalBean.DataBean dataBean = personalBean.getData();
                // The row is looked up by the stored position when the reply arrives, and the
                // popup callback below captures this bean.
                FollowBean.DataBean.MemberListBean bean = mAdapter1.getData().get(adapter_position);
                GoodsFollowPopup mPopup = new GoodsFollowPopup(getActivity());

                // The callback receives the current mutual-follow flag and the member id: "1"
                // cancels and any other value adds, and the request is sent while the row's id is
                // flipped at once, before the server answers.
                mPopup.setOnLeftClickListener(dataBean, false, (mutual_fav,ids) -> {

                    if (mutual_fav.equals("1")) {
                        ToastUtils.showShort("取消关注~");
                        favMember("cancel_fav_member",MMKVHelper.getUid(),ids);
                        bean.setId("0");
                        // Redraws only the stored row with its new id.
                        mAdapter1.notifyItemChanged(adapter_position);
                    } else {
                        ToastUtils.showShort("添加关注~");
                        favMember("add_fav_member",MMKVHelper.getUid(), ids);
                        bean.setId("1");
                        mAdapter1.notifyItemChanged(adapter_position);
                    }

                }).build();
                // Shown centered, and taps outside it do not dismiss it.
                mPopup.setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();

            }
        });

        mViewModel.getfavResponse().observe(this, baseResponse -> {
            // Only failures are shown; a successful follow change produces no message.
            if (baseResponse.getStatus() != 1) {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // Page size comes from page_size (10); the "3" argument is sent as is.
        mViewModel.getMyFollow("my_focus", MMKVHelper.getUid(),"3",page, page_size);
    }

    private void personalInfoRequest(String member_id) {
        // The reply arrives through getmPersonalSuccess, which opens the popup.
        mViewModel.getPersonal("info_card", MMKVHelper.getUid(), member_id);
    }

    /**
     * Forwards the operation name, the signed-in user id and the target member id to the ViewModel
     * unchanged.
     */
    public void favMember(String operation, String member_id, String favourite_member_id) {
        mViewModel.favMember(operation,member_id,favourite_member_id);
    }


    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

}
