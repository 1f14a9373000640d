/*
 * Lists the goods the user has browsed in a two-column grid that loads page by page. getData asks
 * FootViewModel for the current page of 10. The observer replaces the list for page 1 and appends
 * for later pages, and an empty page ends loading. Tapping an item opens the goods screen for its
 * id, and an empty layout with a message appears while the adapter holds no items.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.FootprintAdapter;
import com.welberex.my.bean.FootBean;
import com.welberex.my.databinding.ActivityFootprintBinding;
import com.welberex.my.viewmodel.FootViewModel;

import java.util.List;

public class FootprintActivity extends BaseActivity<ActivityFootprintBinding, FootViewModel> {
    /**
     * Current page number, starting at 1. The load-more listener increments it before requesting,
     * and the observer reads it to choose between replacing and appending.
     */
    private int page = 1;
    private FootprintAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected View getContentView() {
        binding = ActivityFootprintBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FootViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FootViewModel.class);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers the list with the base class's loading-state handling; showContent in the
        // observer later switches it to the loaded state.
        setLoadSir(binding.recyclerView);
        setStatusBarColor(R.color.color_white,true);
        //解决滑动到底部继续滑动蓝色
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager manager=new GridLayoutManager(this,2);
        binding.recyclerView.setLayoutManager(manager);
        //适配器
        mAdapter1 = new FootprintAdapter();
        //空布局
        View mEmptyView = getEmptyView();
        ImageView iv_empty_image = mEmptyView.findViewById(R.id.iv_empty_image);
        TextView tv_content = mEmptyView.findViewById(R.id.tv_content);
        iv_empty_image.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        tv_content.setText("您还没有浏览过任何商品\n要不要随便去逛逛~");
        mAdapter1.setEmptyView(mEmptyView);
        binding.recyclerView.setAdapter(mAdapter1);
        // Kept as a field because the observer needs it after each page to report completion or
        // the end.
        loadMoreModule = mAdapter1.getLoadMoreModule();
        //获取数据
        getData();
        //下滑加载
        loadMoreModule.setOnLoadMoreListener(()->{
            page+=1;
            getData();
        });
        mViewModel.getmSuccess().observe(this,footBean->{
            if(footBean.getStatus()==1){
                List<FootBean.DataBean.ListBean> list = footBean.getData().getList();
                // An empty page ends loading; for example, if page 3 returns no items, loadMoreEnd
                // is called. An empty first page also lands here and leaves the empty view
                // showing.
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        // Later pages are appended, and loadMoreComplete re-arms the load-more
                        // footer for the next page.
                        mAdapter1.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    loadMoreModule.loadMoreEnd();
                }
                // Content is shown for any status-1 reply, including an empty one; other statuses
                // leave the previous state in place.
                showContent();
            }
        });
        addDebouncingViews(binding.ivTitleLeft);
        mAdapter1.setOnItemClickListener((adapter, view, position)->{
                //跳转
                FootBean.DataBean.ListBean goodsItem = mAdapter1.getData().get(position);
                // goods_id arrives as a string and is parsed to the int that the goods screen
                // takes.
                MallGoodsActivity.newInstance(this,Integer.parseInt(goodsItem.getGoods_id()), "1","","");
        });
    }
    private void getData() {
        mViewModel.getMyFoot("goods_footprint",MMKVHelper.getUid(),page,10);
    }
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if(view.getId()==R.id.iv_title_left){
            finish();
        }
    }

    @Override
    protected void initData() {


    }
    private View getEmptyView() {
        // Inflated with the RecyclerView as parent but not attached, so the layout params resolve
        // while the adapter decides where the view is placed.
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }
}
