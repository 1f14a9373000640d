/*
 * Shows a push URL to copy, a link to the live-stream rules page, and a button that starts
 * broadcasting after the user confirms. The host passes the live id, push URL, cover and rules URL
 * through setData. The confirm popup calls back into onDialogRightClick, which opens the anchor
 * screen with the cover and live id, then closes the current activity.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.databinding.FragmentStreamHighBinding;

public class StreamHighFragment extends BaseFragment<FragmentStreamHighBinding, BaseViewModel> implements NormalSelectPopup.OnDialogRightClickListener {

    private String mLiveId;
    private String mCover;
    private String mPushUrl;
    private String mSpecsUrl;

    public static StreamHighFragment newInstance() {
        StreamHighFragment fragment = new StreamHighFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call only after the view is created, because this writes to binding. Grays the agreement
     * text from its first "《" to the end. The string resource must contain "《": otherwise indexOf
     * returns -1, which setSpan does not accept as a start.
     */
    public void setData(String live_id, String push_url, String cover, String specsUrl) {
        this.mLiveId = live_id;
        this.mPushUrl = push_url;
        this.mCover = cover;
        mSpecsUrl = specsUrl;
        binding.tvPushUrl.setText(mPushUrl);
        String agreementText = getString(R.string.stream_before_open_agreement);
        SpannableString spannableString = new SpannableString(agreementText);
        spannableString.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_999999)), agreementText.indexOf("《") , agreementText.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spannableString);
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamHighBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Needs no view model, so none is supplied.
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.tv_copy) {
            ClipboardUtils.copyToClipboard(getContext(), mPushUrl);
            ToastUtils.showShort("复制成功");
        } else if (id == R.id.tv_next) {
            // The left button gets no listener and only the right button calls back. The callback
            // goes to this fragment's onDialogRightClick.
            NormalSelectPopup normalSelectPopup = new NormalSelectPopup(getActivity());
            normalSelectPopup.setTitle("已经在导播台填写推流地址")
                    .setOnLeftClickListener("还没有", 0, null)
                    .setOnRightClickListener("开始直播", R.color.color_FF3F3F, this)
                    .build();
            normalSelectPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else if (id == R.id.ll_agreement){
            ARouterUtils.startWebViewActivity("示例平台直播规范" , mSpecsUrl);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registers the three views handled in onClickView through the base class's debouncing
        // helper.
        addDebouncingViews(
                binding.tvCopy,
                binding.tvNext,
                binding.llAgreement
        );
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDialogRightClick(int position) {
        // Opens the anchor screen with the stored cover and live id, then finishes the host
        // activity so that back navigation does not return to this setup step.
        ARouterUtils.startLiveAnchorActivity(mCover, mLiveId, true);
        mActivity.finish();
    }
}
