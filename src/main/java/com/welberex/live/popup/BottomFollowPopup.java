/*
 * Bottom popup showing a user's avatar and name with a follow button. Callers set name and avatar,
 * then call build() to load them into the views. A tap on the button is only reported to the
 * listener, and the caller switches the button to its followed look by calling
 * changeFollowStatus().
 */
package com.welberex.live.popup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupBottomFollowBinding;

public class BottomFollowPopup extends BasePopup<PopupBottomFollowBinding> {
    private String name;
    private String head_image;
    private OnBottomFollowListener listener;

    public BottomFollowPopup(Fragment context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_bottom_follow;
    }

    @Override
    protected void initPopup() {
        super.initPopup();
        // With no listener set, the tap is ignored.
        binding.tvFollow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollow();
            }
        });
    }

    public BottomFollowPopup setName(String name) {
        this.name = name;
        return this;
    }

    public BottomFollowPopup setHead_image(String head_image) {
        this.head_image = head_image;
        return this;
    }

    public BottomFollowPopup setOnBottomFollowListener(OnBottomFollowListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Removes the button's drawables, then sets the followed text and background; no method here
     * sets them back.
     */
    public void changeFollowStatus() {
        binding.tvFollow.setCompoundDrawables(null, null, null, null);
        binding.tvFollow.setText(R.string.live_detail_followed);
        binding.tvFollow.setBackgroundResource(R.drawable.shape_live_follow_bg_radius_20);
    }

    public BottomFollowPopup build() {
        // Glide shows default_img80 while the avatar loads and if the load fails.
        Glide.with(getContext()).load(head_image).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(binding.circleImage);
        binding.tvName.setText(name);
        return this;
    }

    public interface OnBottomFollowListener {
        void onFollow();
    }
}
