/*
 * Shows the promotion task screen as a RecyclerView whose header and footer carry all the data:
 * the header holds the invite counters and the poster and invite-record buttons, and the footer
 * holds the rules, the extension profit list and the cloud-bag figures. initView builds the header
 * and footer before registering the two observers, because those observers write into the views
 * and the nested adapter that the header and footer steps assign. initData requests the index
 * data, and a poster tap requests the QR code list. The observers render the view model's
 * promotion task and QR code results into the footer and the share dialog.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.task.R;
import com.welberex.task.activity.MyInviteActivity;
import com.welberex.task.adapter.ExtensionProfitAdapter;
import com.welberex.task.adapter.PromotionTaskAdapter;
import com.welberex.task.bean.CreatePostersBean;
import com.welberex.task.bean.TasksCenterBean;
import com.welberex.task.databinding.FragmentPromotionTaskBinding;
import com.welberex.task.dialog.CreatePostersDialog;
import com.welberex.task.viewmodel.PromotionTaskViewModel;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class PromotionTaskFragment extends BaseFragment<FragmentPromotionTaskBinding, PromotionTaskViewModel> {
    private TextView progressTv, ruleTitle, ruleTv, identityTv, priceTv, teamPeopleNumTv, inviteSumStarfishTv;//海星
    private TextView inviteSum, numTv;//邀请人数
    private ProgressBar progressPb;
    private LinearLayout footLl;
    private View foot_v;
    private PromotionTaskAdapter adapter;
    private TextView onLineTv, offLineTv, replenishmentTv;//线上奖励，云包
    private RecyclerView extensionProfitRv;//拓展收益列表
    private ExtensionProfitAdapter fAdapter;
    private CreatePostersDialog createPostersDialog;//分享邀请
    /**
     * Poster entries for the share dialog, cleared and rebuilt on each QR code response with
     * status 1.
     */
    private List<CreatePostersBean> info = new ArrayList<>();
    /**
     * Backing list for fAdapter; the same instance is cleared and refilled on each promotion task
     * response with status 1.
     */
    private List<TasksCenterBean.DataBean.ExtensionProfitBean> list = new ArrayList<>();


    /**
     * The arguments bundle is empty, and nothing in this fragment reads arguments.
     */
    public static PromotionTaskFragment newInstance() {
        PromotionTaskFragment promotionTaskFragment = new PromotionTaskFragment();
        Bundle bundle = new Bundle();
        promotionTaskFragment.setArguments(bundle);
        return promotionTaskFragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentPromotionTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PromotionTaskViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(PromotionTaskViewModel.class);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        adapter = new PromotionTaskAdapter();
        binding.rv.setAdapter(adapter);
        // The header and footer must be added before viewModelBack, since its callbacks
        // dereference ruleTitle, inviteSum, numTv, footLl and fAdapter, which are assigned only in
        // these two methods.
        addHeadView();
        addFooterView();
        viewModelBack();
        createPostersDialog = new CreatePostersDialog(getContext());
    }

    private void viewModelBack() {
        // The fragment's view is the owner, so this observer is removed when the view is destroyed.
        mViewModel.promotionTaskList().observe(getViewLifecycleOwner(), listBean -> {
            // Only responses with status 1 touch the views; any other status leaves the previous
            // content on screen.
            if (listBean.getStatus() == 1) {
                list.clear();
                ruleTitle.setText(listBean.getData().getRule_title());
                ruleTv.setText(listBean.getData().getRule());
                inviteSum.setText(listBean.getData().getInvite_sum());
                numTv.setText(listBean.getData().getInvite_sum_starfish());
                // The footLl section is hidden on every successful response, whatever the data
                // holds.
                footLl.setVisibility(View.GONE);
                // When extension_profit is null, the list is cleared and fAdapter shows no rows.
                if (listBean.getData().getExtension_profit() != null) {
                    list.addAll(listBean.getData().getExtension_profit());
                }
                // The same list instance is handed to fAdapter each time, so its rows follow this
                // clear-and-refill cycle.
                fAdapter.setList(list);
                // When cloud_bag is null, the three cloud-bag text views keep whatever text they
                // showed before.
                if (listBean.getData().getCloud_bag() != null) {
                    onLineTv.setText(listBean.getData().getCloud_bag().getOn_line());
                    offLineTv.setText(listBean.getData().getCloud_bag().getOff_line());
                    replenishmentTv.setText(listBean.getData().getCloud_bag().getReplenishment());
                }
            }
        });

        // Builds one poster per entry in the response, opens the share dialog and loads the
        // posters into it together with the response's ciphertext.
        mViewModel.getQrcodeListList().observe(this, listBean -> {
            if (listBean.getStatus() == 1) {
                info.clear();
                // Each entry supplies its own picture and QR code, while nickname, head image and
                // phone come from the response level, so three entries give three posters sharing
                // one user identity.
                for (int i = 0; i < listBean.getData().getList().size(); i++) {
                    info.add(new CreatePostersBean(
                            listBean.getData().getList().get(i).getPic(),
                            listBean.getData().getList().get(i).getQrcode(),
                            listBean.getData().getNick_name(),
                            listBean.getData().getHead_image(),
                            listBean.getData().getPhone()));
                }
                // The dialog is shown first and then given the data, so refreshData runs on an
                // already visible dialog.
                createPostersDialog.show();
                createPostersDialog.refreshData(info, listBean.getData().getCiphertext());
            }
        });

    }


    @Override
    protected void initData() {
        // Requests the "index" data for the user id held by MMKVHelper.
        mViewModel.getIndexData("index", MMKVHelper.getUid());
    }

    private void addHeadView() {
        // Inflating against binding.rv with attachToRoot false lets the root's layout params be
        // resolved for the RecyclerView, while the adapter, not the inflater, adds the view as a
        // header.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.head_promotion_task, binding.rv, false);
        adapter.addHeaderView(inflate);
        progressPb = inflate.findViewById(R.id.progress_pb);
        progressTv = inflate.findViewById(R.id.progress_tv);
        inviteSum = inflate.findViewById(R.id.invite_sum);
        GifImageView posterTv = inflate.findViewById(R.id.poster_tv);
        LinearLayout inviteRecordTv = inflate.findViewById(R.id.invite_record_tv);
        numTv = inflate.findViewById(R.id.num_tv);
        inviteSum.setTypeface(TypefaceUtil.getBoldTypeface());
        numTv.setTypeface(TypefaceUtil.getBoldTypeface());
        posterTv.setOnClickListener(v -> {//分享邀请
            // Only requests the QR code list; the dialog opens later, from the getQrcodeListList
            // observer.
            mViewModel.getQrcodeList("getQrcodeList", MMKVHelper.getUid());//获取二维码
        });
        inviteRecordTv.setOnClickListener(v -> {//我的邀请
            ActivityUtils.startActivity(MyInviteActivity.class);
        });
    }


    void addFooterView() {
        // Returns early once a footer exists, so a repeated call adds no second footer and leaves
        // the fields pointing at the first footer's views.
        if (adapter.getFooterLayoutCount() > 0) return;
        // With a null parent, the layout_ attributes on the footer's root element are not applied.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.foot_promotion_task, null);
        adapter.addFooterView(inflate);
        identityTv = inflate.findViewById(R.id.identity_tv);
        priceTv = inflate.findViewById(R.id.price_tv);
        teamPeopleNumTv = inflate.findViewById(R.id.team_people_num_tv);
        inviteSumStarfishTv = inflate.findViewById(R.id.invite_sum_starfish_tv);
        footLl = inflate.findViewById(R.id.foot_ll);
        foot_v = inflate.findViewById(R.id.foot_v);
        ruleTitle = inflate.findViewById(R.id.rule_title);
        ruleTv = inflate.findViewById(R.id.rule_tv);
        // The extension profit list is a RecyclerView nested inside the footer, with its own
        // layout manager and adapter.
        extensionProfitRv = inflate.findViewById(R.id.extension_profit_rv);
        onLineTv = inflate.findViewById(R.id.on_line_tv);
        offLineTv = inflate.findViewById(R.id.off_line_tv);
        replenishmentTv = inflate.findViewById(R.id.replenishment_tv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        extensionProfitRv.setLayoutManager(linearLayoutManager);
        fAdapter = new ExtensionProfitAdapter();
        extensionProfitRv.setAdapter(fAdapter);
    }
}
