/*
 * Shows the signed-in member's return requests as a paged list. initData asks the view model for
 * page 1, the load-more listener asks for each next page, and one observer folds every response
 * into the adapter. The page field is shared by the request side and the observer, so the observer
 * uses the page just requested to decide whether to replace or append rows. Tapping a row opens
 * ReturnDetailActivity with that row's id under "rid", and a custom empty layout is shown when the
 * adapter has no rows.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;
import com.welberex.my.adapter.OrderServiceAdapter;
import com.welberex.my.bean.AfterSaleBean;
import com.welberex.my.databinding.ActivityOrderReturnBinding;
import com.welberex.my.viewmodel.AfterSaleViewModel;

import java.util.List;

public class OrderReturnActivity extends BaseActivity<ActivityOrderReturnBinding, AfterSaleViewModel> {
    private OrderServiceAdapter mAdapter;
    /**
     * The 1-based page last requested. It is raised before each load-more request and lowered
     * again when that request fails.
     */
    private int page = 1;
    /**
     * Total page count from the latest successful response. The observer compares the requested
     * page against it.
     */
    private int page_count = 0;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected View getContentView() {
        binding = ActivityOrderReturnBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AfterSaleViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(AfterSaleViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.recyclerView);
        addDebouncingViews(binding.ivTitleLeft);
        setStatusBarColor(R.color.color_white,true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new OrderServiceAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(OrderReturnActivity.this,ReturnDetailActivity.class);
            intent.putExtra("rid",mAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        // Inflated against the recycler view without attaching, so the layout params are built for
        // that parent. The cast below requires the image to sit in a LinearLayout, and its top
        // margin is then set to 24dp.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_cashout_record,binding.recyclerView,false);
        ImageView imgEmpty = emptyView.findViewById(R.id.empty_img);
        TextView tip1 = emptyView.findViewById(R.id.empty_tip1);
        TextView tip2 = emptyView.findViewById(R.id.empty_tip2);
        TextView emptyBtn = emptyView.findViewById(R.id.empty_btn);
        emptyBtn.setText(getString(R.string.order_empty_btn));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgEmpty.getLayoutParams();
        params.topMargin = ScreenUtils.dp2px(this,24);
        imgEmpty.setImageResource(R.drawable.order_default_img);
        tip1.setText(getString(R.string.order_empty_shop_tip1));
        tip2.setText(getString(R.string.order_empty_shop_tip2));
        emptyBtn.setOnClickListener(v -> ARouterUtils.startMainActivity(1,2));
        mAdapter.setEmptyView(emptyView);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // The page number is advanced before getData, so the request carries the new number. A
        // failed response steps it back in the observer.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page ++;
            getData();
        });
        mViewModel.getmSuccess().observe(this, afterSaleBean -> {
            if (afterSaleBean.getStatus()==1){
                AfterSaleBean.DataBean data = afterSaleBean.getData();
                page_count = data.getPage_count();
                // A page beyond the reported total means there are no more rows: with page_count
                // 3, a request for page 4 ends loading. With page_count 0 the first response also
                // takes the end branch, so setList is not called.
                if (page<=page_count) {
                    List<AfterSaleBean.DataBean.ListBean> list = data.getList();
                    // Page 1, which initData also resets to, replaces the whole list. Later pages
                    // append their rows and release the load-more footer.
                    if (page == 1) {
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                }
                else loadMoreModule.loadMoreEnd();
            }
            else {
                ToastUtils.showShort(afterSaleBean.getMsg());
                // Only a failed load-more is rolled back. A failed first page leaves page at 1 and
                // only shows the toast.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
            // Runs for both success and failure, so the content is shown whatever the response.
            showContent();
        });
    }

    @Override
    protected void initData() {
        page = 1;
        getData();
    }

    private void getData(){
        // Requests the return list for the stored uid at the current page, 10 rows per page.
        mViewModel.getAfterSale("member_return_list", MMKVHelper.getUid(),page,10);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left){
            finish();
        }
    }
}
