/*
 * Shows the signed-in user's fans as a paged list, lets them follow or unfollow each fan, and
 * opens a profile popup when a row is tapped. initView wires the adapter and observers, and
 * getData asks the view model for ten fans at the current page. The fans observer replaces the
 * list for page 1 and appends for later pages, which drives the load-more footer. Follow changes
 * from a row or from the popup go through favMember, and a successful reply resets to page 1 and
 * reloads the list so follow states are shown fresh.
 */
package com.welberex.my.activity;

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
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.FansAdapter;
import com.welberex.my.bean.FansBean;
import com.welberex.my.bean.PersonalBean;
import com.welberex.my.databinding.ActivityFansBinding;
import com.welberex.my.popup.GoodsFollowPopup;
import com.welberex.my.viewmodel.FansViewModel;

import java.util.List;

/**
 * Describe：我的粉丝界面
 */
public class FansActivity extends BaseActivity<ActivityFansBinding, FansViewModel> {
    private FansAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * One-based page index sent with every fans request. The load-more listener raises it before
     * requesting, and the fans observer lowers it again when a later page fails, so it names the
     * page last asked for.
     */
    private int page = 1;

    @Override
    protected View getContentView() {
        binding = ActivityFansBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FansViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FansViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.recyclerView);
        setStatusBarColor(R.color.color_white, true);
        //取消recycleView的滑动到顶到底的波纹
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter1 = new FansAdapter();
        binding.recyclerView.setAdapter(mAdapter1);

        View emptyView = getEmptyView();
        ImageView ivEmptyImage = emptyView.findViewById(R.id.iv_empty_image);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        ivEmptyImage.setImageResource(R.drawable.default_live_empty_img);
        tvContent.setText("您还没有获得任何粉丝\n直播可增加粉丝哦～");
        mAdapter1.setEmptyView(emptyView);


        loadMoreModule = mAdapter1.getLoadMoreModule();
        // Row follow button: a fav_id of "0" means the fan is not followed yet, so the action is
        // add. Any other value cancels. Both use the stored user id as the acting user.
        mAdapter1.setItemOnClickListener((fav_member_id, fav_id) -> {
            if (fav_id.equals("0")) {
                ToastUtils.showShort("添加关注~");
                favMember("add_fav_member", MMKVHelper.getUid(), fav_member_id);
            } else {
                ToastUtils.showShort("取消关注~");
                favMember("cancel_fav_member", MMKVHelper.getUid(), fav_member_id);
            }
        });

        // A row tap looks up that fan's member id and requests their info card. The reply is
        // handled by the personal observer below, which builds the popup.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            String uid = mAdapter1.getData().get(position).getMember_id();
            personalInfoRequest(uid);
        });

        // Requests page 1 at startup. The reply reaches the fans observer registered below.
        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });


        mViewModel.getmSuccess().observe(this, fansBean -> {
            // Status 1 is success. A non-empty page 1 replaces the data, which keeps the reload
            // after a follow change from duplicating rows. A later page is appended and its footer
            // completed, and an empty page ends load-more. On failure past page 1, the index steps
            // back, so a retry asks for the same page again: page 3 fails, page becomes 2, and the
            // next load-more asks for 3.
            if (fansBean.getStatus() == 1) {
                List<FansBean.DataBean.MemberListBean> member_list = fansBean.getData().getMember_list();
                if (member_list.size() > 0) {
                    if (page == 1) {
                        mAdapter1.setList(member_list);
                    } else {
                        mAdapter1.addData(member_list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    loadMoreModule.loadMoreEnd();
                }
                showContent();
            } else if (page > 1) {
                page--;
                loadMoreModule.loadMoreFail();
            }
        });

        mViewModel.getmPersonalSuccess().observe(this, personalBean -> {
            if (personalBean.getStatus() == 1) {
                PersonalBean.DataBean dataBean = personalBean.getData();
                GoodsFollowPopup popup = new GoodsFollowPopup(this);
                // In the popup the test is reversed: fav_id "1" means already followed, so the
                // action cancels; otherwise it adds.
                popup.setOnLeftClickListener(dataBean, true, (fav_id, fav_member_id) -> {
                    if (fav_id.equals("1")) {
                        ToastUtils.showShort("取消关注~");
                        favMember("cancel_fav_member", MMKVHelper.getUid(), fav_member_id);
                    } else {
                        ToastUtils.showShort("添加关注~");
                        favMember("add_fav_member", MMKVHelper.getUid(), fav_member_id);
                    }
                })
                        .build();
                // The popup is centred and cannot be dismissed by tapping outside it.
                popup.setAnimationScale().setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false) //不点击空白消失
                        .showPopupWindow();
            }
        });

        mViewModel.getfavResponse().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                // Resetting to page 1 makes the reload go through setList, replacing the whole
                // list instead of appending to it.
                this.page = 1;
                getData();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        addDebouncingViews(binding.ivTitleLeft);

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    private void getData() {
        String uid = MMKVHelper.getUid();
        // Asks for ten fans per page for the stored user at the current page.
        mViewModel.getMyFans("my_fans", uid, page, 10);
    }

    private void personalInfoRequest(String uid) {
        String id = MMKVHelper.getUid();
        // Sends the viewer's own id along with the tapped member's id.
        mViewModel.getPersonal("info_card", id, uid);
    }

    public void favMember(String act, String user_id, String fav_member_id) {
        mViewModel.favMember(act, user_id, fav_member_id);
    }

    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }
}
