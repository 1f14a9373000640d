/*
 * Shows one income category for the signed-in user as two header amounts plus a paged list,
 * filtered by a chosen month. The category code passed to newInstance decides the background, the
 * header labels, which adapter getRecycler installs and which request getData sends. The matching
 * LiveData observer then fills the header and either replaces or appends rows, depending on page.
 * The page counter, the two month strings and the shared loadMoreModule are state that the
 * load-more listener, the observers and the month picker all read and change.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.my.R;
import com.welberex.my.adapter.IncomeListAdapter;
import com.welberex.my.adapter.IncomeRedAdapter;
import com.welberex.my.adapter.IncomeRedPacketBean;
import com.welberex.my.adapter.IncomeRewardAdapter;
import com.welberex.my.adapter.IncomeRewardBean;
import com.welberex.my.bean.IncomeBean;
import com.welberex.my.databinding.ActivityIncomeBinding;
import com.welberex.my.viewmodel.MyWalletViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding, MyWalletViewModel>{

    /**
     * Page number sent with each request, starting at 1. Page 1 makes the observers replace the
     * list and higher pages make them append. After a failed load it is stepped back, so the next
     * load-more retries the same page.
     */
    private int page=1;
    /**
     * Month in the display form yyyy年MM月. It is shown in tvDate and parsed by selectTime to
     * position the picker.
     */
    private String mDateStr;
    /**
     * Same month in the yyyy-MM form sent with requests, kept in step with mDateStr wherever
     * either is changed.
     */
    private String dataStr;
    private IncomeListAdapter mAdapter1;
    private IncomeRewardAdapter mAdapter2;
    private IncomeRedAdapter mAdapter3;
    /**
     * Load-more helper of whichever adapter getRecycler installed. Every observer signals
     * completion, end or failure through it.
     */
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Category code "1" to "5". Any other value leaves no adapter and no loadMoreModule set up.
     */
    private String type;
    /**
     * Built on the first selectTime call and reused afterwards.
     */
    private TimePickerView pvTime;

    /**
     * Starts this screen with the category code and a display name, which initView reads back
     * under the keys "type" and "name".
     */
    public static void newInstance(Activity activity, String type, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("name", name);
        ActivityUtils.startActivity(bundle, activity, IncomeActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityIncomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyWalletViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyWalletViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.intoSymbol.setTypeface(TypefaceUtil.getTypeface());
        binding.intoAccount.setTypeface(TypefaceUtil.getTypeface());
        binding.notSymbol.setTypeface(TypefaceUtil.getTypeface());
        binding.notAccount.setTypeface(TypefaceUtil.getTypeface());

        showLoadView();
        setStatusBarColor(true);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Reads the keys newInstance stored. type must be non-null because it is compared with
        // equals below.
        type = savedInstanceState.getString("type");
        String name = savedInstanceState.getString("name");

        binding.tvTitle.setText(name+"收入");

        // Codes 1, 3 and 5 share one background, and codes 2 and 4 share the other.
        if (type.equals("1")||type.equals("3")||type.equals("5")){
            binding.llBg.setBackgroundResource(R.drawable.shouru_bg_01);
        }else if (type.equals("2")||type.equals("4")){
            binding.llBg.setBackgroundResource(R.drawable.shouru_bg_02);
        }

        // Codes 1 to 3 label the amounts as arrived and pending, while codes 4 and 5 use today's
        // and total income. getRecycler runs here so that loadMoreModule exists before the
        // listener below is attached.
        if (type.equals("1")||type.equals("2")||type.equals("3")){
            binding.tvText1.setText("已到账");
            binding.tvText2.setText("待到账");
            getRecycler();
        }else if (type.equals("4")||type.equals("5")){
            binding.tvText1.setText("今日收入");
            binding.tvText2.setText("累计收入");
            getRecycler();
        }

        // Both strings start at the current month, so the first request and the date label agree.
        mDateStr = new SimpleDateFormat("yyyy年MM月").format(new Date(System.currentTimeMillis()));
        dataStr = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis()));

        binding.tvDate.setText(mDateStr);

        addDebouncingViews(binding.llTitleLeft,binding.llDate);

        // First request, for page 1 of the current month. The loading view shown above is hidden
        // by whichever observer receives the reply.
        getData(type,dataStr);

        //加载更多
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Advance the page before requesting; a failed reply in the observer moves it back.
            page++;
            getData(type,dataStr);
            
        });

        //视频 直播 商品
        mViewModel.getmIncomeSuccess().observe(this, incomeBean -> {

            // Status 1 means success. The header amounts are refreshed on every page, not only the
            // first.
            if (incomeBean.getStatus() == 1) {

                binding.intoAccount.setText(incomeBean.getData().getPrice_type_y());
                binding.notAccount.setText(incomeBean.getData().getPrice_type_w());

                List< IncomeBean.DataBean.ListBean > list = incomeBean.getData().getList();

                // A non-empty page replaces the list on page 1 and is appended otherwise. An empty
                // page 1 clears the list and shows the empty view. Any empty page ends load-more,
                // so no further pages are requested.
                if (list.size() > 0) {

                    if (page == 1) {
                        mAdapter1.setList(list);
                    } else {
                        mAdapter1.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                    binding.llEmpty.setVisibility(View.GONE);
                } else {

                    if (page == 1) {
                        mAdapter1.setList(list);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }

                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(incomeBean.getMsg());
                // Failures on page 1 only show a toast. For later pages the counter is undone and
                // load-more is marked failed, so a retry asks for the same page.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }

            dismissLoadView();
        });

        //打赏
        mViewModel.getmIncomeRewardSuccess().observe(this, incomeRewardBean -> {

            // Same paging rules as the income observer, with today's and total reward amounts in
            // the header.
            if (incomeRewardBean.getStatus() == 1) {

                binding.intoAccount.setText(incomeRewardBean.getData().getPrice_today());
                binding.notAccount.setText(incomeRewardBean.getData().getPrice_all());

                List< IncomeRewardBean.DataBean.ListBean > list = incomeRewardBean.getData().getList();

                if (list.size() > 0) {

                    if (page == 1) {
                        mAdapter2.setList(list);
                    } else {
                        mAdapter2.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                    binding.llEmpty.setVisibility(View.GONE);
                } else {

                    if (page == 1) {
                        mAdapter2.setList(list);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }

                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(incomeRewardBean.getMsg());
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }

            dismissLoadView();
        });

        //红包
        mViewModel.getmRedPacketSuccess().observe(this, incomeRedPacketBean -> {

            // Same paging rules again, here for red-packet records, with today's and total
            // red-packet balances in the header.
            if (incomeRedPacketBean.getStatus() == 1) {

                binding.intoAccount.setText(incomeRedPacketBean.getData().getRed_packet_balance_today());
                binding.notAccount.setText(incomeRedPacketBean.getData().getRed_packet_balance_all());

                List< IncomeRedPacketBean.DataBean.PacketLogListBean > list = incomeRedPacketBean.getData().getPacket_log_list();

                if (list.size() > 0) {

                    if (page == 1) {
                        mAdapter3.setList(list);
                    } else {
                        mAdapter3.addData(list);
                        loadMoreModule.loadMoreComplete();
                    }
                    binding.llEmpty.setVisibility(View.GONE);
                } else {

                    if (page == 1) {
                        mAdapter3.setList(list);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }

                    loadMoreModule.loadMoreEnd();
                }
            } else {
                ToastUtils.showShort(incomeRedPacketBean.getMsg());
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }

            dismissLoadView();
        });

    }

    /**
     * Sends the request for the category, ten rows per page, for the current page and the given
     * yyyy-MM month. Codes 1 to 3 share one request method with different action names, while 4
     * and 5 each have their own. Each reply arrives through the matching observer in initView.
     */
    private void getData(String type,String mDateStr) {

        if (type.equals("1")){
            mViewModel.getIncomeList("yg_video_income", MMKVHelper.getUid(),page,10,mDateStr);
        }else if (type.equals("2")){
            mViewModel.getIncomeList("yg_live_income", MMKVHelper.getUid(),page,10,mDateStr);
        }else if (type.equals("3")){
            mViewModel.getIncomeList("yg_shop_income", MMKVHelper.getUid(),page,10,mDateStr);
        }else if (type.equals("4")){
            mViewModel.getIncomeReward("yg_reward_income", MMKVHelper.getUid(),page,10,mDateStr);
        }else if (type.equals("5")){
            mViewModel.getRedPacket("red_packet_balance_item", MMKVHelper.getUid(),page,10,mDateStr);
        }
    }

    /**
     * Installs one adapter for the category and keeps its load-more module. Codes 1 to 3 share the
     * income list adapter.
     */
    private void getRecycler(){

        if (type.equals("1")||type.equals("2")||type.equals("3")){
            mAdapter1 = new IncomeListAdapter();
            binding.recyclerView.setAdapter(mAdapter1);
            loadMoreModule = mAdapter1.getLoadMoreModule();
        }else if (type.equals("4")||type.equals("5")){
            if (type.equals("4")){
                mAdapter2 = new IncomeRewardAdapter();
                binding.recyclerView.setAdapter(mAdapter2);
                loadMoreModule = mAdapter2.getLoadMoreModule();
            }else{
                mAdapter3 = new IncomeRedAdapter();
                binding.recyclerView.setAdapter(mAdapter3);
                loadMoreModule = mAdapter3.getLoadMoreModule();
            }
        }
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);

        int id = view.getId();

        if (id == R.id.ll_title_left) {

            finish();

        } else if (id == R.id.ll_date) {
            selectTime();
        }
    }

    private void selectTime(){

        // The first call builds the picker; later calls only move it to the month currently in
        // mDateStr.
        if (pvTime == null){

            //时间选择器 ，自定义布局
            Calendar startDate = Calendar.getInstance();
            // The earliest selectable month is January 2000, since Calendar months are zero-based
            // and 0 is January. The end of the range is the current moment.
            startDate.set(2000, 0, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();

            // 比如要在选择器上显示 2013-08
            String Year = mDateStr.substring(0, mDateStr.indexOf("年"));

            // The month digits lie between 年 and the trailing 月, so the last character is dropped.
            // Parsing gives 1 to 12, and the minus one below converts that to Calendar's
            // zero-based month.
            String Month = mDateStr.substring(mDateStr.indexOf("年")+1, mDateStr.length()-1);

            selectedDate.set(Integer.parseInt(Year), Integer.parseInt(Month)-1, 1);
            // This select callback only shows a toast. Month changes are applied through the
            // custom buttons and the change listener below.
            pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                ToastUtils.showShort(date.toString());
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//设置起始时间
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLayoutRes(R.layout.dialog_select_date, v -> {//自定义布局

                        // Cancel discards any wheel movement by restoring both strings from
                        // tvDate, which holds the last confirmed month. Replacing 年 with a dash
                        // and dropping 月 turns the display form into the request form.
                        v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {

                            mDateStr = binding.tvDate.getText().toString();
                            dataStr = mDateStr.replace("年", "-").replace("月", "");
                            pvTime.dismiss();
                        });
                        // Submit keeps the strings already set by the change listener, shows them
                        // and reloads.
                        v.findViewById(R.id.tv_submit).setOnClickListener(v1 -> {

                            binding.tvDate.setText(mDateStr);
                            pvTime.dismiss();

                            showLoadView();
                            // Reset to page 1 so the observer replaces the list instead of
                            // appending the new month's rows to the old ones.
                            page = 1;
                            getData(type,dataStr);
                        });
                    })
                    .isCyclic(true)//是否循环滚动
                    .setOutSideCancelable(false)//点击外部不消失
                    .setTimeSelectChangeListener(date -> {
                        // Fires while the wheels move, so both strings track the highlighted month
                        // before submit or cancel is pressed.
                        mDateStr = new SimpleDateFormat("yyyy年MM月").format(new Date(date.getTime()));
                        dataStr = new SimpleDateFormat("yyyy-MM").format(new Date(date.getTime()));
                    })
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .build();
        }else {

            // Rebuilds the preset from mDateStr, so a reopened picker starts on the last confirmed
            // month.
            Calendar selectedDate = Calendar.getInstance();

            // 比如要在选择器上显示 2013-08
            String Year = mDateStr.substring(0, mDateStr.indexOf("年"));

            String Month = mDateStr.substring(mDateStr.indexOf("年")+1, mDateStr.length()-1);

            selectedDate.set(Integer.parseInt(Year), Integer.parseInt(Month)-1, 1);
            //将时间传给时间选择器
            pvTime.setDate(selectedDate);
        }
        pvTime.show();
    }

}
