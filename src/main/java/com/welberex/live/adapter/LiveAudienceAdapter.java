/*
 * Lists audience members with an avatar, a nickname and two action buttons, and supports paging
 * through LoadMoreModule. Both buttons call the same listener method with the member id, the
 * nickname and the current index. They differ only in the kickOut flag: false for the mute button,
 * true for the kick-out button. Taps do nothing until a listener is set.
 */
package com.welberex.live.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.streamer.AudienceTotal;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveAudienceAdapter extends BaseQuickAdapter<AudienceTotal.DataBean.MemberListBean, BaseViewHolder> implements LoadMoreModule {

    private OnCallBackListener listener;

    public LiveAudienceAdapter() {
        super(R.layout.item_stream_audience);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudienceTotal.DataBean.MemberListBean item) {
        CircleImageView imageView = holder.getView(R.id.circle_image);
        Glide.with(getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);

        holder.setText(R.id.tv_name, item.getNick_name());
        TextView mAudienceTvShutUp = holder.getView(R.id.tv_shut_up);

        // A silence value of 2 dims the mute button to half opacity, and any other value leaves it
        // fully opaque. The button stays clickable in both cases.
        mAudienceTvShutUp.setAlpha(item.getIs_silent() == 2 ? 0.5f : 1f);
        mAudienceTvShutUp.setOnClickListener(v -> {
            if (listener != null) {
                // The index is resolved when tapped, so it matches the list after earlier rows
                // have been removed.
                listener.onShutKickClick(item.getMember_id(), item.getNick_name(), getItemPosition(item), false);
            }
        });

        holder.getView(R.id.tv_kick_out).setOnClickListener(v -> {
            if (listener != null) {
                listener.onShutKickClick(item.getMember_id(), item.getNick_name(), getItemPosition(item), true);
            }
        });
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    public interface OnCallBackListener {
        void onShutKickClick(String user_id, String user_name, int position, boolean kickOut);
    }
}
