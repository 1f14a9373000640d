/*
 * Shows a fan's profile card with a follow button. The caller supplies the FavBean and a follow
 * callback through setOnLeftClickListener, then calls build, which loads the head image with Glide
 * and fills name, phone, WeChat number and the button style from mutual_fav. A tap on the follow
 * area hands the listener the bean's mutual_fav and member id, and setFollow lets the caller
 * restyle the button afterwards.
 */
package com.welberex.task.popup;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.bean.FavBean;
import com.welberex.task.databinding.DialogFansInfoBinding;

public class FansInfoPopup extends BasePopup<DialogFansInfoBinding> {

    private OnFollowListener followListener;
    private FavBean bean;

    public FansInfoPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.ivClose.setOnClickListener(v -> {
            delayDismiss();
        });

        // Guarded so taps before setOnLeftClickListener do nothing; the value passed is the bean's
        // stored mutual_fav, which nothing here changes, even after setFollow.
        binding.llFollow.setOnClickListener(v -> {
            if (followListener != null && bean != null)
                followListener.onFollowClick(bean.getMutual_fav(),bean.getMember_id());
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fans_info;
    }

    public FansInfoPopup setOnLeftClickListener(FavBean bean,OnFollowListener followListener) {
        this.bean = bean;
        this.followListener = followListener;
        return this;
    }

    /**
     * Requires setOnLeftClickListener to have supplied bean first, as every view is filled from
     * it; the same default image serves as placeholder and error drawable.
     */
    public FansInfoPopup build() {
        Glide.with(getContext()).load(bean.getHead_image())
                .placeholder(com.welberex.common.R.drawable.default_img345_142)
                .error(com.welberex.common.R.drawable.default_img345_142)
                .into(binding.iv);
        binding.tvName.setText(bean.getNick_name());
        binding.tvInvite.setText(bean.getPhone());
        binding.tvWechat.setText(bean.getWechat_num());
        //1已关注  0待关注
        if (bean.getMutual_fav() == 1) {
            binding.llFollow.setBackgroundResource(R.drawable.personal_info_follow_bg_grey);
            binding.tvFollow.setText(R.string.dialog_personal_info_followed);
        } else {
            binding.llFollow.setBackgroundResource(R.drawable.personal_info_follow_bg);
            binding.tvFollow.setText(R.string.dialog_personal_info_follow);
        }
        return this;
    }

    /**
     * Same two styles as build, but chosen by a boolean instead of mutual_fav, e.g. true gives the
     * grey followed background and text.
     */
    public void setFollow(boolean isFollow) {
        if (isFollow) {
            binding.llFollow.setBackgroundResource(R.drawable.personal_info_follow_bg_grey);
            binding.tvFollow.setText(R.string.dialog_personal_info_followed);
        } else {
            binding.llFollow.setBackgroundResource(R.drawable.personal_info_follow_bg);
            binding.tvFollow.setText(R.string.dialog_personal_info_follow);
        }
    }

    public interface OnFollowListener {
        void onFollowClick(int isFollow, String memberId);
    }
}
