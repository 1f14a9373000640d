/*
 * Lets the user search goods within one shop whose id comes from the launch bundle. A keyboard
 * search with non-blank text resets paging and asks ShopSearchViewModel for page one. Scrolling to
 * the end asks for the next page with the same key. Results come back through the view model's
 * shop list LiveData, whose one observer replaces or appends adapter data according to the shared
 * page counter. The list, adapter and load-more hooks are built lazily on the first search, before
 * its request is sent, so the adapter exists whenever a response arrives.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;
import com.welberex.my.adapter.ShopSearchAdapter;
import com.welberex.my.bean.GoodsBean;
import com.welberex.my.databinding.ActivityShopSearchBinding;
import com.welberex.my.viewmodel.ShopSearchViewModel;

import java.util.List;

public class ShopSearchActivity extends BaseActivity<ActivityShopSearchBinding, ShopSearchViewModel> {

    private static final String KEY_SHOP_ID = "key_shop_id";

    /**
     * Page number sent with each request; a new search resets it to 1, load-more raises it, and a
     * failed later page lowers it again so the same page is retried.
     */
    private int page = 1;

    /**
     * Trimmed text of the last submitted search; load-more reuses it so later pages match the
     * first.
     */
    private String mKey = "";
    private String shop_id;
    /**
     * "0" until the first search builds the list in getRecycler, then "1", so the adapter and its
     * listeners are created only once.
     */
    private String type = "0";

    private ShopSearchAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;

    /**
     * Starts this screen with the shop id stored under KEY_SHOP_ID, which initView reads back.
     */
    public static void newInstance(Activity context, String shop_id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHOP_ID, shop_id);
        ActivityUtils.startActivity(bundle, context, ShopSearchActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityShopSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ShopSearchViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ShopSearchViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarColor(R.color.color_white,true);

        shop_id = bundle.getString(KEY_SHOP_ID);

        // Only the keyboard search action is handled, and it is consumed by returning true even
        // when the text is blank or whitespace-only and nothing is sent; other actions return
        // false.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    changeTitle();
                    mKey = binding.etSearch.getText().toString().trim();
                    // Resetting to page 1 makes the observer replace the list instead of appending
                    // to the previous key's results.
                    page = 1;
                    if (type.equals("0")){
                        type = "1";
                        getRecycler();
                    }

                    getData();
                    // Hides the keyboard once the request is sent; a null service is skipped.
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                                0);
                    }
                }
                return true;
            }
            return false;
        });


        mViewModel.getShopListResponse().observe(this, shopSearchBean -> {
            // Status 1 is success: a non-empty first page replaces the data, while later pages
            // append and end the load-more spinner, and an empty list ends paging. On failure the
            // message is shown and, past page 1, the counter steps back; for example a failed page
            // 3 leaves page at 2, so the next scroll asks for 3 again.
            if (shopSearchBean.getStatus() == 1) {
                List<GoodsBean> list = shopSearchBean.getData().getList();
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    //新关键字无结果时清空上次的列表
                    if (page == 1) {
                        mAdapter.setList(list);
                    }
                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(shopSearchBean.getMsg());
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        addDebouncingViews(binding.btnBackTop,binding.searchText);
    }

    /**
     * Builds the vertical list with a search-specific empty view and wires load-more and item
     * clicks; it runs once, on the first search.
     */
    private void getRecycler() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, binding.rv, false);
        TextView tvHint = emptyView.findViewById(R.id.tv);
        tvHint.setText("当前搜索关键字没有找到商品\n" +
                "尝试一下其他关键字吧~");
        ImageView imageView = emptyView.findViewById(R.id.iv);
        imageView.setImageResource(R.drawable.empty_search_shop);
        mAdapter = new ShopSearchAdapter();
        mAdapter.setEmptyView(emptyView);
        binding.rv.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Each load-more raises the page and refetches with the current key.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the goods page with the tapped item's goods id, which is parsed as an int.
            MallGoodsActivity.newInstance(this,Integer.parseInt(((GoodsBean)adapter.getData().get(position)).getGoodsId()),"3","","");

        });

    }

    /**
     * Requests one page for the shop using the current key and page plus the stored user id; the
     * result reaches the observer set up in initView.
     */
    private void getData() {
        mViewModel.getShopSearchList("goods_list", shop_id, mKey, page, MMKVHelper.getUid());
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // Both the back arrow and the search text close the screen.
        if (id == R.id.btn_back_top || id == R.id.search_text) {
            finish();
        }
    }

    //显示返回按钮并隐藏搜索文字
    private void changeTitle() {
        binding.btnBackTop.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llSearch.getLayoutParams();
        // Sets the search bar's left margin to ScreenUtils.dp2px(this, 7) on its existing layout
        // params.
        params.leftMargin = ScreenUtils.dp2px(this, 7);
        binding.searchText.setVisibility(View.GONE);
    }

    /**
     * Nothing loads on open; the first request waits for a search.
     */
    @Override
    protected void initData() {

    }
}
