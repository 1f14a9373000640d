/*
 * Shows one shop's goods for a chosen pair of category ids as a two-column grid with paging. The
 * shop id, both category ids and the title arrive in the launch bundle. initView stores them,
 * builds the grid, fetches page one at once and then hands further pages to the load-more hook.
 * Responses from ShopSortViewModel reach one observer, which uses the shared page counter to
 * choose between replacing, appending, ending paging, or rolling the counter back after a failure.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.MyShopAdapter;
import com.welberex.my.bean.GoodsBean;
import com.welberex.my.databinding.ActivityShopSortBinding;
import com.welberex.my.viewmodel.ShopSortViewModel;

import java.util.List;

public class ShopSortActivity extends BaseActivity<ActivityShopSortBinding,ShopSortViewModel> {

    private static final String SHOP_ID = "shop_id";
    private static final String FIRST_ID = "first_id";
    private static final String SECOND_ID = "second_id";
    private static final String NAME = "name";

    /**
     * Filled from the bundle in initView and sent unchanged with every page request.
     */
    private String mFirstId;
    private String mSecondId;
    private String mShopId;
    /**
     * Current page; load-more raises it and a failed later page lowers it back.
     */
    private int page = 1;
    private MyShopAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;


    /**
     * The goods_id argument is stored under FIRST_ID and later sent as the first id.
     */
    public static void start(Activity activity,String shop_id,String goods_id,String second_id,String name) {
        Bundle bundle = new Bundle();
        bundle.putString(SHOP_ID, shop_id);
        bundle.putString(FIRST_ID, goods_id);
        bundle.putString(SECOND_ID, second_id);
        bundle.putString(NAME, name);
        ActivityUtils.startActivity(bundle, activity, ShopSortActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityShopSortBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ShopSortViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(ShopSortViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivTitleLeft);
        mFirstId = bundle.getString(FIRST_ID);
        mSecondId = bundle.getString(SECOND_ID);
        mShopId = bundle.getString(SHOP_ID);
        String name = bundle.getString(NAME);
        // A missing or empty name leaves the title blank.
        if (TextUtils.isEmpty(name)){
            binding.titleName.setText("");
        }else{
            binding.titleName.setText(name);
        }

        binding.rv.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter = new MyShopAdapter();
        // Empty view the adapter shows while it holds no goods.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, binding.rv, false);
        TextView tvHint = emptyView.findViewById(R.id.tv);
        tvHint.setText("没有发现任何商品\n" + "要不要去其他的频道看看呢~");
        ImageView imageView = emptyView.findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.empty_goods_list);
        mAdapter.setEmptyView(emptyView);
        binding.rv.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();

        // Page one is requested before the load-more listener is attached; page is still 1, so the
        // observer treats this response as a replace.
        getData();

        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the goods page with the tapped item's goods id, which is parsed as an int.
            MallGoodsActivity.newInstance(this,Integer.parseInt(((GoodsBean)adapter.getData().get(position)).getGoodsId()),"3","","");
        });

        mViewModel.getShopListResponse().observe(this, shopSortBean -> {
            // An empty result never calls setList, so on page 1 the adapter keeps whatever it held
            // and only paging is ended.
            if (shopSortBean.getStatus() == 1) {
                List<GoodsBean> list = shopSortBean.getData().getList();
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                // A failed later page is rolled back before the toast so the next load-more
                // retries it; for example a failed page 2 returns to 1 and the next scroll asks
                // for 2 again. A page-one failure only shows the message.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(shopSortBean.getMsg());
            }
        });
    }

    private void getData() {
        // Sends the shop id, both category ids, the current page and the stored user id.
        mViewModel.getShopSortList("goods_list",mShopId,mFirstId,mSecondId,page,MMKVHelper.getUid());
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // Only the title's left icon, registered for debounced clicks in initView, closes the
        // screen.
        if (id == R.id.iv_title_left){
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
