/*
 * Shows a paged list of gold-coin income records for one month. Each request goes through the view
 * model with a fixed action name, the stored user id, the page number, a page size of 10 and a
 * year-month string. initView sets up the month label, pull-to-refresh, the list adapter and its
 * load-more hook, then registers the result observer; initData sends the first request for the
 * current month. The refresh, load-more, month-picker and observer code all share page, mTotal,
 * mIsError and mIsLoadMore. initializeDate resets them before any request whose result should
 * replace the list rather than extend it.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.task.R;
import com.welberex.task.adapter.CodeTimeAdapter;
import com.welberex.task.bean.GoldDetailBean;
import com.welberex.task.databinding.ActivityGoldDetailBinding;
import com.welberex.task.viewmodel.GoldDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * 功能：  金币明细
 */
public class GoldDetailActivity extends BaseActivity<ActivityGoldDetailBinding, GoldDetailViewModel> {

    /**
     * Wraps info; the observer either replaces its whole list or appends a page to it.
     */
    private CodeTimeAdapter codeTimeAdapter;
    /**
     * Backing list for the adapter, cleared and refilled on each replacing result.
     */
    private List<GoldDetailBean.DataBean.ListBean> info = new ArrayList<>();
    private GoldDetailBean bean;

    private TimePickerView pvTime;
    /**
     * Must stay in the yyyy年MM月 form, because selectTime parses the year and month back out of it.
     */
    private String mDateStr;// 记录滚轮选中的时间
    private String years;// 年份
    private String months;// 月份
    /**
     * Month filter in year-month form, rebuilt from years and months only in initData and when the
     * picker is confirmed.
     */
    private String date;// 年份+月份

    // 当前请求的页码
    private int page = 1;
    /**
     * Row count of the latest successful page; load-more compares it with the page size 10, so a
     * shorter page means there is nothing more to fetch.
     */
    protected int mTotal = 0;
    //判定上拉加载更多是否失败了
    private boolean mIsError = false;
    //true表示后续结果追加到列表，false表示用结果替换列表
    private boolean mIsLoadMore = false;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected View getContentView() {
        binding = ActivityGoldDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GoldDetailViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(GoldDetailViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {// 返回键
            finish();
        } else if (id == R.id.gold_conversion_tv) {// 金币兑换

        } else if (id == R.id.ll_date) {// 选择日期
            selectTime();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.goldConversionTv, binding.llDate);
        //初始化日期
        mDateStr = new SimpleDateFormat("yyyy年MM月").format(new Date(System.currentTimeMillis()));
        years = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
        months = new SimpleDateFormat("MM").format(new Date(System.currentTimeMillis()));
        binding.tvDate.setText(mDateStr);

        // Pull-up paging is left to the adapter's load-more module, so the refresh layout only
        // handles pull-down.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-down resets paging so the result replaces the list, then asks for page 1 of the
        // month already held in date.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initializeDate();
            showLoadView();
            mViewModel.goldDetail("yg_yuanbao_income", MMKVHelper.getUid(), String.valueOf(page), "10",date);// 金币明细
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        codeTimeAdapter = new CodeTimeAdapter(info);
        binding.rv.setAdapter(codeTimeAdapter);

        loadMoreModule = codeTimeAdapter.getLoadMoreModule();
        // Example: the last page returned 7 rows, and 7 != 10, so loading ends. A full page of 10
        // advances page to 2 and requests it, and the observer appends that page because
        // mIsLoadMore is already true.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else if (!mIsError) {
                page++;
                showLoadView();
                mViewModel.goldDetail("yg_yuanbao_income", MMKVHelper.getUid(), String.valueOf(page), "10", date);
            } else {
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getGoldDetail().observe(this, goldDetailBean -> {
            // The refresh spinner and the loading view are dismissed on every response, whether it
            // succeeded or not.
            binding.refreshLayout.finishRefresh(true);
            dismissLoadView();
            if (goldDetailBean.getStatus() == 1) {
                bean = goldDetailBean;
                mTotal = goldDetailBean.getData().getList().size();
                // The first result after initializeDate replaces the list and flips mIsLoadMore,
                // so that later pages append.
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(goldDetailBean.getData().getList());
                    codeTimeAdapter.setList(info);
                    // The empty-state view is toggled only when the list is replaced, not when a
                    // page is appended.
                    if (info.size() > 0){
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                    }else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } else {
                    codeTimeAdapter.addData(goldDetailBean.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more stays enabled after any successful response.
                loadMoreModule.setEnableLoadMore(true);
            } else {
                ToastUtils.showShort(goldDetailBean.getMsg());
                // A failure on an appended page sets mIsError so the load-more listener stops
                // requesting; a failed first page only shows the message.
                if (mIsLoadMore) {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initData() {
        info.clear();
        // Builds the month filter as the year, a dash and the two-digit month (for example the
        // year followed by -03) before the first page is fetched.
        date = years+"-"+months;
        showLoadView();
        mViewModel.goldDetail("yg_yuanbao_income", MMKVHelper.getUid(), String.valueOf(page), "10",date);// 金币明细
    }

    // 注意：传入的时间格式请严格对照下面日期格式。
    private void selectTime(){
        // The picker is built once and reused; later calls only move its wheel to the month in
        // mDateStr.
        if (pvTime == null) {
            //设置可以选择的时间范围
            Calendar termStart = Calendar.getInstance();
            // Selectable range runs from the start of 2000 up to the current time held by termEnd.
            termStart.set(2000, 0, 1);
            Calendar termEnd = Calendar.getInstance();
            //控件初始时间
            Calendar startDate = Calendar.getInstance();
            // Parses mDateStr: the text before 年 is the year, and the text between 年 and the final
            // 月 is the month minus 1, since Calendar months start at 0. So 03 becomes 2, and the
            // day is fixed to 1.
            startDate.set(Integer.parseInt(mDateStr.substring(0,mDateStr.indexOf("年"))),Integer.parseInt(mDateStr.substring(mDateStr.indexOf("年") + 1,mDateStr.length() - 1)) - 1,1);
            //时间选择器
            pvTime = new TimePickerBuilder(this, (date, v) -> ToastUtils.showShort(date.toString()))
                    .setDate(startDate)
                    .setRangDate(termStart, termEnd)
                    .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                    .setLayoutRes(R.layout.dialog_select_date, v -> {
                        // Cancel closes without refetching, but mDateStr, years and months keep
                        // whatever the wheel last reached.
                        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> pvTime.dismiss());
                        // Confirm shows the month the wheel reached, rebuilds date from years and
                        // months, resets paging, and then fetches page 1 for that month.
                        v.findViewById(R.id.tv_submit).setOnClickListener(view -> {
                            binding.tvDate.setText(mDateStr);
                            pvTime.dismiss();
                            date = years+"-"+months;
                            initializeDate();
                            showLoadView();
                            mViewModel.goldDetail("yg_yuanbao_income", MMKVHelper.getUid(), String.valueOf(page), "10", date);// 金币明细
                        });
                    })
                    .isCyclic(true)
                    .setOutSideCancelable(false)
                    .setTimeSelectChangeListener(date -> {
                        // Every wheel movement updates all three strings at once, before confirm
                        // is pressed.
                        mDateStr = new SimpleDateFormat("yyyy年MM月").format(new Date(date.getTime()));
                        years = new SimpleDateFormat("yyyy").format(new Date(date.getTime()));
                        months = new SimpleDateFormat("MM").format(new Date(date.getTime()));
                    })
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .build();
        } else {
            Calendar calendar = Calendar.getInstance();
            // Same parsing as on first build, so reopening the picker starts at the month
            // currently shown.
            calendar.set(Integer.parseInt(mDateStr.substring(0,mDateStr.indexOf("年"))),Integer.parseInt(mDateStr.substring(mDateStr.indexOf("年") + 1,mDateStr.length() - 1)) - 1, 1);
            pvTime.setDate(calendar);
        }
        pvTime.show();
    }

    //重置初始值
    private void initializeDate() {
        // After this reset the next result replaces the list, and the list scrolls back to its
        // first row.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        binding.rv.scrollToPosition(0);
    }
}
