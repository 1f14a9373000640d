/*
 * Shows goods search results in a paged list, either as a general search (mSearchType 1911) that
 * needs a non-empty tag and reports goods and shop counts to StreamSearchActivity, or as a search
 * inside the shop given by mShopId. newInstance packs the arguments into a Bundle, and
 * getBundleData reads them back only from a non-null savedInstanceState. search(text) asks for
 * page 1 with loading set to true, and the load-more listener asks for mPage + 1 with loading set
 * to false. The one LiveData observer reads that shared flag to decide whether to replace or
 * append the list, and selection changes arrive through EventBus and go to the adapter.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.Goods2;
import com.welberex.common.view.ETextView;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamerGoodsAdapter2;
import com.welberex.live.bean.SearchBean;
import com.welberex.live.databinding.FragmentStreamGoodsBinding;
import com.welberex.live.eventbean.GoodsSelectEvent;
import com.welberex.live.popup.StreamGoodsRelativePopup;
import com.welberex.live.ui.StreamSearchActivity;
import com.welberex.live.viewmodel.StreamGoodsViewNodel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class StreamGoodsFragment extends BaseFragment<FragmentStreamGoodsBinding, StreamGoodsViewNodel> implements StreamerGoodsAdapter2.OnGoodsItemClickListener {
    public static final String KEY_TYPES = "key_types";
    public static final String KEY_TAG = "key_tag";

    public static final String TAG = StreamGoodsFragment.class.getName();

    private String mSelectShopId;
    private HashSet<Goods2> mGoodsSet;
    private boolean mIsAllGoods;
    private String tag;
    private boolean types;
    // 1911: general search; any other value searches within a shop
    private int mSearchType = 1911;

    /**
     * Set by searchGoodsRequest before each request and read by the observer when the response
     * arrives: true replaces the list with a first page, false appends a further page.
     */
    private boolean loading;
    //分页
    private int mPage;
    /**
     * Both values come from each response's page_info, and load more goes on only while mPage <
     * mPageCount: on page 2 of 3 it asks for page 3, and on page 3 of 3 it ends.
     */
    private int mPageCount;

    private StreamerGoodsAdapter2 mGoodsAdapter;
    private BaseLoadMoreModule loadMoreModule;

    private String mSearchText;

    private String mRelevanceExplain;

    private String mShopId;

    /**
     * Stores every argument under the keys that getBundleData reads back; the goods set is stored
     * as a Serializable.
     */
    public static StreamGoodsFragment newInstance(int searchType, String shopId,
                                                  HashSet<Goods2> goodsSet,
                                                  String selectShopId,
                                                  boolean allGoods,
                                                  String relevanceExplain,
                                                  boolean types,
                                                  String tag) {
        StreamGoodsFragment fragment = new StreamGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_search_type", searchType);
        bundle.putString("key_shop_id", shopId);
        bundle.putSerializable("key_goods_set", goodsSet);
        bundle.putString("key_select_shop_id", selectShopId);
        bundle.putBoolean("key_all_goods", allGoods);
        bundle.putString("key_relevance_explain", relevanceExplain);
        bundle.putBoolean(KEY_TYPES, types);
        bundle.putString(KEY_TAG, tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected StreamGoodsViewNodel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(StreamGoodsViewNodel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBundleData(savedInstanceState);
        binding.rv.setPaddingRelative(binding.rv.getPaddingStart(),
                binding.rv.getPaddingTop(), binding.rv.getPaddingEnd(), binding.rv.getPaddingBottom());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first argument is true when mShopId is null or empty, and the other values are
        // whatever getBundleData restored or the field defaults.
        mGoodsAdapter = new StreamerGoodsAdapter2(TextUtils.isEmpty(mShopId), mGoodsSet, mSelectShopId, mIsAllGoods,types);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_stream_search_empty, binding.rv, false);
        emptyView.setPaddingRelative(emptyView.getPaddingStart(), emptyView.getPaddingTop(), emptyView.getPaddingEnd(), emptyView.getPaddingBottom() + binding.rv.getPaddingTop()); //增加RecyclerView的头部偏移差
        ETextView tv = emptyView.findViewById(R.id.tv);
        tv.setCustomText(getText(R.string.stream_search_goods_empty_text));
        mGoodsAdapter.setEmptyView(emptyView);
        binding.rv.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnGoodsItemClickListener(this);
        loadMoreModule = mGoodsAdapter.getLoadMoreModule();
        // Asks for the next page while pages remain; otherwise marks loading as ended so the
        // adapter stops asking.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (mPage < mPageCount)
                searchGoodsRequest(false);
            else
                loadMoreModule.loadMoreEnd();
        });
        // The observer is attached after the adapter and loadMoreModule exist, because it uses
        // both when a response arrives.
        modelViewBack();
    }

    private void modelViewBack() {
        mViewModel.getSearchGoodsResponse().observe(this,res->{
            // Each response arrives as a JSON string, and its page info is recorded before
            // branching so the next load-more request builds on it.
            SearchBean data = GsonUtils.fromJson(res, SearchBean.class);
            mPage = data.getData().getPage_info().getPage();
            mPageCount = data.getData().getPage_info().getPage_count();
            // On a first page, turns back on the empty view that search() switched off while
            // waiting, then replaces the list.
            if (loading) {
                mGoodsAdapter.setUseEmpty(true);
                mGoodsAdapter.setList(data.getData().getGoods_list());
                if (data.getData().getGoods_list().size() == 0) binding.rv.scrollToPosition(0);
                // Only general search reports counts, and this needs the host activity to be
                // StreamSearchActivity for the cast.
                if (mSearchType == 1911)
                    ((StreamSearchActivity) getActivity()).notifyCount(data.getData().getGoodsCount(),data.getData().getShopCount());
            } else {
                // On a further page, ends the load-more spinner and appends the results.
                loadMoreModule.loadMoreComplete();
                mGoodsAdapter.addData(data.getData().getGoods_list());
            }
        });
    }

    /**
     * The page is "1" for a new search and otherwise mPage + 1 as text, so mPage 2 sends "3".
     * General search sends the tag and needs it non-empty: without it, only a toast asking the
     * user to retry later is shown and no request is made. Shop search sends mShopId and an empty
     * tag.
     */
    private void searchGoodsRequest(boolean loading) {
        this.loading = loading;
        if (mSearchType == 1911) {
            if (!TextUtils.isEmpty(tag)){
                mViewModel.getSearchGoods("generalSearch",
                        "0", "", MMKVHelper.getUid(), mSearchText, loading ? "1" : String.valueOf(mPage + 1),tag);
            }else{
                ToastUtils.showShort("加载数据中，请稍后再试~");
            }

        } else {
            mViewModel.getSearchGoods("searchGoods",
                    "",mShopId, MMKVHelper.getUid(), mSearchText, loading ? "1" : String.valueOf(mPage + 1),"");
        }


    }

    /**
     * With a null bundle every field keeps its default, such as mSearchType 1911 and a null
     * mShopId.
     */
    private void getBundleData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSearchType = savedInstanceState.getInt("key_search_type", 1911);
            mShopId = savedInstanceState.getString("key_shop_id");
            mGoodsSet = (HashSet<Goods2>) savedInstanceState.getSerializable("key_goods_set");
            mSelectShopId = savedInstanceState.getString("key_select_shop_id");
            mIsAllGoods = savedInstanceState.getBoolean("key_all_goods");
            mRelevanceExplain = savedInstanceState.getString("key_relevance_explain");
            types = savedInstanceState.getBoolean(KEY_TYPES);
            tag = savedInstanceState.getString(KEY_TAG);
        }
    }

    /**
     * Empty text clears the list and mSearchText without a request. Text equal to the current
     * mSearchText does nothing, so a repeated query is not fetched again. New text hides the empty
     * view, clears the list and asks for page 1.
     */
    public void search(String text) {
        if (TextUtils.isEmpty(text)) {
            mSearchText = "";
            mGoodsAdapter.setList(Collections.emptyList());
        } else if (!Objects.equals(mSearchText ,text)) {
            mGoodsAdapter.setUseEmpty(false);
            mGoodsAdapter.setList(Collections.emptyList());
            mSearchText = text;
            searchGoodsRequest(true);
        }

    }

    @Override
    public void onRelativeClick() {
        // Shows in a centred popup the relevance explanation that was passed at creation.
        StreamGoodsRelativePopup popup = new StreamGoodsRelativePopup(getActivity(),null);
        popup.setDesc(mRelevanceExplain);
        popup.setAnimationBottom().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    public void onSelectAll() {
        mGoodsAdapter.onSelectAll();
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }


    @Override
    protected void initData() {

    }

    /**
     * Receives GoodsSelectEvent posts through EventBus and hands them to the adapter so its
     * selection state follows changes made elsewhere.
     */
    @Subscribe
    public void onSelectGoodsChange(GoodsSelectEvent event) {
        mGoodsAdapter.onGoodsSelectChange(event);
    }

}
