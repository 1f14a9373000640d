/*
 * Lists monthly records for the signed-in user in one of two modes chosen by the "type" extra. "1"
 * shows diamond log entries through SunshineDetailAdapter; any other value shows share income
 * through StockDetailAdapter, along with a share total. getRecycler picks the adapter and its
 * load-more module, getData requests the current page and month, and the matching observer either
 * replaces or appends the list. A month picker changes the month and restarts paging from page 1.
 * The shared page counter and loadMoreModule tie each paging request to its response.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.StockDetailAdapter;
import com.welberex.my.adapter.SunshineDetailAdapter;
import com.welberex.my.bean.DiamondRecord;
import com.welberex.my.bean.StockDetailsBean;
import com.welberex.my.databinding.ActivitySunshineDetailBinding;
import com.welberex.my.viewmodel.InvoiceDetailsViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SunshineDetailActivity extends BaseActivity<ActivitySunshineDetailBinding, InvoiceDetailsViewModel> {
    private SunshineDetailAdapter mAdapter;
    /**
     * 1-based page sent with each request; the observers replace the list when it is 1 and append
     * otherwise.
     */
    private int page = 1;
    private TimePickerView pvTime;
    /**
     * Display form "yyyy年MM月" of the applied month, which the picker parses back into year and
     * month.
     */
    private String mDateStr;
    /**
     * Request form "yyyy-MM" of the same month; it always changes together with mDateStr.
     */
    private String dateStr;
    /**
     * The pending pair holds the month currently highlighted in the picker, copied into the
     * applied pair only on confirm.
     */
    private String pendingMDateStr;
    private String pendingDateStr;
    /**
     * Belongs to whichever adapter getRecycler created, so the other adapter field stays null.
     */
    private BaseLoadMoreModule loadMoreModule;
    private StockDetailAdapter mAdapter2;
    private View view;
    private String type;

    public static void newInstance(Activity activity, String type){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ActivityUtils.startActivity(bundle, activity, SunshineDetailActivity.class);
    }

    @Override
    protected View getContentView() {
        binding= ActivitySunshineDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected InvoiceDetailsViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(InvoiceDetailsViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        setLoadSir(binding.recyclerView);
        setStatusBarColor(R.color.color_white,true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated before getRecycler, which attaches it as the chosen adapter's empty view.
        view = getEmptyView();
        ImageView ivEmptyImage = view.findViewById(R.id.iv_empty_image);
        TextView tvContent = view.findViewById(R.id.tv_content);

        ivEmptyImage.setImageResource(R.drawable.empty_record);
        type = bundle.getString("type");
        // type must be present in the extras, since equals is called on it directly.
        if (type.equals("1")){
            binding.tvName.setText("阳光明细");
            binding.btnRecharge.setVisibility(View.VISIBLE);
            binding.llStock.setVisibility(View.GONE);
            tvContent.setText("暂无阳光明细");
            getRecycler(type);
        }else {
            binding.tvName.setText("我的股票");
            binding.btnRecharge.setVisibility(View.GONE);
            binding.llStock.setVisibility(View.VISIBLE);
            tvContent.setText("暂无股票明细");
            getRecycler(type);
        }

        // Both formats use the default locale and time zone; for March they end in "-03" and
        // "03月".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        dateStr = sdf.format(new Date(System.currentTimeMillis()));

        SimpleDateFormat mSdf = new SimpleDateFormat("yyyy年MM月");
        mDateStr = mSdf.format(new Date(System.currentTimeMillis()));

        binding.tvDate.setText(mDateStr);

        getData(type,dateStr);

        // Load-more advances the page before requesting it; on failure the observer steps it back.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData(type,dateStr);
        });

        // Trace: page 1 with items replaces the list, and page 2 with items appends and completes
        // the load. Page 2 with no items keeps the list and ends loading. A failure on page 3
        // steps back to 2, so the next load-more asks for 3 again; a failure on page 1 only shows
        // the message.
        mViewModel.getmSunSuccess().observe(this, sunDetailsBean -> {
            if (sunDetailsBean.getStatus() == 1) {
                List<DiamondRecord> list = sunDetailsBean.getData().getDiamond_log_list();
                if (list.size() > 0){//有数据
                    if (page == 1){//第1页
                        mAdapter.setList(list);
                    }else {
                        mAdapter.addData(list);
                        loadMoreModule.loadMoreComplete();//加载完成
                    }
                }else {//没数据
                    if (page == 1) {//第1页
                        mAdapter.setList(list);
                    }
                    loadMoreModule.loadMoreEnd();//加载全部
                }
            } else {
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(sunDetailsBean.getMsg());
            }
            // Runs after every response, success or not, to clear the LoadSir state set on the
            // recycler in initView.
            showContent();
        });

        // Same paging rules as the diamond observer, plus the share total taken from the response.
        mViewModel.getmStockSuccess().observe(this, stockDetailsBean -> {
            if (stockDetailsBean.getStatus() == 1) {
                StockDetailsBean.DataBean data = stockDetailsBean.getData();
                binding.tvStockNum.setText(data.getShares_num());
                List<StockDetailsBean.DataBean.ListBean> list = data.getList();
                if (list.size() > 0){//有数据
                    if (page == 1){//第1页
                        mAdapter2.setList(list);
                    }else {
                        mAdapter2.addData(list);
                        loadMoreModule.loadMoreComplete();//加载完成
                    }
                }else {//没数据
                    if (page == 1) {//第1页
                        mAdapter2.setList(list);
                    }
                    loadMoreModule.loadMoreEnd();//加载全部
                }
            } else {
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(stockDetailsBean.getMsg());
            }
            showContent();
        });
        addDebouncingViews(binding.llTitleLeft,binding.llDate,binding.btnRecharge);
    }

    @Override
    protected void initData() {

    }

    /**
     * "1" selects the diamond adapter and any other value the stock adapter; the empty view must
     * already be inflated.
     */
    private void getRecycler(String type) {
        if (type.equals("1")) {//阳光明细整个recyclerView
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new SunshineDetailAdapter();
            mAdapter.setEmptyView(view);
            binding.recyclerView.setAdapter(mAdapter);
            loadMoreModule = mAdapter.getLoadMoreModule();
        } else {//我的股票订单整个recyclerView
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter2 = new StockDetailAdapter();
            mAdapter2.setEmptyView(view);
            binding.recyclerView.setAdapter(mAdapter2);
            loadMoreModule = mAdapter2.getLoadMoreModule();
        }
    }

    /**
     * Sends the current page with a page size of 10; the date is the "yyyy-MM" form.
     */
    private void getData(String type, String date) {
        if (type.equals("1")) {
            mViewModel.getSunDetails("diamond_balance_item", MMKVHelper.getUid(), page, 10, date);//阳光明细
        } else {
            mViewModel.getStockDetails("yg_shares_income", MMKVHelper.getUid(),page,10,date);//我的股票明细
        }
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.ll_title_left) {
            finish();
        } else if (id == R.id.ll_date) {
            selectTime();

        }else if (id == R.id.btn_recharge){
        }
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // The picker is built once and reused; later calls only move it to the applied month.
        if (pvTime == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            // The digits before 年 give the year, and those between 年 and the final 月 give the
            // month, so "07" becomes 7. Calendar months are 0-based, hence the minus one below.
            int selYear = Integer.parseInt(mDateStr.substring(0, mDateStr.indexOf("年")));
            int selMonth = Integer.parseInt(mDateStr.substring(mDateStr.indexOf("年") + 1, mDateStr.length() - 1));
            dateStr.substring(0, dateStr.indexOf("-"));
            dateStr.substring(dateStr.indexOf("-") + 1, dateStr.length() - 1);
            selectedDate.set(selYear, selMonth - 1, 1);
            pvTime = new TimePickerBuilder(this, (date, v) -> ToastUtils.showShort(date.toString()))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLayoutRes(R.layout.dialog_select_date, v -> {
                        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> pvTime.dismiss());
                        // Confirm applies the month picked in the change listener and requests it,
                        // starting again from page 1.
                        v.findViewById(R.id.tv_submit).setOnClickListener(view -> {
                            // Confirm applies the pending month and requests it from page 1.
                            mDateStr = pendingMDateStr;
                            dateStr = pendingDateStr;
                            binding.tvDate.setText(mDateStr);
                            pvTime.dismiss();
                            dismissLoadView();
                            page = 1;
                            getData(type,dateStr);
                        });
                    })
                    .isCyclic(true)
                    .setOutSideCancelable(false)
                    .setTimeSelectChangeListener(date -> {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                        pendingMDateStr = sdf.format(new Date(date.getTime()));

                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
                        pendingDateStr = sdf2.format(new Date(date.getTime()));
                    })
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2f)
                    .build();
        } else {
            Calendar date = Calendar.getInstance();
            int selYear = Integer.parseInt(mDateStr.substring(0, mDateStr.indexOf("年")));
            int selMonth = Integer.parseInt(mDateStr.substring(mDateStr.indexOf("年") + 1, mDateStr.length() - 1));
            date.set(selYear, selMonth - 1, 1);
            pvTime.setDate(date);
        }
        // Resets the pending pair to the applied month, so confirming without scrolling requests
        // the same month instead of a stale one.
        pendingMDateStr = mDateStr;
        pendingDateStr = dateStr;
        pvTime.show();
    }

    private View getEmptyView() {
        // The recycler is passed as parent for layout params only; attachToRoot is false, so the
        // adapter owns where the view is shown.
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }
}
