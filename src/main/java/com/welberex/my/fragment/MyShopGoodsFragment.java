/*
 * Lists one shop's goods in a two-column grid under three sort modes, all, sales and price, where
 * price can switch between ascending and descending. setType handles every sort change: it updates
 * the header state, resets page to 1 and fetches, and initView calls it once with TYPE_ALL to load
 * the first page. getData turns mCurrentType and priceUp into three sort strings, at most one of
 * them non-empty, and sends them with shop_id and page through MyShopViewModel. One observer
 * handles the results, replacing rows on page 1 and appending them on later pages.
 */
package com.welberex.my.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.adapter.MyShopAdapter;
import com.welberex.my.bean.GoodsBean;
import com.welberex.my.databinding.FragmentMyShopBinding;
import com.welberex.my.viewmodel.MyShopViewModel;

import java.util.List;

public class MyShopGoodsFragment extends BaseFragment<FragmentMyShopBinding, MyShopViewModel> {

    /**
     * mCurrentType starts at 0, which matches none of these, so the first setType call always
     * counts as a mode change.
     */
    private static final int TYPE_ALL = 1;
    private static final int TYPE_SALES = 2;
    private static final int TYPE_PRICE = 3;

    private MyShopAdapter mAdapter;
    /**
     * Read from the "shop_id" argument in initView and sent with every goods request.
     */
    private String shop_id = "";

    private int mCurrentType;
    /**
     * Price direction: reset to ascending whenever price is picked from another mode, and flipped
     * on each repeated price tap.
     */
    private boolean priceUp = true;
    private BaseLoadMoreModule loadMoreModule;
    private int page = 1;

    public static MyShopGoodsFragment newInstance(String shop_id) {
        MyShopGoodsFragment fragment = new MyShopGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shop_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentMyShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyShopViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyShopViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.llTitle.setVisibility(View.VISIBLE);
        binding.tv.setVisibility(View.GONE);
        // Needs arguments to be set, as newInstance does; without them getArguments() returns null
        // and this line throws.
        shop_id = getArguments().getString("shop_id");

        mAdapter = new MyShopAdapter();
        binding.rvHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.empty_view, binding.rvHome, false);
        TextView mTextView = emptyView.findViewById(R.id.tv);
        ImageView mImageView = emptyView.findViewById(R.id.iv);
        mImageView.setImageResource(R.drawable.empty_goods_list);
        mTextView.setText("没有发现任何商品\n要不要去其他的频道转转~");
        mAdapter.setEmptyView(emptyView);

        binding.rvHome.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();

        // Also starts the first page request, since setType always fetches.
        setType(TYPE_ALL);

        loadMoreModule.setOnLoadMoreListener(() -> {
            // Advanced before fetching; the failure branch of the observer steps it back.
            page++;
            getData();
        });

        // A status other than 1 shows the server message. Rows stay unchanged; a failed later page
        // is marked failed so it can be retried.
        mViewModel.getGoodsResponse().observe(this, shopGoodsBean -> {
            if (shopGoodsBean.getStatus() == 1) {
                List<GoodsBean> list = shopGoodsBean.getData().getList();
                // An empty list ends load-more on any page, page 1 included.
                if (list.size() > 0) {
                    if (page == 1) {
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                        // Example: page 2 with 10 items appends them and completes load-more; page
                        // 3 with none ends it.
                        loadMoreModule.loadMoreComplete();
                    }
                } else {
                    loadMoreModule.loadMoreEnd();
                }

            } else {
                ToastUtils.showShort(shopGoodsBean.getMsg());
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, iteView, position) -> {
            GoodsBean bean = (GoodsBean) adapter.getData().get(position);
            // parseInt throws NumberFormatException if the goods id is not a decimal integer.
            MallGoodsActivity.newInstance(getActivity(), Integer.parseInt(bean.getGoodsId()), "3", "", "");
        });

        // Tapping the active tab still refetches from page 1; only the price tab also flips its
        // direction.
        binding.llPrice.setOnClickListener(v -> setType(TYPE_PRICE));
        binding.tvSales.setOnClickListener(v -> setType(TYPE_SALES));
        binding.tvAll.setOnClickListener(v -> setType(TYPE_ALL));

    }

    @Override
    protected void initData() {

    }

    private void getData() {
        String sortAll = "";
        String sortPrice = "";
        String sortSales = "";
        // Example: TYPE_PRICE with priceUp false sends sortAll "", sortSales "" and sortPrice
        // "desc".
        if (mCurrentType == TYPE_ALL) {
            sortAll = "desc";
        } else if (mCurrentType == TYPE_SALES) {
            sortSales = "desc";
        } else {
            sortPrice = priceUp ? "asc" : "desc";
        }

        mViewModel.getMyShopGoods("goods_list", shop_id, MMKVHelper.getUid(), page, sortAll, sortSales, sortPrice);
    }

    private void setType(int type) {
        // Mode change: price starts ascending, and the other modes show the neutral price icon.
        if (mCurrentType != type) {
            mCurrentType = type;
            setSelect();
            if (mCurrentType == TYPE_PRICE){
                priceUp = true;
                binding.ivPrice.setImageResource(R.drawable.price_up);
            } else {
                binding.ivPrice.setImageResource(R.drawable.price_normal);
            }
        } else {
            // Same mode again: only price changes, switching between the up and down icons, while
            // all and sales simply reload.
            if (mCurrentType == TYPE_PRICE) {
                priceUp = !priceUp;
                if (priceUp) {
                    binding.ivPrice.setImageResource(R.drawable.price_up);
                } else {
                    binding.ivPrice.setImageResource(R.drawable.price_down);
                }
            }

        }
        // Each call restarts at page 1, so the observer replaces the rows in the new order.
        page = 1;
        getData();
    }

    private void setSelect() {
        // Marks one tab selected and bold, or none while mCurrentType matches no constant.
        binding.tvAll.setSelected(mCurrentType == TYPE_ALL);
        binding.tvAll.setTypeface(mCurrentType == TYPE_ALL ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvSales.setSelected(mCurrentType == TYPE_SALES);
        binding.tvSales.setTypeface(mCurrentType == TYPE_SALES ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvPrice.setSelected(mCurrentType == TYPE_PRICE);
        binding.tvPrice.setTypeface(mCurrentType == TYPE_PRICE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }




}
