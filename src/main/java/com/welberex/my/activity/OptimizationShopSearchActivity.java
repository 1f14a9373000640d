/*
 * Searches goods by keyword and shows the results in a sorted, paged list. A keyboard search, the
 * search button or a tap on a sort tab goes through setType, which updates the sort state and tab
 * styling, resets page to 1 and calls getPostData. Load-more raises page and calls getPostData
 * directly. getPostData turns mCurrentType and priceUp into a sort string for the view model. The
 * response observer then either replaces the list (page 1) or appends to it, and switches between
 * the result panel and the empty views.
 */
package com.welberex.my.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.my.R;
import com.welberex.my.adapter.OptimizationSearchAdapter;
import com.welberex.my.bean.OptimizationSearchBean;
import com.welberex.my.databinding.ActivityOptimizationShopBinding;
import com.welberex.my.viewmodel.OptimizationSearchViewModel;

import java.util.List;

public class OptimizationShopSearchActivity extends BaseActivity<ActivityOptimizationShopBinding, OptimizationSearchViewModel> {

    private OptimizationSearchAdapter adapter;
    private BaseLoadMoreModule loadMoreModule;
    //当前页
    private int page = 1;
    //总页数
    private int page_count;

    /**
     * 0 until the first search, then TYPE_ALL, TYPE_SALES or TYPE_PRICE; the search actions fall
     * back to TYPE_ALL only while it is still 0.
     */
    private int mCurrentType = 0;
    private static final int TYPE_ALL = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;
    /**
     * Price sort direction, true meaning ascending; setType resets it to true when price becomes
     * the sort and flips it on each repeat price tap.
     */
    private boolean priceUp = true;

    @Override
    protected View getContentView() {
        binding = ActivityOptimizationShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected OptimizationSearchViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OptimizationSearchViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft, binding.searchText, binding.tvAll, binding.tvSales, binding.llPrice);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OptimizationSearchAdapter();
        binding.rv.setAdapter(adapter);

        // goods_id arrives as a string and is parsed to an int for MallGoodsActivity.newInstance.
        adapter.setOnItemClickListener((adaptttter, view, position) -> MallGoodsActivity.newInstance(this,
                Integer.parseInt(adapter.getData().get(position).getGoods_id()), "2", "1", ""));

        loadMoreModule = adapter.getLoadMoreModule();
        // page_count comes from the last successful response: once page reaches it the footer
        // shows the end, otherwise the next page is requested. For example, page 2 of 3 requests
        // page 3, while page 3 of 3 ends loading.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (page >= page_count) {
                loadMoreModule.loadMoreEnd();
            } else {
                page++;
                getPostData();
            }
        });

        mViewModel.getSearchResponse().observe(this, it -> {
            if (it.getStatus() == 1) {
                OptimizationSearchBean.DataBean dataBean = it.getData();
                page_count = dataBean.getPage_info().getPage_count();
                List<OptimizationSearchBean.DataBean.GoodsListBean> goodsListBeans = dataBean.getGoods_list();
                // Page 1 replaces the list and decides which panel shows: any goods show the
                // result list, none shows llLinear and searchV instead. Later pages append and
                // close the load-more footer.
                if (page == 1) {
                    if (goodsListBeans.size() > 0) {
                        binding.llLinear.setVisibility(View.GONE);
                        binding.searchV.setVisibility(View.GONE);
                        binding.rlSearchDetail.setVisibility(View.VISIBLE);
                        adapter.setList(goodsListBeans);
                    } else {
                        binding.llLinear.setVisibility(View.VISIBLE);
                        binding.searchV.setVisibility(View.VISIBLE);
                        binding.rlSearchDetail.setVisibility(View.GONE);
                    }
                } else {
                    adapter.addData(goodsListBeans);
                    loadMoreModule.loadMoreComplete();
                }
            } else {
                ToastUtils.showShort(it.getMsg());
                // A failed later page rolls page back so the next load-more retries the same
                // number; a failed first page only shows the message.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
            // Runs on success and failure alike, closing the loading view opened by the search or
            // tab tap.
            dismissLoadView();
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // With an empty keyword, returning false leaves the action to the default
                // handling.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    ToastUtils.showShort("请输入关键字");
                    return false;
                }
                // Re-runs the current sort so a new keyword starts again at page 1; before any
                // sort is chosen it starts with TYPE_ALL.
                showLoadView();
                //默认综合
                if (mCurrentType == 0) {
                    setType(TYPE_ALL);
                } else {
                    setType(mCurrentType);
                }
                // The keyboard is hidden after the request is sent, and returning true consumes
                // the search action.
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.search_text) {
            // Same steps as the keyboard search, but the keyboard is left open.
            if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                showLoadView();
                //默认综合
                if (mCurrentType == 0) {
                    setType(TYPE_ALL);
                } else {
                    setType(mCurrentType);
                }
            } else {
                ToastUtils.showShort("请输入商品名称");
            }
        } else if (id == R.id.tv_all) {
            // Each tab passes its type to setType even when already selected, so a repeat tap
            // reloads page 1; for price it also flips the direction.
            showLoadView();
            setType(TYPE_ALL);
        } else if (id == R.id.tv_sales) {
            showLoadView();
            setType(TYPE_SALES);
        } else if (id == R.id.ll_price) {
            showLoadView();
            setType(TYPE_PRICE);
        }
    }

    /**
     * Switching to a new sort restyles the tabs; switching to price starts ascending, and any
     * other sort shows the neutral price icon. Repeating the price sort flips priceUp, so price,
     * price, price gives asc, desc, asc. Repeating all or sales changes no state. Every call then
     * reloads from page 1.
     */
    private void setType(int type) {
        if (mCurrentType != type) {
            mCurrentType = type;
            setSelect();
            if (mCurrentType == TYPE_PRICE) {
                priceUp = true;
                binding.ivPrice.setImageResource(R.drawable.price_up);
            } else {
                binding.ivPrice.setImageResource(R.drawable.price_normal);
            }
        } else {
            if (mCurrentType == TYPE_PRICE) {
                priceUp = !priceUp;
                if (priceUp) {
                    binding.ivPrice.setImageResource(R.drawable.price_up);
                } else {
                    binding.ivPrice.setImageResource(R.drawable.price_down);
                }
            }
        }
        page = 1;
        getPostData();

    }

    /**
     * Selects and bolds only the tab matching mCurrentType and clears the other two.
     */
    private void setSelect() {
        binding.tvAll.setSelected(mCurrentType == TYPE_ALL);

        binding.tvAll.setTypeface(mCurrentType == TYPE_ALL ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        binding.tvSales.setSelected(mCurrentType == TYPE_SALES);
        binding.tvSales.setTypeface(mCurrentType == TYPE_SALES ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        binding.tvPrice.setSelected(mCurrentType == TYPE_PRICE);
        binding.tvPrice.setTypeface(mCurrentType == TYPE_PRICE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

    }

    //获取搜索结果
    private void getPostData() {

        // All sends an empty sort and sales sorts by sales descending. Any other type falls to the
        // price branch, where priceUp picks ascending or descending goods_price.
        String sort_name = "";
        if (mCurrentType == TYPE_ALL) {
            sort_name = "";
        } else if (mCurrentType == TYPE_SALES) {
            sort_name = "sales-desc";
        } else {
            if (priceUp) {
                sort_name = "goods_price-asc";
            } else {
                sort_name = "goods_price-desc";
            }
        }
        // The keyword is read from the field on every call, so load-more pages use whatever text
        // the field holds at that moment.
        mViewModel.getOptimizationSearch(binding.etSearch.getText().toString(), page, sort_name);
    }

}
