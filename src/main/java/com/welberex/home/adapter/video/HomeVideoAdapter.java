/*
 * Binds a mixed feed of short-video rows and live-room rows for a RecyclerView with load-more
 * support, picking each row's layout from its ListBean item type. convert sends type 1 rows to
 * homeVideoPlayer, which fills the author, counts, location, goods and music views and wires their
 * taps. It sends type 2 rows to homeVideoLive, which shows the room cover and viewer count. Most
 * user actions go to the single OnVideoPlayerClickListener given through
 * setOnVideoPlayerClickListener, and taps that arrive before it is set are dropped. Location,
 * goods, music and live-room screens are opened directly through the router or activity helpers.
 */
package com.welberex.home.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.bean.video.LiveBean;
import com.welberex.common.utils.GaudeUtils;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.common.utils.Utils;
import com.welberex.common.view.AnimationImageView;
import com.welberex.common.view.love.LoveView;
import com.welberex.home.R;
import com.welberex.home.inter.OnVideoPlayerClickListener;
import com.welberex.home.ui.activity.SameMusicActivity;
import com.welberex.home.ui.activity.VideoLocationActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Description : 视频和直播混合
 */

public class HomeVideoAdapter extends BaseMultiItemQuickAdapter<ListBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Registers the two row layouts under the item-type codes that convert checks: 1 for a
     * playable video and 2 for a live room.
     */
    public HomeVideoAdapter() {
        super();
        addItemType(1, R.layout.item_home_video_recyclerview);
        addItemType(2, R.layout.item_home_live_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean data) {
        // A row whose type is neither 1 nor 2 is not rebound, so the holder keeps whatever it
        // showed before.
        if (data.getItemType() == 1) {
            homeVideoPlayer(helper, data);
        } else if (data.getItemType() == 2) {
            homeVideoLive(helper, data.getLive());
        }
    }

    /**
     * Every view in the video layout is rebound here because RecyclerView reuses holders across
     * rows; flag-dependent visibility is set in both states so a reused holder shows this item's
     * state rather than the previous one's.
     */
    private void homeVideoPlayer(BaseViewHolder helper, ListBean data) {
        AnimationImageView userPhotoView = helper.getView(R.id.user_photo_view);
        Glide.with(getContext()).load(data.getHead_image()).circleCrop().into(userPhotoView.getImageView());
        userPhotoView.setEnablePlay(data.isIs_live());
        // A live author gets the animated ring on both circle views and play enabled; otherwise
        // only the static circle turns white and the animator view is left as it was.
        if (data.isIs_live()) {
            userPhotoView.getCircleView().setImageResource(R.drawable.shape_bg_animation_circle);
            userPhotoView.getAnimatorCircleView().setImageResource(R.drawable.shape_bg_animation_circle);
        } else {
            userPhotoView.getCircleView().setImageResource(R.drawable.shape_bg_animation_circle_white);
        }
        TextView authorTv = helper.getView(R.id.tv_author);
        authorTv.setTypeface(TypefaceUtil.getBoldTypeface());
        SpanUtils.with(authorTv).append("@").append(data.getAuthor()).create();
        authorTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPersonal(data.getMember_id());
            }
        });

        helper.setText(R.id.tv_content, data.getTitle());
        helper.setText(R.id.tv_share, data.getStatistics().getShare());
        helper.setText(R.id.tv_comment, data.getStatistics().getComment());
        helper.setText(R.id.tv_like_count, data.getStatistics().getLike());


        // 地理位置判断
        LinearLayout mLayoutLocation = helper.getView(R.id.ll_video_location);
        // Visibility is set before the check so a row without a city area hides the bar even if
        // the holder last showed one. The text is the address in larger white, then " | ", the
        // city area and a distance from the row's lat/lng in smaller grey.
        mLayoutLocation.setVisibility(StringUtils.isEmpty(data.getCity_area()) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(data.getCity_area())) {
            SpanUtils.with(helper.getView(R.id.tv_video_location))
                    .append(data.getAddress())
                    .setFontSize(13, true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_white))
                    .append(" | ")
                    .append(data.getCity_area())
                    .setFontSize(11, true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_cccccc))
                    .append(" " + GaudeUtils.calculateLineDistance(data.getLat(), data.getLng()))
                    .setFontSize(11, true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_cccccc))
                    .create();
            // Opens the location screen with only the address string, not the coordinates.
            mLayoutLocation.setOnClickListener(v -> {
                // 携带当前位置
                VideoLocationActivity.newInstance(data.getAddress());

            });
        }

        // 购物链接
        LinearLayout mLayoutShopping = helper.getView(R.id.ll_video_shopping);
        RoundedImageView mShoppingImage = helper.getView(R.id.iv_shopping_image);
        TextView mTvShopTitle = helper.getView(R.id.tv_shop_title);
        TextView mTvMoney = helper.getView(R.id.tv_money);
        // The goods bar is shown only when goods_id is not "0" and a goods object is present; for
        // example, goods_id "12" with null goods stays hidden and gets no content or click.
        mLayoutShopping.setVisibility(data.getGoods_id().equals("0") || data.getGoods() == null ? View.GONE : View.VISIBLE);
        if (!data.getGoods_id().equals("0")) {
            if (data.getGoods() != null) {
                Glide.with(getContext()).load(data.getGoods().getPic())
                        .placeholder(R.drawable.default_img80).error(R.drawable.default_img80)
                        .into(mShoppingImage);
                mTvShopTitle.setText(data.getGoods().getGoods_name());
                mTvMoney.setText(SpannablePriceUtils.spannablePrice(data.getGoods().getGoods_price()));
                // 进入商品详情
                mLayoutShopping.setOnClickListener(v -> {
                    // Integer.parseInt requires goods_id to be a decimal integer string whenever
                    // goods is present, because it throws otherwise. The "5" and the empty string
                    // are passed as they stand.
                    ARouterUtils.startMallGoodActivity(Integer.parseInt(data.getGoods_id()), "5", data.getMember_id(), "");
                });
            }
        }


        ImageView mVideoLike = helper.getView(R.id.iv_video_like);
        // The filled heart marks an item already liked, and the follow icon hides once is_fav says
        // the author is followed.
        mVideoLike.setImageResource(data.isIs_like() ? R.drawable.video_btn_like_s : R.drawable.video_btn_like);
        ImageView mIvFollow = helper.getView(R.id.iv_follow);
        mIvFollow.setVisibility(data.isIs_fav() ? View.GONE : View.VISIBLE);

        helper.setVisible(R.id.tv_status, data.isIs_live());


        // The heart sends onLikeGive whatever is_like is, but only for a logged-in user with a
        // listener. The position comes from getItemPosition at tap time, so it matches the item's
        // current place in the list.
        mVideoLike.setOnClickListener(v -> {
            if (ARouterUtils.isLogin()) {
                if (listener != null) {
                    listener.onLikeGive(getItemPosition(data), data.getId());
                }
            }
        });

        // 关注
        mIvFollow.setOnClickListener(v -> {
            if (ARouterUtils.isLogin()) {
                if (listener != null) {

                    listener.onFollow(data.getMember_id());
                }
            }
        });


        // 播放
        LoveView loveView = helper.getView(R.id.love_view);
        // A single tap on the video surface forwards the current position and video url to
        // onPausePlay, with no login check.
        loveView.setEventOnClickListener(new LoveView.EventClickListener() {
            @Override
            public void oneClick() {
                if (null != listener) {
                    listener.onPausePlay(getItemPosition(data), data.getUrl());
                }
            }

            @Override
            public void doubleClick() {
                // Returns early when Utils.isFast reports a too-quick repeat. Unlike the heart
                // button, a double tap sends a like only when the item is not already liked.
                if (Utils.isFast()) {
                    return;
                }
                if (ARouterUtils.isLogin()) {
                    //判断是否点过赞
                    if (!data.isIs_like()) {
                        if (null != listener) {
                            listener.onLikeGive(getItemPosition(data), data.getId());
                        }
                    }
                }
            }
        });

        // 评论
        helper.getView(R.id.ll_comment).setOnClickListener(view -> {
            // Comments need no login; the item id is sent together with the current comment count
            // string.
            if (null != listener) {
                listener.onSheetComment(data.getId(), data.getStatistics().getComment());
            }
        });

        // 作者头像
        helper.getView(R.id.user_photo_view).setOnClickListener(view -> {
            // For a live author the avatar opens the room only when a LiveBean with a non-empty
            // room id exists, and does nothing otherwise; a non-live author's avatar opens the
            // profile through the listener.
            if (data.isIs_live()) {
                if (data.getLive() != null && !StringUtils.isEmpty(data.getLive().getLive_room_id())) {
                    ARouterUtils.startLiveActivity(data.getLive().getLive_room_id(), data.getLive().getLive_cover());
                }
            } else {
                if (null != listener) {
                    listener.onPersonal(data.getMember_id());
                }
            }
        });

        // 分享
        helper.getView(R.id.ll_share).setOnClickListener(view -> {
            // Sharing, like liking and following, is forwarded only for a logged-in user.
            if (ARouterUtils.isLogin()) {
                if (null != listener) {
                    listener.onShare(data.getId(), data.getMember_id());
                }
            }
        });

        // 同款音乐
        TextView mMusic = helper.getView(R.id.tv_music);
        // The music row appears only when both the music id and the name are non-empty; if either
        // is missing the row is hidden.
        if (!StringUtils.isEmpty(data.getMusic_id()) && !StringUtils.isEmpty(data.getMusic_name())) {
            mMusic.setText(data.getMusic_name());
            mMusic.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_music).setOnClickListener(v -> {
                SameMusicActivity.newInstance(data.getMusic_id());
            });
        } else {
            mMusic.setVisibility(View.GONE);
        }
    }


    /**
     * Fills a live-room row from the LiveBean alone. The viewer count gets the suffix 人观看, so 35
     * becomes "35人观看", and a tap anywhere on cl_live opens the room with its cover.
     */
    private void homeVideoLive(BaseViewHolder helper, LiveBean liveBean) {
        ImageView mImage = helper.getView(R.id.image);
        Glide.with(getContext()).load(liveBean.getLive_cover()).into(mImage);
        helper.setText(R.id.tv_live_num, liveBean.getNow_see_num() + "人观看");
        helper.setText(R.id.tv_author, "@" + liveBean.getNick_name());
        helper.setText(R.id.tv_content, liveBean.getLive_name());
        helper.getView(R.id.cl_live).setOnClickListener(v -> {
            ARouterUtils.startLiveActivity(liveBean.getLive_room_id(), liveBean.getLive_cover());
        });
    }

    // 点击监听器
    private OnVideoPlayerClickListener listener;

    /**
     * Replaces any earlier listener; null silences every callback, since each handler checks for
     * null before calling it.
     */
    public void setOnVideoPlayerClickListener(OnVideoPlayerClickListener listener) {
        this.listener = listener;
    }
}
