/*
 * Shows the current user's own videos of one type in a three-column grid, paging ten at a time
 * until the page number passes the server's page count. getData sends each request, and the
 * observer stores page_count before it replaces or appends the adapter data. Tapping a video opens
 * the player with all loaded items, and starting a recording from the popup also sets video_start;
 * either way, a later initData call asks the host CreationActivity to refresh. The recording
 * button requests audio, camera and storage permissions and opens the popup only when all of them
 * are granted.
 */
package com.welberex.my.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.ShortVideoPopup;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.permission.RxPermissions;
import com.welberex.my.R;
import com.welberex.my.activity.CreationActivity;
import com.welberex.my.adapter.CreationAdapter;
import com.welberex.my.databinding.FragmentCreationBinding;
import com.welberex.my.viewmodel.CreationViewModel;

import java.util.List;

/**
 * @desc 创作 -- 视频
 */
public class CreationFragment extends BaseFragment<FragmentCreationBinding, CreationViewModel> {

    private int page = 1;
    private int page_size = 10;
    private String type;
    /**
     * Page count from the last successful response; it stays 0 until a response arrives.
     */
    private int page_count;
    private String video_start="0";//是否点击了播放的视频，点击会跳转视频页面，返回时为1则刷新页面

    public static CreationFragment newInstance(String type) {
        CreationFragment fragment = new CreationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }@Override
    protected View getContentView() {
        binding = FragmentCreationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CreationViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CreationViewModel.class);
    }

    private CreationAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected void initView(Bundle bundle) {
        // Reads the type from the bundle passed to initView, under the same key that newInstance
        // stores it with.
        type = bundle.getString("type");

        //创建每行3列的GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter1 = new CreationAdapter();
        binding.recyclerView.setAdapter(mAdapter1);

        View emptyView = getEmptyView();
        ImageView mBg = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_title = emptyView.findViewById(R.id.tv_content);
        mBg.setImageResource(R.drawable.default_huati);

        tv_empty_title.setText("您还没有发布作品哦~");
        mAdapter1.setEmptyView(emptyView);
        loadMoreModule = mAdapter1.getLoadMoreModule();
        // Pads the empty layout 300 pixels from the top, so the empty image and text sit lower in
        // the grid.
        mAdapter1.getEmptyLayout().setPadding(0, 300, 0, 0);

        getData();
        loadMoreModule.setOnLoadMoreListener(() -> {

            // Compares the current page with the server's count. With page_count 3 the check
            // passes while page is 1, 2 or 3, so pages 2 to 4 are requested, and loadMoreEnd is
            // called once page reaches 4.
            if (page <= page_count) {
                page++;
                getData();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        // An empty later page still goes through addData and loadMoreComplete; paging stops only
        // through the page_count check.
        mViewModel.getmSuccess().observe(this, creationBean -> {
            if (creationBean.getStatus() == 1) {

                // page_count is refreshed from every successful response before the list is
                // applied.
                page_count = creationBean.getData().getPage_info().getPage_count();
                List<ListBean> list = creationBean.getData().getList();
                if (page == 1) {
                    mAdapter1.setList(list);
                } else {
                    mAdapter1.addData(list);
                    loadMoreModule.loadMoreComplete();
                }
            } else if (page > 1) {
                // A failed later page is rolled back so the next scroll retries it; a failed first
                // page is left as it is.
                page--;
                loadMoreModule.loadMoreFail();
            }
        });
        //RecyclerView点击事件
        mAdapter1.setOnItemClickListener((adapter, view, position) ->{
            // Set so that a later initData call asks CreationActivity to refresh.
            video_start = "1";
            ARouterUtils.startVideosActivity(GsonUtils.toJson(mAdapter1.getData()), position, 4103, type, page);
        });

        // Registers the recording button for clicks; onClickView below handles its id.
        addDebouncingViews(binding.llRecording);
    }

    @Override
    protected void initData() {
        // The flag is cleared first, so one return leads to one refresh.
        if (video_start.equals("1")){
            video_start="0";
            ((CreationActivity) getActivity()).updateRefresh();
        }
    }

    private void getData() {
        mViewModel.getCreation("videos", MMKVHelper.getUid(), type, page, page_size);
    }


    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_recording) {
            // All four permissions are requested together; the popup opens only if every one is
            // granted, and any denial does nothing.
            new RxPermissions(this)
                    .request(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(agreeAll -> {
                                if (agreeAll) {
                                    shortVideoPopup();
                                }
                            }
                    )
                    .isDisposed();
        }
    }

    private void shortVideoPopup(){
        ShortVideoPopup shortVideoPopup = new ShortVideoPopup(getActivity());
        // Starting a recording from the popup also sets video_start, so the next initData call
        // refreshes the host.
        shortVideoPopup.OnStartCardListener(() -> video_start = "1");
        shortVideoPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

}
