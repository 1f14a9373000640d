/*
 * Builds the search screen: a history of up to ten past keywords kept under "HISTORY_RECORD", a
 * "discover" list fetched through SearchViewModel, and a four-tab result pager that replaces both
 * once a search runs. Searches come from the keyboard search action, the search button, a history
 * tag, a discover tag or a returned result, and each of them funnels into getDataSearch with the
 * current pager index. The history field is shared by the tag adapter, the click handlers and
 * storage, so each handler edits it in place and then writes it back.
 */
package com.welberex.hotlist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.hotlist.R;
import com.welberex.hotlist.adapter.SearchFoundAdapter;
import com.welberex.hotlist.bean.SearchFoundBean;
import com.welberex.hotlist.databinding.ActivitySearchBinding;
import com.welberex.hotlist.fragment.SearchResultFragment;
import com.welberex.hotlist.fragment.SearchResultGoodsFragment;
import com.welberex.hotlist.viewmodel.SearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

//搜索界面
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Search history, newest first; replaced by the stored list in initView before the tag adapter
     * is built on it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Titles of the fetched discover items, in the same order as the adapter data so a tag
     * position matches an item.
     */
    private List<String> found_list;
    private SearchFoundAdapter mAdapter;
    /**
     * Kept so getDataSearch can unregister the previous callback before adding a new one.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    @Override
    protected View getContentView() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SearchViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(SearchViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        final LayoutInflater mInflater = LayoutInflater.from(this);
        binding.foundRecycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //显示历史搜索记录
        list = MMKVHelper.getInstance().getListData("HISTORY_RECORD", String.class);
        // Each history keyword is drawn as a history_item text view inside the flow layout.
        binding.tagFlow.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.history_item,
                        binding.tagFlow, false);
                tv.setText(o);
                return tv;
            }
        });
        // Tapping a history tag searches it again and moves it to the front; e.g. tapping position
        // 3 of [a,b,c,d] gives [d,a,b,c]. Position 0 is already first, so nothing is rewritten.
        binding.tagFlow.setOnTagClickListener((view, position, parent) -> {
            binding.etSearch.setText(list.get(position));
            //跳到搜索结果界面
            getDataSearch(list.get(position),binding.viewPager2.getCurrentItem());
            //查找的值如果不是本页面集合中的第一个值,则把最新查找的值放在第一位
            if (position != 0) {
                //并从集合中去移除
                list.remove(position);
                //再往集合中添加最新的查找记录
                list.add(0, binding.etSearch.getText().toString());
                MMKVHelper.getInstance().putListData("HISTORY_RECORD", list);
            }
            // Returns false, leaving the tap unconsumed.
            return false;
        });

        binding.foundRecycle.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchFoundAdapter();
        binding.foundRecycle.setAdapter(mAdapter);

        // Only the keyboard search action is handled; returning false for an empty field or any
        // other action leaves the event to the default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    ToastUtils.showShort("请输入关键字");
                    return false;
                }
                // Only new keywords enter the history. When it already holds 10, index 9 is
                // dropped before inserting at 0, so the size stays at 10.
                getDataSearch(binding.etSearch.getText().toString(), binding.viewPager2.getCurrentItem());
                //不重复添加搜索条件
                if (!list.contains(binding.etSearch.getText().toString())) {
                    //搜索后的条件放到历史查找记录的集合中
                    //如果集合已有10条,移除最后一条
                    if (list.size() >= 10) {
                        list.remove(9);
                    }
                    list.add(0, binding.etSearch.getText().toString());
                    MMKVHelper.getInstance().putListData("HISTORY_RECORD", list);
                }
                //搜索后让输入法自动关闭
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                // True marks the search action as consumed after the keyboard is hidden.
                return true;
            }
            return false;
        });
        addDebouncingViews(binding.imgDelete,binding.searchText,binding.listDelete,binding.returnText);
        //获取推荐探索
        mViewModel.getArticle("list");
        // Only a response with status 1 is used. The items fill the list adapter, and their titles
        // become the discover tags; an empty result hides the discover heading instead.
        mViewModel.getmSuccess().observe(this, searchFoundBean -> {
            if (searchFoundBean.getStatus()==1){
                List<SearchFoundBean.DataBean> data = searchFoundBean.getData();
                mAdapter.setList(data);
                if (data.size()>0){
                    found_list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        found_list.add(data.get(i).getTitle());
                    }
                    binding.foundFlow.setAdapter(new TagAdapter<String>(found_list) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.history_item,
                                    binding.foundFlow, false);
                            tv.setText(o);
                            return tv;
                        }
                    });
                }else{
                    binding.tvFound.setVisibility(View.GONE);
                }
            }
        });

        // A discover tag is searched; a new keyword is added with the same 10-entry cap, and a
        // known one is moved to the front unless it already is first.
        binding.foundFlow.setOnTagClickListener((view, position, parent) -> {
            binding.etSearch.setText(found_list.get(position));
            //跳到搜索结果界面
            getDataSearch(found_list.get(position),binding.viewPager2.getCurrentItem());
            //不重复添加新的搜索记录
            if (!list.contains(binding.etSearch.getText().toString())){
                if (list.size() >= 10) {
                    list.remove(9);
                }
                list.add(0, binding.etSearch.getText().toString());
                MMKVHelper.getInstance().putListData("HISTORY_RECORD", list);
            }else{
                //如果查找的内容和历史记录中第一个相同,什么都不干
                if (!list.get(0).equals(binding.etSearch.getText().toString())) {
                    //找到查找的值在历史记录中的下标
                    int index = 0;
                    // The loop keeps the last matching index. contains() above guarantees a match,
                    // so index points at the keyword.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals(binding.etSearch.getText().toString())) {
                            index = i;
                        }
                    }
                    //先把历史记录中和查找相同的内容删除
                    list.remove(index);
                    //再把查询的内容放到历史记录中的第一个
                    list.add(0, binding.etSearch.getText().toString());
                    MMKVHelper.getInstance().putListData("HISTORY_RECORD", list);
                }
            }
            return false;
        });

        // Items without a link do nothing; others open a web view titled with the discover
        // heading.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String link = mAdapter.getData().get(position).getLink();
            if (!TextUtils.isEmpty(link)){
                ARouterUtils.startWebViewActivity("探索发现",link);
            }
        });
    }

    /**
     * Handles the views registered through addDebouncingViews: clear field, search, clear history
     * and back.
     */
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int viewId = view.getId();
        if (viewId == R.id.img_delete) {//清空搜索框
            binding.etSearch.setText("");
        } else if (viewId == R.id.search_text) {//搜索
            if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                ToastUtils.showShort("请输入关键字");
                return;
            }
            // Same history rule as the keyboard action, but the history is saved before the search
            // runs rather than after.
            if (!list.contains(binding.etSearch.getText().toString())) {
                //搜索后的条件放到历史查找记录的集合中
                //如果集合已有10条,移除最后一条
                if (list.size() >= 10) {
                    list.remove(9);
                }
                list.add(0, binding.etSearch.getText().toString());
                MMKVHelper.getInstance().putListData("HISTORY_RECORD", list);
            }
            getDataSearch(binding.etSearch.getText().toString(),binding.viewPager2.getCurrentItem());
        } else if (viewId == R.id.list_delete) {//清空历史搜索记录
            // Clears the same list instance the tag adapter was built with, removes the stored
            // copy, then asks the adapter to redraw.
            list.clear();
            MMKVHelper.getInstance().remove("HISTORY_RECORD");
            binding.tagFlow.getAdapter().notifyDataChanged();
        } else if (viewId == R.id.return_text) {
            finish();
        }
    }

    //跳转到搜索结果页面
    private void getDataSearch(String ed_name, int tabIndex){
        // Hides the history and discover section and shows the result area.
        binding.scSearch.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        binding.llSearchResult.setVisibility(View.VISIBLE);
        binding.imgDelete.setVisibility(View.VISIBLE);


        // This local tab list shadows the history field inside this method.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        String[] titles = {"商品", "视频", "用户", "话题" };
        List<Fragment> mFragment = new ArrayList<>();
        for (String title : titles) {
            list.add(new TabEntity(title));
        }
        // Tabs and pager stay in step both ways: selecting a tab moves the pager, and a page
        // change moves the tab.
        binding.tabLayout.setTabData(list);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Every call builds four new fragments for the keyword, the first for goods and the rest
        // tagged "1" to "3", and sets a new adapter so old results are replaced.
        mFragment.add(SearchResultGoodsFragment.newInstance("0",ed_name));
        mFragment.add(SearchResultFragment.newInstance("1",ed_name));
        mFragment.add(SearchResultFragment.newInstance("2",ed_name));
        mFragment.add(SearchResultFragment.newInstance("3",ed_name));
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment.size();
            }
        });
        // Without this, every repeated search would stack another page callback on the pager.
        if (mPageChangeCallback != null) {
            binding.viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        };
        binding.viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        // Restores the tab the user was on, so a new keyword keeps the chosen category.
        binding.viewPager2.setCurrentItem(tabIndex);
    }

    /**
     * Switches the result pager to the given page.
     */
    public void changeToGoodsFragment(int tabIndex){
        binding.viewPager2.setCurrentItem(tabIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // When a screen started with request 100 returns result 100, the current keyword is
            // searched again on the current tab. SearchTopicDetailActivity sets result 100 after a
            // video was opened from it.
            case 100:
                if (resultCode == 100) {
                    getDataSearch(binding.etSearch.getText().toString(),binding.viewPager2.getCurrentItem());
                }
                break;
            default:
                break;
        }

    }
}
