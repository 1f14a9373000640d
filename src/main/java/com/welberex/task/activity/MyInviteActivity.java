/*
 * Lists the members the user invited, 10 per page, sorted by join time or by invite count. A popup
 * lets the user follow or unfollow either a listed member or their own referrer. Sort taps,
 * pull-down refresh and load-more all call getInviteList with the shared page, order and sort
 * state, and one observer replaces or appends rows depending on mIsLoadMore. A follow action
 * stores its request in fav, type and itemId, which the follow observer reads to update the popup
 * and the matching row or the referrer. The invite button requests QR codes and opens the poster
 * dialog.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.task.R;
import com.welberex.task.adapter.MyInviteAdapter;
import com.welberex.task.bean.CreatePostersBean;
import com.welberex.task.bean.FavBean;
import com.welberex.task.bean.MyInviteBean;
import com.welberex.task.databinding.ActivityMyInviteBinding;
import com.welberex.task.dialog.CreatePostersDialog;
import com.welberex.task.popup.FansInfoPopup;
import com.welberex.task.viewmodel.MyInviteViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：  我的邀请
 */
public class MyInviteActivity extends BaseActivity<ActivityMyInviteBinding, MyInviteViewModel> implements MyInviteAdapter.ItemListener {

    private MyInviteAdapter mAdapter;
    private List<MyInviteBean.DataBean.ListBean> info = new ArrayList<>();
    private FansInfoPopup popup;
    private MyInviteBean bean;

    /**
     * Join-time toggle: true means the next tap on join time asks for ascending order. It starts
     * true because the initial request is c_time desc.
     */
    private boolean join = true;// 加入时间
    /**
     * Invite-count toggle: false means the next tap on invite count asks for descending order.
     */
    private boolean invite = false;// 邀请人数
    private String order = "c_time";// 默认按加入时间排序
    private String sort = "desc";// 排序方式
    /**
     * The follow action last sent; the follow observer reads it to decide between marking followed
     * or unfollowed.
     */
    private String fav;
    /**
     * Member id from the last follow action on a list row, used to find the row to update.
     */
    private String itemId;
    private String type;// type为myInvite表示：我的邀请人，type为item表示：列表里的item

    // 当前请求的页码
    private int page = 1;
    /**
     * Row count of the latest successful page; a count other than 10 ends load-more.
     */
    protected int mTotal = 0;
    //判定上拉加载更多是否失败了
    private boolean mIsError = false;
    //true表示后续结果追加到列表，false表示用结果替换列表
    private boolean mIsLoadMore = false;
    private BaseLoadMoreModule loadMoreModule;

    private CreatePostersDialog createPostersDialog;
    /**
     * Poster items, rebuilt on each QR-code response.
     */
    private List<CreatePostersBean> list = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityMyInviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyInviteViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyInviteViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // Example after launch: join is true, so the first tap sends c_time asc with the down
        // icon, and the next tap sends desc with the up icon. This branch also clears invite, so a
        // later invite-count tap starts with desc.
        if (id == R.id.join_time_tv) {// 加入时间
            initializeDate();
            order = "c_time";
            invite = false;
            binding.numIv.setBackgroundResource(R.drawable.price_normal);
            if (join) {// up
                binding.timeIv.setBackgroundResource(R.drawable.price_down);
                join = false;
                sort = "asc";
            } else {// down
                binding.timeIv.setBackgroundResource(R.drawable.price_up);
                join = true;
                sort = "desc";
            }
            showLoadView();
            mViewModel.getInviteList("getInviteList", MMKVHelper.getUid(), String.valueOf(page), "10", order, sort);
        } else if (id == R.id.invite_num_tv) {// 邀请人数
            // Mirrors the join branch: invite false gives desc with the up icon, true gives asc.
            // Join is reset to true, so a later join-time tap starts with asc.
            initializeDate();
            order = "people_num";
            join = true;
            binding.timeIv.setBackgroundResource(R.drawable.price_normal);
            if (invite) {// up
                binding.numIv.setBackgroundResource(R.drawable.price_down);
                invite = false;
                sort = "asc";
            } else {// down
                binding.numIv.setBackgroundResource(R.drawable.price_up);
                invite = true;
                sort = "desc";
            }
            showLoadView();
            mViewModel.getInviteList("getInviteList", MMKVHelper.getUid(), String.valueOf(page), "10", order, sort);
        } else if (id == R.id.title_back_tv) {// 返回键
            finish();
        } else if (id == R.id.my_refer_ll) {// 我的邀请人
            // Needs a loaded response whose referrer has a member id; bean is set only by a
            // successful invite-list result.
            if (bean != null && !TextUtils.isEmpty(bean.getData().getRefer().getMember_id())) {
                type = "myInvite";
                popup = new FansInfoPopup(this);
                popup.setOnLeftClickListener(new FavBean(bean.getData().getRefer().getHead_image(), bean.getData().getRefer().getMember_id(), bean.getData().getRefer().getNick_name(),
                        bean.getData().getRefer().getPhone(), bean.getData().getRefer().getWechat_num(), bean.getData().getRefer().getMutual_fav()), (mutual_fav, id1) -> {
                    showLoadView();
                    // A mutual_fav of 1 means the member is already followed, so the tap
                    // unfollows; any other value follows.
                    if (mutual_fav == 1) {
                        fav = "cancel_fav_member";
                    } else {
                        fav = "add_fav_member";
                    }
                    mViewModel.favMember(fav, MMKVHelper.getUid(), id1);
                }).build();
                popup.setAnimationScale().setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();
            } else {
                ToastUtils.showShort("暂无邀请人~");
            }
        } else if (id == R.id.right_ll) {// 邀请
            // The QR-code observer in viewModelBack turns this response into posters and opens the
            // dialog.
            mViewModel.getQrcodeList("getQrcodeList", MMKVHelper.getUid());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The divider takes the status-bar height, so content starts below the bar, whose light
        // text is set just above.
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams params = binding.viewDivider.getLayoutParams();
        params.height = statusBarHeight;
        binding.viewDivider.setLayoutParams(params);

        addDebouncingViews(binding.joinTimeTv, binding.inviteNumTv, binding.titleBackTv, binding.myReferLl, binding.rightLl);

        createPostersDialog = new CreatePostersDialog(this);

        // Pull-up paging is left to the adapter's load-more module.
        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh resets paging and asks again for page 1 with the current order and sort.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initializeDate();
            mViewModel.getInviteList("getInviteList", MMKVHelper.getUid(), String.valueOf(page), "10", order, sort);
        });

        showLoadView();
        // The first page is requested before the adapter exists; the observer registered in
        // viewModelBack fills the list with it.
        mViewModel.getInviteList("getInviteList", MMKVHelper.getUid(), String.valueOf(page), "10", order, sort);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyInviteAdapter(info);
        binding.rv.setAdapter(mAdapter);
        // Row taps are delivered to itemClick.
        mAdapter.ItemListener(this);

        loadMoreModule = mAdapter.getLoadMoreModule();
        // Example: a last page of 10 rows moves page to 2 and requests it with the same order and
        // sort; any other count ends loading.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else if (!mIsError) {
                page++;
                showLoadView();
                mViewModel.getInviteList("getInviteList", MMKVHelper.getUid(), String.valueOf(page), "10", order, sort);
            } else {
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.inviteList().observe(this, inviteBean -> {
            binding.refreshLayout.finishRefresh(true);
            dismissLoadView();
            if (inviteBean.getStatus() == 1) {
                bean = inviteBean;
                mTotal = inviteBean.getData().getList().size();
                // The first result after initializeDate replaces the list and sets the
                // invited-count label, and later pages are appended.
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(inviteBean.getData().getList());
                    mAdapter.setList(info);
                    binding.peopleNum.setText(inviteBean.getData().getCount());
                } else {
                    mAdapter.addData(inviteBean.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }
                loadMoreModule.setEnableLoadMore(true);
            } else {
                // A failed appended page undoes the page increment, so the next attempt asks for
                // the same page again.
                if (mIsLoadMore) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(inviteBean.getMsg());
            }
        });

        //关注或取关
        mViewModel.favMember().observe(this, baseResponse -> {
            // The popup updated below is the one from the most recent follow action.
            dismissLoadView();
            if (baseResponse.getStatus() == 1) {
                ToastUtils.showShort(baseResponse.getMsg());
                // Any fav value other than add_fav_member is treated as an unfollow.
                if (TextUtils.equals("add_fav_member",fav)){
                    popup.setFollow(true);
                    // For a list row, only the first row whose member id equals itemId is changed
                    // and redrawn, and return ends the callback there. For the referrer, only the
                    // held bean changes, so the next popup built from it shows the new state.
                    if (TextUtils.equals("item",type)){
                        for (int i = 0, len = info.size(); i < len; i++) {
                            if (TextUtils.equals(itemId,info.get(i).getMember_id())) {
                                info.get(i).setMutual_fav(1);
                                mAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }else {
                        bean.getData().getRefer().setMutual_fav(1);
                    }
                }else {
                    popup.setFollow(false);
                    if (TextUtils.equals("item",type)){
                        for (int i = 0, len = info.size(); i < len; i++) {
                            if (TextUtils.equals(itemId,info.get(i).getMember_id())) {
                                info.get(i).setMutual_fav(0);
                                mAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }else {
                        bean.getData().getRefer().setMutual_fav(0);
                    }
                }
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });


        // Builds one poster per QR entry with the user's nickname, avatar and phone, then opens
        // the shared dialog with the response's ciphertext.
        mViewModel.getQrcodeListList().observe(this, getQrcodeListBean -> {
            if (getQrcodeListBean.getStatus() == 1) {
                list.clear();
                for (int i = 0; i < getQrcodeListBean.getData().getList().size(); i++) {
                    list.add(new CreatePostersBean(getQrcodeListBean.getData().getList().get(i).getPic(),
                            getQrcodeListBean.getData().getList().get(i).getQrcode(), getQrcodeListBean.getData().getNick_name(),
                            getQrcodeListBean.getData().getHead_image(), getQrcodeListBean.getData().getPhone()));
                }
                createPostersDialog.show();
                createPostersDialog.refreshData(list, getQrcodeListBean.getData().getCiphertext());
            }
        });
    }

    //重置初始值
    private void initializeDate() {
        // After this reset the next result replaces the list rather than appending, and the list
        // scrolls back to its first row.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        binding.rv.scrollToPosition(0);
    }

    @Override
    public void itemClick(MyInviteBean.DataBean.ListBean item) {
        // Marks the follow target as a list row, so the follow observer searches info instead of
        // the referrer.
        type = "item";
        popup = new FansInfoPopup(this);
        popup.setOnLeftClickListener(new FavBean(item.getHead_image(), item.getMember_id(), item.getNick_name(),
                item.getPhone(), item.getWechat_num(), item.getMutual_fav()), (mutual_fav, id) -> {
            showLoadView();
            if (mutual_fav == 1) {
                fav = "cancel_fav_member";
            } else {
                fav = "add_fav_member";
            }
            // Kept so that the follow observer can find this member's row when the result arrives.
            itemId = id;
            mViewModel.favMember(fav, MMKVHelper.getUid(), itemId);
        }).build();
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    @Override
    protected void initData() {

    }
}
