/*
 * A popup with an anchor's profile card (avatar, name, address, distance and fan count) and a
 * single follow toggle button. Callers chain the setters and then call build() to render. The done
 * button calls cancelFollow when isFollow is set and addFollow otherwise, and it dismisses in
 * either case. The popup never flips isFollow itself, so a changed follow state has to be passed
 * in again on the next popup.
 */
package com.welberex.live.popup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupLiveFollowBinding;

public class LiveFollowPupop extends BasePopup<PopupLiveFollowBinding> {

    private String header_ima;
    private String name;
    private String address;
    private String km;
    private String fansNum;
    private boolean isFollow;

    private OnFollowClickListener listener;

    public LiveFollowPupop(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_follow;
    }

    @Override
    protected void initPopup() {

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvDone.setOnClickListener(v -> {

            if (listener!=null){
                if(isFollow){
                    listener.cancelFollow();
                }else{
                    listener.addFollow();
                }
            }
            dismiss();
        });

    }

    public LiveFollowPupop setFollow(boolean follow) {
        isFollow = follow;
        return this;
    }

    public LiveFollowPupop setHeader_ima(String header_ima) {
        this.header_ima = header_ima;
        return this;
    }

    public LiveFollowPupop setName(String name) {
        this.name = name;
        return this;
    }

    public LiveFollowPupop setAddress(String address) {
        this.address = address;
        return this;
    }

    public LiveFollowPupop setKm(String km) {
        this.km = km;
        return this;
    }

    public LiveFollowPupop setFansNum(String fansNum) {
        this.fansNum = fansNum;
        return this;
    }

    public LiveFollowPupop setOnFollowClickListener(OnFollowClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveFollowPupop build(){

        // The button text and background both follow isFollow: a followed anchor gets the followed
        // label on load_more_line_color, and any other anchor gets the add-follow label on
        // main_bottom_selec_text_color.
        binding.tvDone.setText(isFollow?"已关注":" +  关注");
        binding.tvDone.setBackgroundColor(isFollow? getContext().getResources().getColor(R.color.load_more_line_color):getContext().getResources().getColor(R.color.main_bottom_selec_text_color));
        binding.tvName.setText(name);

        // This produces text such as "address | 3.2km | 120粉丝". The km and fan-count values are
        // appended as given, with their units added after them, so callers pass bare numbers.
        SpanUtils.with(binding.tvDesc)
                .append(address).append(" | ").append(km).append("km")
                .append(" | ")
                .append(fansNum).append("粉丝")
                .create();
        Glide.with(getContext()).load(header_ima).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(binding.circleImage);

        return this;
    }


    public interface OnFollowClickListener{

        void addFollow();

        void cancelFollow();


    }

}
