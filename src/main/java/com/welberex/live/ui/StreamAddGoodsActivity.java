/*
 * Lets the host arrange the goods attached to a live stream. The grid shows a null entry at
 * position 0 as the add tile, followed by the goods passed in. Tapping the tile shows an
 * explanation popup that leads to StreamSelectGoodsActivitys. Picks and unpicks made there arrive
 * as GoodsSelectEvent through EventBus, and onGoodsSelectChange updates both mGoodsList and the
 * adapter's own list. Leaving by the confirm button or the system back key returns the adapter's
 * goods and the bound shop id with RESULT_OK.
 */
package com.welberex.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamAddGoodsAdapter;
import com.welberex.live.databinding.ActivityStreamAddGoodsBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.popup.StreamGoodsRelativePopup;
import com.welberex.live.utils.ItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 添加直播商品
 */
public class StreamAddGoodsActivity extends BaseActivity<ActivityStreamAddGoodsBinding, BaseViewModel> {
    public static final String KEY_SELECT_SHOP_ID = "key_select_shop_id";
    public static final String KEY_GOODS_LIST = "key_goods_list";
    public static final String KEY_RELEVANCE_EXPLAIN = "key_relevance_explain";
    public static final String KEY_TYPE = "key_type";

    private StreamAddGoodsAdapter mAdapter;
    private String mSelectShopId;
    /**
     * Tracks the chosen goods separately from the adapter's list; it feeds the selector's
     * preselection set and decides when the shop id is cleared.
     */
    private ArrayList<Goods2> mGoodsList;
    private boolean mIsAllGoods;
    private String mRelevanceExplain;
    /**
     * Number of goods passed in at launch. Those goods sit at positions 1 to fixedPosition and
     * cannot start a drag by long press; with 3 passed in, only items from position 4 onward can
     * be dragged.
     */
    int fixedPosition = 0;

    /**
     * Starts from the activity when one is given, otherwise from the fragment, so the result
     * reaches whichever caller started it under code.
     */
    public static void newInstance(Activity activity, Fragment fragment, ArrayList<Goods2> goodsList, String selectShopId, boolean isAllGoods, String relevanceExplain, boolean type, int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_GOODS_LIST, goodsList);
        bundle.putString(KEY_SELECT_SHOP_ID, selectShopId);
        bundle.putBoolean("key_all_goods", isAllGoods);
        bundle.putString(KEY_RELEVANCE_EXPLAIN, relevanceExplain);
        bundle.putBoolean(KEY_TYPE, type);
        if(activity != null){
            ActivityUtils.startActivityForResult(bundle, activity, StreamAddGoodsActivity.class, code);
        }else {
            ActivityUtils.startActivityForResult(bundle, fragment, StreamAddGoodsActivity.class, code);
        }
    }

    /**
     * Defaults to true and is overwritten from the launch bundle; this class only forwards it to
     * the selector.
     */
    private boolean type = true;

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        // The title back view finishes without setting a result, unlike the confirm view and the
        // system back key.
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.sure_tv) {
            setResultAndFinish();
        }
    }


    @Override
    protected View getContentView() {
        binding = ActivityStreamAddGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.sureTv);

        // Without a bundle the fields keep their defaults, the list is created empty below and
        // fixedPosition stays 0.
        if (savedInstanceState != null) {
            mGoodsList = (ArrayList<Goods2>) savedInstanceState.getSerializable(KEY_GOODS_LIST);
            mSelectShopId = savedInstanceState.getString(KEY_SELECT_SHOP_ID);
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            type = savedInstanceState.getBoolean(KEY_TYPE);
            mRelevanceExplain = savedInstanceState.getString(KEY_RELEVANCE_EXPLAIN);
        }

        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new StreamAddGoodsAdapter();
        binding.rv.setAdapter(mAdapter);
        if (mGoodsList != null) {
            fixedPosition = mGoodsList.size();
        } else {
            mGoodsList = new ArrayList<>();
        }
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(mAdapter, fixedPosition));
        itemTouchHelper.attachToRecyclerView(binding.rv);
        // The adapter gets a new list, so later changes to mGoodsList have to be mirrored into the
        // adapter by hand.
        List<Goods2> data = new ArrayList<>();
        data.add(null);
        data.addAll(mGoodsList);
        mAdapter.setList(data);

        mAdapter.setOnDeleteClickListener((position, goods) -> {
            mGoodsList.remove(goods);
            // Removing the last goods unbinds the shop id, the same rule onGoodsSelectChange
            // follows.
            if (mGoodsList.isEmpty()) {
                mSelectShopId = "";
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                showRelativeDialog();
            }
        });
        mAdapter.setOnLongClickListener((viewHolder, position) -> {
            if (position > fixedPosition) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
    }

    private void showRelativeDialog() {
        StreamGoodsRelativePopup popup = new StreamGoodsRelativePopup(this, () -> {
            // Passes a set copy of the current goods as the preselection, along with the shop id
            // and the launch options.
            StreamSelectGoodsActivitys.newInstance(this, new HashSet<>(mGoodsList), mSelectShopId, mIsAllGoods, mRelevanceExplain, type);
        });
        popup.setDesc(mRelevanceExplain);
        popup.setAnimationBottom().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onBackPressed() {
        setResultAndFinish();
    }

    private void setResultAndFinish() {
        Intent intent = new Intent();
        // Sends the adapter's list rather than mGoodsList, so the returned goods follow the
        // adapter's contents.
        intent.putExtra(KEY_GOODS_LIST, mAdapter.getGoodsList());
        intent.putExtra(KEY_SELECT_SHOP_ID, mSelectShopId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Subscribe
    public void onGoodsSelectChange(GoodsSelectEvent event) {
        List<Goods2> goodsList = event.getGoodsList();
        // 选择商品时绑定店铺id，商品全部删除后店铺id清空
        if (event.isSelect()) {
            // A selection event must carry at least one goods, since its first entry supplies the
            // shop id.
            mSelectShopId = goodsList.get(0).getShopId();
            mAdapter.addData(goodsList);
            mGoodsList.addAll(goodsList);
        } else {
            if (goodsList.size() == 1) {
                // 只有一个时单独移除并只刷新该位置
                Goods2 removeGoods = goodsList.get(0);
                mGoodsList.remove(removeGoods);
                List<Goods2> adapterGoodsList = mAdapter.getData();
                // The index is taken in the adapter's list, which includes the add tile, so it
                // matches the on-screen position that notifyItemRemoved needs.
                int index = adapterGoodsList.indexOf(removeGoods);
                if (index != -1) {
                    adapterGoodsList.remove(removeGoods);
                    mAdapter.notifyItemRemoved(index);
                }

            } else {
                // Several removals refresh the whole grid instead of tracking each index.
                mGoodsList.removeAll(goodsList);
                mAdapter.getData().removeAll(goodsList);
                mAdapter.notifyDataSetChanged();
            }

            if (mGoodsList.isEmpty()) {
                mSelectShopId = "";
            }
        }
    }
}
