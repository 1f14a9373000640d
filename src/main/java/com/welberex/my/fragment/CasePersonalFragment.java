/*
 * Shows one user's videos in a three-column grid, ten per page, with more pages appended as the
 * user scrolls. The user is identified by the key_uid and key_tag arguments. getData sends each
 * request, and the observer in initView either fills the adapter or, when the response carries a
 * block flag, leaves the grid to its empty view with a block message. Successful unblocked
 * responses are passed to the host, which is cast to ShowCasePersonalActivity. Tapping a video
 * opens the player with the whole loaded list and sets video_start, so a later initData call asks
 * the host to update its view.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.video.ListBean;
import com.welberex.my.R;
import com.welberex.my.activity.ShowCasePersonalActivity;
import com.welberex.my.adapter.CasePersonalAdapter;
import com.welberex.my.bean.CasePersonalBean;
import com.welberex.my.databinding.FragmentFollowVideoBinding;
import com.welberex.my.viewmodel.CasePersonalModel;

import java.util.List;

/**
 * @desc 只看他的视频
 */
public class CasePersonalFragment extends BaseFragment<FragmentFollowVideoBinding, CasePersonalModel> {


    private int page = 1;

    /**
     * Stores the arguments under the same keys as KEY_UID and KEY_TAG, which initView reads back.
     */
    public static CasePersonalFragment newInstance(String uid1, String tag) {
        CasePersonalFragment fragment = new CasePersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_uid", uid1);
        bundle.putString("key_tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }


    private CasePersonalAdapter mAdapter1;
    private BaseLoadMoreModule loadMoreModule;
    private String tag = "";
    private String uid = "";

    @Override
    protected View getContentView() {
        binding = FragmentFollowVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CasePersonalModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CasePersonalModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {

        setLoadSir(binding.recyclerView);
        // Reads from the bundle passed to initView; a missing key yields null.
        tag = bundle.getString(KEY_TAG);
        uid = bundle.getString(KEY_UID);
        //创建每行3列的GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter1 = new CasePersonalAdapter();
        binding.recyclerView.setAdapter(mAdapter1);

        // The empty view is inflated against the RecyclerView without being attached, and its
        // image and text are reused below for either the empty message or the block message.
        View emptyView = getEmptyView();
        ImageView mBg = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_title = emptyView.findViewById(R.id.tv_content);
        mBg.setImageResource(R.drawable.default_huati);

        mAdapter1.setEmptyView(emptyView);
        loadMoreModule = mAdapter1.getLoadMoreModule();
        // Requests the first page before the load-more listener and the observer below are
        // attached.
        getData();
        loadMoreModule.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });

        mViewModel.getPersonalListSuccess().observe(this, personalBean -> {
            if (personalBean.getStatus() == 1) {
                CasePersonalBean.DataBean data = personalBean.getData();

                // Either block flag hides the image and swaps the text, and the list is left
                // untouched. is_block is checked first, so when both flags are set its message
                // wins.
                if (data.isIs_block() || data.isIs_passive_block()){//拉黑
                    mBg.setVisibility(View.GONE);
                    if (data.isIs_block()){
                        tv_empty_title.setText("您已拉黑对方\n无法查看TA的作品");
                    }else if (data.isIs_passive_block()){
                        tv_empty_title.setText("由于对方隐私设置\n您无法查看TA的作品");
                    }
                }else {
                    mBg.setVisibility(View.VISIBLE);
                    tv_empty_title.setText("Ta还没有发布作品哦~");
                    List<ListBean> list = personalBean.getData().getList();
                    // An empty page only ends paging; the adapter keeps whatever it already holds,
                    // even on page 1.
                    if (list.size() > 0) {
                        // Page 1 replaces the adapter data; a later page is appended and closes
                        // the current load-more.
                        if (page == 1) {
                            mAdapter1.setList(list);
                        } else {
                            mAdapter1.addData(list);
                            loadMoreModule.loadMoreComplete();
                        }
                    } else {
                        loadMoreModule.loadMoreEnd();
                    }
                    // 获取用户的作品总数
                    ((ShowCasePersonalActivity) getActivity()).titleCount(personalBean.getData());
                }


            } else {
                ToastUtils.showShort(personalBean.getMsg());
                // A failed later page rolls the number back so the next scroll retries it; a
                // failed first page only shows the toast.
                if (page > 1) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
            // Runs after every response, whether it succeeded, failed or was blocked.
            showContent();
        });

        //RecyclerView点击事件
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // Marks that the player was opened, so the next initData call updates the host.
            video_start = "1";
            //视频点击播放
            ARouterUtils.startVideoIndexActivity(GsonUtils.toJson(mAdapter1.getData()), position, 4098, uid, tag, page);
        });
    }


    private String video_start="0";//是否点击了播放的视频，点击会跳转视频页面，返回时为1则更新页面
    @Override
    protected void initData() {
        // The flag is cleared before the host update, so one tap leads to one update.
        if (video_start.equals("1")){
            video_start="0";
            ((ShowCasePersonalActivity) getActivity()).updateView();
        }
    }

    private void getData() {
        // Sends an empty string as the viewer id when no user id is stored, and the stored id
        // otherwise; the page size is always 10.
        if (StringUtils.isEmpty(MMKVHelper.getUid())) {
            mViewModel.getPersonalList("index", "", uid, tag, page, 10);
        } else {
            mViewModel.getPersonalList("index", MMKVHelper.getUid(), uid, tag, page, 10);
        }

    }


    private static final String KEY_TAG = "key_tag";
    private static final String KEY_UID = "key_uid";

    private View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false);
    }

}
