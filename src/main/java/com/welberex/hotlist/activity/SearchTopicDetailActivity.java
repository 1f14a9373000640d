/*
 * Shows one topic: a header with image, name and play and video counts, and below it a
 * three-column grid of the topic's videos that is paged through TopicHomeModel. Every fetch goes
 * through getData using the current topic id, order and page. One observer either replaces the
 * grid when page is 1 or appends to it, and it also stores the page count that the load-more
 * listener checks. Opening a video or starting a recording sets startVideo to "1"; the next
 * initData then reloads page 1 and sets result 100 for the caller.
 */
package com.welberex.hotlist.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.ShortVideoPopup;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.NumberUtils;
import com.welberex.hotlist.R;
import com.welberex.hotlist.adapter.TopicDetailAdapter;
import com.welberex.hotlist.databinding.ActivitySearchTopicDetailBinding;
import com.welberex.hotlist.viewmodel.TopicHomeModel;

import java.util.List;

//话题详情
public class SearchTopicDetailActivity extends BaseActivity<ActivitySearchTopicDetailBinding, TopicHomeModel> {
    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_TOPIC_NAME = "topic_name";
    private static final String KEY_TOPIC_IMG = "topic_img";
    private static final String KEY_TOPIC_NUM = "topic_num";

    private TopicDetailAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;

    private String topic_id;
    /**
     * Sort order sent to the server: 1 is selected by tv_amount, 2 by tv_newest.
     */
    private int ord = 1;
    private int page = 1;
    /**
     * Total number of pages from the last response; load-more stops once page reaches it.
     */
    private int page_count;

    /**
     * "1" after a video was opened or a recording was started from the popup, telling initData to
     * refresh once.
     */
    private String startVideo = "0";

    /**
     * Starts this screen for a result with the topic id, name and image. No video count is put in
     * the bundle, so the header starts at "0 视频" until data arrives.
     */
    public static void newInstance(Activity context, String topicId, String topicName, String topicImg,int code){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TOPIC_ID, topicId);
        bundle.putString(KEY_TOPIC_NAME, topicName);
        bundle.putString(KEY_TOPIC_IMG, topicImg);
        ActivityUtils.startActivityForResult(bundle,context,SearchTopicDetailActivity.class,code);
    }

    @Override
    protected View getContentView() {
        binding = ActivitySearchTopicDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected TopicHomeModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(TopicHomeModel.class);
    }

    @Override
    protected void initData() {
        // Resets the flag first so the refresh happens once, reloads from page 1 and reports
        // result 100 so the search screen reruns its search.
        if (startVideo.equals("1")){
            startVideo = "0";
            page = 1;
            setResult(100);
            getData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The divider view takes the status bar height so the header content sits below it.
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(this);
        View viewDivider = binding.viewDivider;
        ViewGroup.LayoutParams layoutParams = viewDivider.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewDivider.setLayoutParams(layoutParams);

        //标题栏初始透明,随滑动改变
        binding.llLinear.getBackground().mutate().setAlpha(0);
        // Topic id, image and name are read from the bundle given to initView. The id is kept for
        // every later request.
        topic_id = savedInstanceState.getString(KEY_TOPIC_ID);
        Glide.with(binding.topicImg.getContext()).load(savedInstanceState.getString(KEY_TOPIC_IMG)).placeholder(R.drawable.default_img80).centerCrop().into(binding.topicImg);
        binding.topicName.setText(savedInstanceState.getString(KEY_TOPIC_NAME));
        binding.tvTextTitle.setText(savedInstanceState.getString(KEY_TOPIC_NAME));
        // Falls back to "0" when the bundle carries no count; the observer overwrites it.
        binding.topicVideoNum.setText(savedInstanceState.getString(KEY_TOPIC_NUM, "0") + " 视频");

        GridLayoutManager manager = new GridLayoutManager(this,3);
        binding.topicDetailRecycler.setLayoutManager(manager);
        mAdapter = new TopicDetailAdapter();

        View inflate = getEmptyView();
        ImageView image = inflate.findViewById(R.id.iv_empty_image);
        TextView tv = inflate.findViewById(R.id.tv_content);
        image.setImageResource(R.drawable.default_huati);
        tv.setText("暂无话题内容哦~");
        // Top padding of 150 pixels pushes the empty message down in the grid.
        inflate.setPadding(0,150,0,0);
        mAdapter.setEmptyView(inflate);

        loadMoreModule = mAdapter.getLoadMoreModule();
        binding.topicDetailRecycler.setAdapter(mAdapter);
        getData();

        // Asks for the next page while pages remain; otherwise marks loading as finished so no
        // more requests are made.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (page < page_count) {
                page++;
                getData();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        addOnScrollListener();
        addDebouncingViews(binding.tvAmount,binding.tvNewest,binding.llFinish,binding.llRecording);

        // Only a response with status 1 is used. Empty play or video counts show 0, and others go
        // through NumberUtils.formatNum.
        mViewModel.getmTopicSuccess().observe(this, topicBean -> {
            if (topicBean.getStatus() == 1){
                page_count = topicBean.getData().getPage_info().getPage_count();
                String play = topicBean.getData().getTopic().getPlay();
                String num = topicBean.getData().getTopic().getNum();

                if (!TextUtils.isEmpty(play)){
                    binding.topicPlayNum.setText(NumberUtils.formatNum(play,false)+" 播放");
                }else{
                    binding.topicPlayNum.setText("0 播放");
                }
                if (!TextUtils.isEmpty(num)){
                    binding.topicVideoNum.setText(NumberUtils.formatNum(num,false)+" 视频");
                }else{
                    binding.topicVideoNum.setText("0 视频") ;
                }
                List<ListBean> list = topicBean.getData().getVideos();
                // Page 1, from a first load, a sort change or a refresh, replaces the grid; later
                // pages append and end the load-more spinner.
                if (page == 1) {
                    mAdapter.setList(list);
                } else {
                    mAdapter.addData(list);
                    loadMoreModule.loadMoreComplete();
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startVideo = "1";
            // Passes the whole loaded list as JSON together with the tapped position, topic id and
            // current page to the video screen.
            ARouterUtils.startVideoTopicActivity(GsonUtils.toJson(mAdapter.getData()), position,4100,topic_id, page);
        });
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.tv_amount){
            // Re-fetches only when the order actually changes, restarting at page 1 and darkening
            // the selected label (0xff404040) against the other (0xff666666).
            if (ord != 1){
                ord = 1;
                page = 1;
                getData();
                binding.tvAmount.setTextColor(0xff404040);
                binding.tvNewest.setTextColor(0xff666666);
            }
        }else if (id == R.id.tv_newest){
            if (ord != 2) {
                ord = 2;
                page = 1;
                getData();
                binding.tvAmount.setTextColor(0xff666666);
                binding.tvNewest.setTextColor(0xff404040);
            }
        }else if(id == R.id.ll_finish){
            finish();
        }else if (id == R.id.ll_recording){
            // Recording needs a logged-in user and the audio, camera and storage permissions; the
            // popup shows only when the request emits true.
            if(ARouterUtils.isLogin()){
                @SuppressLint("CheckResult") RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                shortVideoPopup();
                            }
                        }).isDisposed();
            }
        }
    }

    private void getData(){
        // Requests 10 videos per page.
        mViewModel.getTopic("topic",topic_id,ord,page,10);
    }


    private void addOnScrollListener() {
        binding.topicDetailRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Below 50 px of scroll the bar fades in as alpha 2 × offset, e.g. 20 px gives 40
                // and 49 px gives 98, with the white back icon and light status text. From 50 px
                // on it is opaque with the dark icon, title text and dark status text.
                if (recyclerView.computeVerticalScrollOffset() < 50) {
                    binding.ivImage.setImageResource(R.drawable.title_back_whtie);
                    binding.llLinear.getBackground().mutate().setAlpha(2 * recyclerView.computeVerticalScrollOffset());
                    binding.tvText.setVisibility(View.VISIBLE);
                    binding.tvTextTitle.setVisibility(View.GONE);
                    ImmersionBar.with(mActivity).statusBarDarkFont(false).init();
                } else {
                    binding.ivImage.setImageResource(R.drawable.title_back);
                    binding.llLinear.getBackground().mutate().setAlpha(255);
                    binding.tvText.setVisibility(View.GONE);
                    binding.tvTextTitle.setVisibility(View.VISIBLE);
                    ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
                }
            }

        });

    }

    //显示短视频弹窗
    private void shortVideoPopup(){

        ShortVideoPopup recordingPopup = new ShortVideoPopup(this);
        // Starting from the popup marks startVideo so the grid refreshes when initData next runs.
        recordingPopup.OnStartCardListener(() -> startVideo = "1");
        recordingPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();

    }

    private View getEmptyView(){
        // Inflated against the grid without attaching, so the adapter can show it as its empty
        // view.
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.topicDetailRecycler, false);

    }
}
