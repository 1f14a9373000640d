/*
 * Lists a shop's showcase entries with paging through ShopCaseViewModel and opens
 * ShowCasePersonalActivity with the tapped entry's uid. initView reads the shop id, builds the
 * list with its empty view, requests page one and then lets load-more request further pages. One
 * observer updates the adapter according to the shared page counter. Every request sends the
 * stored user id, or "0" when none is stored.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.ShowCaseAdapter;
import com.welberex.my.bean.ShopCaseBean;
import com.welberex.my.databinding.ActivityShowCaseBinding;
import com.welberex.my.viewmodel.ShopCaseViewModel;

import java.util.List;

public class ShowCaseActivity extends BaseActivity<ActivityShowCaseBinding, ShopCaseViewModel> {

    private static final String KEY_SHOP_ID = "key_shop_id";

    private String shop_id;
    private ShowCaseAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Page sent with each request; load-more raises it and a failed later page lowers it again.
     */
    private int page = 1;

    public static void newInstance(Activity context, String shop_id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHOP_ID,shop_id);
        ActivityUtils.startActivity(bundle,context, ShowCaseActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityShowCaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ShopCaseViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(ShopCaseViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarColor(R.color.color_white,true);
        shop_id = bundle.getString(KEY_SHOP_ID);

        // Turns off the overscroll effect at the list's edges.
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        //添加空布局
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, binding.recyclerView, false);
        TextView tvHint = emptyView.findViewById(R.id.tv);
        ImageView imageView = emptyView.findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.empty_goods_list);
        //设置文字
        tvHint.setText("暂无用户关联商品");

        mAdapter1 = new ShowCaseAdapter();

        mAdapter1.setEmptyView(emptyView);

        binding.recyclerView.setAdapter(mAdapter1);

        loadMoreModule = mAdapter1.getLoadMoreModule();

        // The first page is requested before the load-more listener is attached; page is 1, so the
        // observer replaces the data.
        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // Tapping an entry opens ShowCasePersonalActivity for that entry's uid.
            ShowCasePersonalActivity.newInstance(this,((ShopCaseBean.DataBean.ListBean) adapter.getData().get(position)).getUid());
        });

        mViewModel.getShopListResponse().observe(this, shopCaseBean -> {
            // Status 1 with items: page 1 replaces the data, while later pages append and finish
            // load-more; an empty list ends paging without clearing. Any other status toasts the
            // message and, past page 1, steps the counter back, so a failed page 2 returns to 1
            // and the next scroll asks for 2 again.
            if (shopCaseBean.getStatus() == 1) {
                List<ShopCaseBean.DataBean.ListBean> list = shopCaseBean.getData().getList();
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        mAdapter1.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(shopCaseBean.getMsg());
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        addDebouncingViews(binding.ivTitleLeft);
    }

    private void getData() {
        // When no user id is stored, "0" is sent in its place; the shop id, page and 10 are sent
        // the same way in both branches.
        if (StringUtils.isEmpty(MMKVHelper.getUid())){
            mViewModel.getShopCaseList("list","0",shop_id,page,10);
        }else{
            mViewModel.getShopCaseList("list",MMKVHelper.getUid(),shop_id,page,10);
        }
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // Only the title's left icon, registered for debounced clicks in initView, closes the
        // screen.
        if (v.getId() == R.id.iv_title_left){
            finish();
        }
    }

    /**
     * All loading starts in initView.
     */
    @Override
    protected void initData() {

    }
}
