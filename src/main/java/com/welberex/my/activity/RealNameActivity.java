/*
 * Lists the user's real-name verification entries ten at a time with load-more paging. From this
 * list the user can set an entry as default, delete one after confirming in a popup, or open the
 * add screen. Three LiveData streams from the view model drive the list. Paged list results fill
 * or extend the adapter. A successful default change or delete resets paging to page 1 and reloads
 * the list. The loading overlay is shown before each request and dismissed only when a list
 * response arrives, or when an update or delete fails.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.adapter.RealNameAdapter;
import com.welberex.my.bean.RealListBean;
import com.welberex.my.databinding.ActivityRealNameBinding;
import com.welberex.my.viewmodel.RealNameViewModel;

import java.util.List;

public class RealNameActivity extends BaseActivity<ActivityRealNameBinding, RealNameViewModel> implements NormalSelectPopup.OnDialogRightClickListener {

    private RealNameAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Popup id checked in onDialogRightClick, so a right click from any other popup is ignored.
     */
    private final int DELETE = 101;

    public static void newInstance(Activity activity) {
        ActivityUtils.startActivity(activity, RealNameActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityRealNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected RealNameViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(RealNameViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft, binding.tvAdd);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter1 = new RealNameAdapter();
        binding.recyclerView.setAdapter(mAdapter1);
        setEmpty();

        mAdapter1.setDefaultOnClickListener(id -> {
            showLoadView();
            // The overlay stays up through the reload that getmUpdateSuccess triggers, and the
            // list observer hides it.
            getUpdate(id);
        });

        mAdapter1.setDeleteOnClickListener(id ->{
             // The id is stored in a field because the confirm callback onDialogRightClick
             // receives only the popup id, not the entry.
             delete_id=id;
             getDeletePopup();
        });

        loadMoreModule = mAdapter1.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // The page is advanced before the request. The list observer steps it back if the
            // request fails.
            page++;
            getData();
        });

        mViewModel.getmSuccess().observe(this, response -> {
            if (response.getStatus() == 1) {//成功
                page_count = response.getData().getPage_count();
                List<RealListBean.DataBean.ListBean> listBeanList = response.getData().getList();
                // Example: with page_count 3, page 3 is appended and load-more stays enabled. A
                // request for page 4 skips the append and ends load-more. On page 1 an empty
                // result (page_count 0) still calls setList, so the adapter shows the empty view.
                if (page <= page_count) {
                    if (page == 1) {
                        mAdapter1.setList(listBeanList);
                    } else {
                        mAdapter1.addData(listBeanList);
                    }
                    loadMoreModule.loadMoreComplete();
                } else {
                    if(page==1){ mAdapter1.setList(listBeanList);}
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(response.getMsg());
                // A failed first load only shows a toast. A failed later page rolls page back, so
                // retrying asks for the same page again.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
            dismissLoadView();
            mAdapter1.notifyDataSetChanged();
        });

        mViewModel.getmUpdateSuccess().observe(this, response -> {
            if (response.getStatus() == 1) {//成功
                // After the default changes, the list is reloaded from the first page to show the
                // new order or flag.
                page = 1;
                getData();
            } else {
                dismissLoadView();
                ToastUtils.showShort(response.getMsg());
            }
        });

        mViewModel.getmDeleteSuccess().observe(this, response -> {
            if (response.getStatus() == 1) {//成功
                // A delete also reloads from page 1, replacing all loaded pages rather than
                // removing one row.
                page = 1;
                getData();
            } else {
                dismissLoadView();
                ToastUtils.showShort(response.getMsg());
            }
        });
    }

    /**
     * One-based page number shared by getData, the load-more listener and the list observer.
     */
    private int page = 1;
    private int page_count;

    @Override
    protected void initData() {
        showLoadView();
        getData();
    }

    private void getData() {
        // The page size is fixed at 10, so page_count from the server is counted in pages of ten.
        mViewModel.getRealList("authentication_list", MMKVHelper.getUid(), page, 10);
    }

    private void getUpdate(String id) {
        mViewModel.getUpdateReal("authentication_default", MMKVHelper.getUid(), id);
    }

    String delete_id = "";

    private void getDelete(String id) {
        mViewModel.getDeleteReal("authentication_delete", MMKVHelper.getUid(), id);
    }

    private void getDeletePopup() {
        // The data size only counts rows already loaded. When only one row is loaded, the popup
        // warns that removing every entry means re-verifying when placing an order.
        if(mAdapter1.getData().size()>1){
            new NormalSelectPopup(mActivity)
                    .setId(DELETE)
                    .setOnLeftClickListener("取消", 0, null)
                    .setOnRightClickListener("确定删除", R.color.color_FF3F3F, this)
                    .setTitle("\n确认删除该实名人信息吗？\n")
                    .build()
                    .setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }else {
            new NormalSelectPopup(mActivity)
                    .setId(DELETE)
                    .setOnLeftClickListener("取消", 0, null)
                    .setOnRightClickListener("确定删除", R.color.color_FF3F3F, this)
                    .setSingle("\n海关要求购买跨境商品需提供订购人实名信息，若删除所有认证信息，下单时需重新认证， " +
                            "确认删除吗？\n")
                    .build()
                    .setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.tv_add) {
            AddRealActivity.newInstance(this);
        }
    }

    private void setEmpty() {
        View emptyView = getEmptyView();
        ImageView empty_img = emptyView.findViewById(R.id.empty_img);
        TextView empty_tip1 = emptyView.findViewById(R.id.empty_tip1);
        TextView empty_tip2 = emptyView.findViewById(R.id.empty_tip2);
        TextView empty_btn = emptyView.findViewById(R.id.empty_btn);
        empty_img.setImageResource(R.drawable.empty_record);
        empty_tip1.setText("你还没实名认证信息哦~");
        empty_tip2.setText("为了顺利下单，请添加一个吧！");
        empty_btn.setText("添加实名信息");
        // The empty-state button opens the same add screen as the title-bar action.
        empty_btn.setOnClickListener(v -> {
            AddRealActivity.newInstance(this);
        });
        mAdapter1.setEmptyView(emptyView);
    }

    private View getEmptyView() {
        // Inflating with the RecyclerView as parent but not attaching lets the layout's root
        // parameters apply. The adapter then places the view itself.
        return LayoutInflater.from(this).inflate(R.layout.empty_cashout_record, binding.recyclerView, false);
    }

    @Override
    public void onDialogRightClick(int id) {
        if(id==DELETE){
            showLoadView();
            // delete_id was set when the row's delete button was tapped, just before this popup
            // opened.
            getDelete(delete_id);
        }
    }
}
