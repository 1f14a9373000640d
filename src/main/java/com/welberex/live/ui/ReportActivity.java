/*
 * Lists report reasons fetched from the report_reason request. Tapping a reason opens
 * ReportDetailActivity with that reason, the room id and the report type, then closes this screen.
 * The room id and type come from the bundle given to initView: type "1" titles the screen as a
 * live-stream report, and any other value as a short-video report. After the list loads, a prompt
 * popup is built asking the user to prepare screenshots.
 */
package com.welberex.live.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.live.R;
import com.welberex.live.adapter.ReportAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.ReportBean;
import com.welberex.live.databinding.ActivityReportBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ReportActivity extends BaseActivity<ActivityReportBinding, BaseViewModel> {

    private static final String KEY_LIVE_ROOM_ID = "key_live_room_id";
    private static final String KEY_REASON_LIST = "key_reason_list";
    private static final String KEY_TYPE = "key_type";

    /**
     * Filled only by a successful fetch; item clicks index into it, which lines up because the
     * adapter is given this same list.
     */
    private ArrayList<String> mReasonList;
    private ReportAdapter reportAdapter;

    private String live_room_id, type;

    @Override
    protected View getContentView() {
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is used here; the request goes straight through RetrofitFactory.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires a non-null bundle carrying the room id and type keys.
        live_room_id = savedInstanceState.getString(KEY_LIVE_ROOM_ID);
        type = savedInstanceState.getString(KEY_TYPE);
        setStatusBarColor(R.color.color_white, true);

        binding.layoutTitle.tvTitle.setText("1".equals(type) ? "直播举报" : "短视频举报");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new ReportAdapter();
        binding.recyclerView.setAdapter(reportAdapter);
        // Calling finish right after starting the detail screen means going back from details
        // skips this list.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportDetailActivity.newInstance(mReasonList.get(position), live_room_id, type);
            finish();
        });
        getReportReason();
    }

    @Override
    protected void initData() {

    }

    private void getReportReason() {
        showLoadView();
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getReportReason("type_device_key", "report_reason")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReportBean>() {
                    @Override
                    public void onSucceed(ReportBean result) {
                        dismissLoadView();
                        mReasonList = result.getReportList();
                        reportAdapter.setList(mReasonList);
                        // The left button finishes the whole screen; the right button is given no
                        // listener, so the loaded list stays in place.
                        NormalSelectPopup popup = new NormalSelectPopup(ReportActivity.this);
                        popup.setTitle("直播举报")
                                .setMessage("请事先准备\n举报中需要相关截图作为凭证")
                                .setOnLeftClickListener("返回", 0, tv -> {
                                    ReportActivity.this.finish();
                                })
                                .setOnRightClickListener("准备好了", R.color.color_FF3F3F, null)
                                .build();
                    }

                    // On failure the list stays empty and only the server message is shown.
                    @Override
                    public void onFail(ReportBean result, int status, String msg) {
                        dismissLoadView();
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
