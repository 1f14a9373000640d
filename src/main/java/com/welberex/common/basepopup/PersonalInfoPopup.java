/*
 * Shows a profile card for one user, filled from a PersonalInfoBean.DataBean. Callers set the
 * bean, display flags and listeners, then call build, which loads the avatar and text and derives
 * the follow state. initPopup wires copy, follow and moderation taps that read the same bean, so
 * setPersonalBean must come before build and before any tap. The popup never flips the follow
 * state itself: it reports the current state, and the caller updates it through setFollow.
 */
package com.welberex.common.basepopup;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.common.R;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.common.databinding.PopupLivePersonalInfoBinding;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.common.utils.Utils;

public class PersonalInfoPopup extends BasePopup<PopupLivePersonalInfoBinding>{

    private PersonalInfoBean.DataBean mDataBean;
    /**
     * showInviteAndWechat starts true and controls the invite and WeChat section; manage shows the
     * moderation options; is_anchor shows the tags view.
     */
    private boolean isFollow, showInviteAndWechat = true, manage, is_anchor;
    private OnFollowChangeListener mFollowListener;
    private OnAudienceOptionsClickListener listener;
    public PersonalInfoPopup(Activity context) {
        super(context);
    }

    public PersonalInfoPopup(Fragment context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_personal_info;
    }

    public PersonalInfoPopup setShowInviteAndWechat(boolean showInviteAndWechat) {
        this.showInviteAndWechat = showInviteAndWechat;
        return this;
    }

    public PersonalInfoPopup setPersonalBean(PersonalInfoBean.DataBean dataBean){
        mDataBean = dataBean;
        return this;
    }

    public PersonalInfoPopup setManage(boolean manage) {
        this.manage = manage;
        return this;
    }

    public PersonalInfoPopup setOnFollowListener(OnFollowChangeListener listener){
        mFollowListener = listener;
        return this;
    }

    public PersonalInfoPopup setAudienceOptionsListener(OnAudienceOptionsClickListener listener){
        this.listener = listener;
        return this;
    }

    public PersonalInfoPopup setIsAnchor(boolean isAnchor){
        this.is_anchor = isAnchor;
        return this;
    }

    public PersonalInfoPopup build(){
        // Uses the default image both while loading and when loading fails.
        Glide.with(getContext()).load(mDataBean.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.iv);
        binding.tvName.setText(mDataBean.getNick_name());

        binding.tvDesc.setText(Utils.getString(R.string.dialog_personal_info_desc, mDataBean.getCity_name(),
                mDataBean.getDistance(), mDataBean.getMutual_fans_num()));

        binding.tvInvite.setText(mDataBean.getLogin_name());
        // An empty WeChat value is shown as "-".
        binding.tvWechat.setText(StringUtils.isEmpty(mDataBean.getWechat_num())? "-" : mDataBean.getWechat_num());
        binding.llSub.setVisibility(showInviteAndWechat? View.VISIBLE : View.GONE);
        binding.llOptions.setVisibility(manage? View.VISIBLE : View.GONE);
        binding.tvTags.setVisibility(is_anchor? View.VISIBLE : View.GONE);
        // Only fav_status 1 counts as followed; any other value, such as 0 or 2, shows the follow
        // button.
        isFollow = mDataBean.getFav_status()==1;
        setFollow(isFollow);
        return this;
    }

    /**
     * Public so the caller can refresh the button after handling a follow change; it also updates
     * isFollow, which the follow tap reports.
     */
    public void setFollow(boolean isFollow){
        this.isFollow = isFollow;
        binding.llFollow.setSelected(isFollow);
        binding.tvFollow.setText(isFollow? R.string.live_detail_followed : R.string.live_detail_follow);
        // Passing 0 as the start drawable removes the icon when followed.
        binding.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(isFollow? 0 : R.drawable.dialog_live_bottom_follow_img
        , 0, 0, 0);
    }

    @Override
    protected void initPopup() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llInvite.setOnClickListener(v -> {
            // Copying and the toast happen only for a non-empty value; the WeChat row below copies
            // the getWx_num value under the same rule.
            if(!StringUtils.isEmpty(mDataBean.getLogin_name())) {
                ClipboardUtils.copyToClipboard(getContext(), mDataBean.getLogin_name());
                ToastUtils.showShort("复制成功");
            }
        });
        binding.llWechat.setOnClickListener(v -> {
            if(!StringUtils.isEmpty(mDataBean.getWx_num())) {
                ClipboardUtils.copyToClipboard(getContext(), mDataBean.getWx_num());
                ToastUtils.showShort("复制成功");
            }
        });
        binding.llFollow.setOnClickListener(v -> {
            if(mFollowListener!=null){
                // Sends the state from before the tap, so true means the user is currently
                // followed.
                mFollowListener.onFollowChange(mDataBean.getMember_id(), isFollow);
            }
        });
        binding.tvShutUp.setOnClickListener(v -> {
            if(listener!=null){
                // Shut-up sends type "5" with isKickOut false, and kick-out below sends "6" with
                // true; both carry the member id and nickname.
                listener.onAudienceOptionsClick(mDataBean.getMember_id(), "5", mDataBean.getNick_name(), false);
            }
        });
        binding.tvKickOut.setOnClickListener(v -> {
            if(listener!=null){
                listener.onAudienceOptionsClick(mDataBean.getMember_id(), "6", mDataBean.getNick_name(), true);
            }
        });
    }

    public interface OnFollowChangeListener{
        void onFollowChange(String id, boolean isFollow);
    }

    public interface OnAudienceOptionsClickListener{
        void onAudienceOptionsClick(String id, String type, String nickName, boolean isKickOut);
    }

}
