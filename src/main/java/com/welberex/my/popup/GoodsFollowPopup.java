/*
 * Shows a profile card for another user, with a follow button, an invite id and a WeChat id that
 * copy to the clipboard when tapped. The caller passes the data bean, a visibility flag and a
 * follow listener through setOnLeftClickListener, then calls build, which reads the bean and fills
 * every view. build dereferences the bean, so it must come after the setter. The click handlers
 * from onViewCreated read bean and mWechat when they are clicked, so they see whatever build
 * stored.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.ClipboardUtils;
import com.welberex.common.utils.SetLabelUtils;
import com.welberex.my.R;
import com.welberex.my.bean.PersonalBean;
import com.welberex.my.databinding.DialogPersonalInfoBinding;

public class GoodsFollowPopup extends BasePopup<DialogPersonalInfoBinding> {

   private PersonalBean.DataBean bean;
   private OnFollowListener followListener;
   /**
    * Keeps the raw WeChat id, because the label may show the placeholder "无" instead.
    */
   private String mWechat;
   /**
    * Decides in build whether the llSub row with the invite and WeChat entries is visible.
    */
   private boolean showInviteAndWechat;

    public GoodsFollowPopup(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.llInvite.setOnClickListener(v -> {
            // Copies only when the invite label has text, so an empty invite id gives no toast.
            if (!TextUtils.isEmpty(binding.tvInvite.getText().toString())) {
                ClipboardUtils.copyToClipboard(getContext(), binding.tvInvite.getText().toString());
                ToastUtils.showShort("复制成功");
            }
        });
        binding.llWechat.setOnClickListener(v -> {
            // Checks the stored id rather than the label text, so the "无" placeholder shown for an
            // empty id is never copied.
            if (!TextUtils.isEmpty(mWechat)) {
                ClipboardUtils.copyToClipboard(getContext(), binding.tvWechat.getText().toString());
                ToastUtils.showShort("复制成功");
            }
        });
        binding.ivClose.setOnClickListener(v -> delayDismiss());
        binding.llFollow.setOnClickListener(v -> {
            // Does nothing until both a listener and a bean are set. The listener receives the
            // current follow state, where "1" means already followed, plus the user id, and
            // decides what to do with them. The popup closes right after.
            if (followListener != null && bean != null) {
                followListener.onFollowClick(bean.getFollow(), bean.getId());
                delayDismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_personal_info;
    }

    public GoodsFollowPopup setOnLeftClickListener(PersonalBean.DataBean bean, boolean showInviteAndWechat, OnFollowListener followListener) {
        this.bean = bean;
        this.showInviteAndWechat = showInviteAndWechat;
        this.followListener = followListener;
        return this;
    }

    public GoodsFollowPopup build() {
        Glide.with(getContext())
                .load(bean.getImage())
                .placeholder(com.welberex.common.R.drawable.default_img345_142)
                .error(com.welberex.common.R.drawable.default_img345_142)
                .into(binding.iv);
        binding.tvName.setText(bean.getName());
        // The line is built from three values. For example, city "Hangzhou", distance 2.5 and 120
        // fans give "Hangzhou | 2.5km | 120粉丝".
        binding.tvDesc.setText(bean.getCity() + " | " + bean.getDistance() + "km | " + bean.getFans() + "粉丝");
        // Hidden before SetLabelUtils.setTag receives the level, so any visibility the label ends
        // up with is decided by that call.
        binding.labelIv.setVisibility(View.GONE);
        SetLabelUtils.setTag(bean.getLevel(), binding.labelIv);
        // The tag icon shows only when the anchor value is exactly "1".
        if (TextUtils.equals("1", bean.getAnchor())) {
            binding.ivTags.setVisibility(View.VISIBLE);
        } else {
            binding.ivTags.setVisibility(View.GONE);
        }
        if (showInviteAndWechat) {
            binding.llSub.setVisibility(View.VISIBLE);
        } else {
            binding.llSub.setVisibility(View.GONE);
        }

        binding.tvInvite.setText(bean.getInviteId());
        mWechat = bean.getWechat();
        binding.tvWechat.setText(TextUtils.isEmpty(mWechat) ? "无" : mWechat);
        // The follow value must be non-null here. "1" gives the selected background, a hidden plus
        // icon and the text "已关注"; any other value gives the unselected "关注" state.
        if (bean.getFollow().equals("1")) {
            binding.llFollow.setSelected(true);
            binding.ivFollow.setVisibility(View.GONE);
            binding.tvFollow.setText("已关注");
        } else {
            binding.llFollow.setSelected(false);
            binding.ivFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setText("关注");
        }
        return this;
    }

    public interface OnFollowListener {
        /**
         * The first argument is the state before the click, not the state wanted.
         */
        void onFollowClick(String fallow, String id);
    }
}
