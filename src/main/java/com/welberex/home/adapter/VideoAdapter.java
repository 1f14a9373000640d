/*
 * Binds short-video items to item_video rows. Each row has an avatar with a ring that shows live
 * status, plus the author, caption, counts, an optional location strip, an optional product strip,
 * like and follow state, and music. Player actions go to an OnVideoPlayerClickListener set by the
 * host, while location, product, live-room and music taps open screens directly. Like, follow and
 * share need ARouterUtils.isLogin() to be true, but single tap, comment and avatar taps do not. A
 * video the user created accepts likes and comments only when audit is "1", and its share button
 * becomes a more button.
 */
package com.welberex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.GaudeUtils;
import com.welberex.common.utils.Utils;
import com.welberex.common.view.AnimationImageView;
import com.welberex.common.view.love.LoveView;
import com.welberex.home.R;
import com.welberex.home.inter.OnVideoPlayerClickListener;
import com.welberex.home.ui.activity.SameMusicActivity;
import com.welberex.home.ui.activity.VideoLocationActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @ClassName VideoAdapter
 * @Description 视频适配器
 **/
public class VideoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Host callback for liking, following, commenting, sharing, the more button, profiles and
     * pause. While it is null, those actions do nothing, but location, product, live-room and
     * music taps still navigate.
     */
    private OnVideoPlayerClickListener listener;
    public void setOnVideoPlayerClickListener(OnVideoPlayerClickListener listener){
        this.listener = listener;
    }

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean item) {

        //头像
        AnimationImageView userPhotoView = baseViewHolder.getView(R.id.user_photo_view);
        //头像
        Glide.with(getContext()).load(item.getHead_image()).circleCrop().into(userPhotoView.getImageView());
        //是否在直播，从而判断有没有头像环绕旋转
        userPhotoView.setEnablePlay(item.isIs_live());
        //头像外圈
        if (item.isIs_live()){
            // Live authors get the highlighted drawable on both the static and the animated ring.
            // Other authors get the white drawable, set only on the static ring.
            userPhotoView.getCircleView().setImageResource(R.drawable.shape_bg_animation_circle);
            userPhotoView.getAnimatorCircleView().setImageResource(R.drawable.shape_bg_animation_circle);
        }else {
            userPhotoView.getCircleView().setImageResource(R.drawable.shape_bg_animation_circle_white);
        }
        //作者
        baseViewHolder.setText(R.id.tv_author,"@"+item.getAuthor());
        //内容
        baseViewHolder.setText(R.id.tv_content,item.getTitle());
        //评论数
        baseViewHolder.setText(R.id.tv_comment,item.getStatistics().getComment());
        //点赞数
        baseViewHolder.setText(R.id.tv_like_count,item.getStatistics().getLike());
        //转发
        baseViewHolder.setText(R.id.tv_share,item.isIs_creation() ? "": item.getStatistics().getShare());
        //查看更多的图标样式
        baseViewHolder.setImageResource(R.id.iv_share,item.isIs_creation() ? R.drawable.video_btn_more : R.drawable.video_btn_share);
        //地图数据
        LinearLayout locationLayout = baseViewHolder.getView(R.id.ll_video_location);
        // Both visibility and content depend only on city_area being non-empty. An address with an
        // empty city area hides the strip.
        locationLayout.setVisibility((!StringUtils.isEmpty(item.getCity_area())) ?View.VISIBLE :View.GONE);
        if (!StringUtils.isEmpty(item.getCity_area())){
            // Builds one styled line. SpanUtils applies each setFontSize and setForegroundColor
            // call to the segment appended just before it. The address is 13sp white, the city
            // area and distance are 11sp grey, and the " | " separator keeps the default style.
            // The distance text is whatever GaudeUtils.calculateLineDistance returns for the
            // item's lat and lng, after a space.
            SpanUtils.with(baseViewHolder.getView(R.id.tv_video_location))
                    .append(item.getAddress())
                    .setFontSize(13,true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_white))
                    .append(" | ")
                    .append(item.getCity_area())
                    .setFontSize(11,true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_cccccc))
                    .append(" "+ GaudeUtils.calculateLineDistance(item.getLat(),item.getLng()))
                    .setFontSize(11,true)
                    .setForegroundColor(getContext().getResources().getColor(R.color.color_cccccc))
                    .create();

            // This listener is attached only when the strip is shown, and VideoLocationActivity
            // receives just the address string.
            locationLayout.setOnClickListener(view -> {
                //地点
                VideoLocationActivity.newInstance(item.getAddress());
            });
        }
        //购物
        LinearLayout shoppingLayout = baseViewHolder.getView(R.id.ll_video_shopping);
        RoundedImageView shoppingImage = baseViewHolder.getView(R.id.iv_shopping_image);
        TextView shopTitle = baseViewHolder.getView(R.id.tv_shop_title);
        TextView moneyView = baseViewHolder.getView(R.id.tv_money);

        // A goods_id of "0" means no product. When the id is non-zero but getGoods() is null, the
        // layout is hidden.
        shoppingLayout.setVisibility(!item.getGoods_id().equals("0") && item.getGoods() != null ?View.VISIBLE :View.GONE);
        // The nested checks repeat the visibility rule above, so the product image, title, price
        // and tap handler are bound only when the strip is visible.
        if (!item.getGoods_id().equals("0")){
            if (item.getGoods() != null){
                Glide.with(getContext()).load(item.getGoods().getPic())
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(shoppingImage);
                //标题
                shopTitle.setText(item.getGoods().getGoods_name());
                //金额
                SpanUtils.with(moneyView).append("¥ ")
                        .append(item.getGoods().getGoods_price())
                        .create();

                shoppingLayout.setOnClickListener(view -> {
                    // Opens goods detail with the parsed goods id, a fixed type "5" and the video
                    // author's member id. NewSpecialZoneAdapter instead passes the item's own
                    // goods type.
                    ARouterUtils.startMallGoodActivity(Integer.parseInt(item.getGoods_id()),"5",item.getMember_id(),"");
                });
            }
        }
        //喜欢
        ImageView likeView = baseViewHolder.getView(R.id.iv_video_like);
        //关注
        ImageView followView = baseViewHolder.getView(R.id.iv_follow);
        //正在直播时显示状态
        baseViewHolder.setVisible(R.id.tv_status,item.isIs_live());

        //已关注则隐藏关注按钮
        followView.setVisibility(item.isIs_fav() ? View.GONE: View.VISIBLE);
        //是否已点赞
        likeView.setImageResource(item.isIs_like() ? R.drawable.video_btn_like_s : R.drawable.video_btn_like);


        // Heart button: on a created video whose audit is not "1", a toast appears instead.
        // Otherwise onLikeGive receives the position and video id whether or not the video is
        // already liked.
        likeView.setOnClickListener(view -> {
            if (ARouterUtils.isLogin()){
                if (listener!=null){
                    //自己创建的视频
                    if (item.isIs_creation()){
                        //审核通过才可点赞
                        if (item.getAudit().equals("1")){
                            listener.onLikeGive(getItemPosition(item),item.getId());
                        }else {
                            ToastUtils.showShort("此视频暂不支持点赞");
                        }
                    }else {
                        listener.onLikeGive(getItemPosition(item),item.getId());
                    }
                }
            }
        });
        // Follow targets the author's member id. The button is hidden once is_fav is true, so only
        // authors not yet followed show it.
        followView.setOnClickListener(view -> {
            if (ARouterUtils.isLogin()){
                if (listener!=null){
                    listener.onFollow(item.getMember_id());
                }
            }
        });

        //点赞事件
        LoveView loveView = baseViewHolder.getView(R.id.love_view);
        // LoveView separates single and double taps. A single tap sends the position and video URL
        // to onPausePlay without any login check, and a double tap goes through the like rules
        // below.
        loveView.setEventOnClickListener(new LoveView.EventClickListener() {
            @Override
            public void oneClick() {

                if (listener!=null){
                    listener.onPausePlay(getItemPosition(item),item.getUrl());
                }
            }

            @Override
            public void doubleClick() {

                //防止快速重复点击
                if (Utils.isFast()){
                    // When Utils.isFast() reports a rapid repeat, this double tap is dropped
                    // before the login check.
                    return;
                }

                //判断是否登录
                if (ARouterUtils.isLogin()){
                    if (listener!=null){
                        //自己创建的视频
                        if (item.isIs_creation()){
                            //审核通过才可点赞
                            if (item.getAudit().equals("1")){
                                // A double tap never unlikes: onLikeGive is skipped when is_like
                                // is already true, unlike the heart button, which calls it in both
                                // states.
                                if (!item.isIs_like()){
                                    listener.onLikeGive(getItemPosition(item),item.getId());
                                }
                            }else {
                                ToastUtils.showShort("此视频暂不支持点赞");
                            }
                        }else {
                            if (!item.isIs_like()){
                                listener.onLikeGive(getItemPosition(item),item.getId());
                            }
                        }
                    }
                }
            }
        });

        //评论
        baseViewHolder.getView(R.id.ll_comment).setOnClickListener(view -> {
            // Commenting has no login check here. onSheetComment receives the video id and the
            // current comment count.
            if (listener!=null){
                //自己创建的视频
                if (item.isIs_creation()){
                    //审核通过才可评论
                    if (item.getAudit().equals("1")){
                        listener.onSheetComment(item.getId(),item.getStatistics().getComment());
                    }else {
                        ToastUtils.showShort("此视频暂不支持评论");
                    }
                }else {
                    listener.onSheetComment(item.getId(),item.getStatistics().getComment());
                }
            }
        });

        //进入个人信息
        baseViewHolder.getView(R.id.user_photo_view).setOnClickListener(view -> {
            // For a live author, the avatar opens the live room, but only when a live object with
            // a non-empty room id exists; otherwise the tap does nothing. Authors who are not live
            // go to onPersonal with their member id.
            if (item.isIs_live()){
                //跳转到直播界面
                if (item.getLive()!=null){
                    if (!StringUtils.isEmpty(item.getLive().getLive_room_id())){
                        ARouterUtils.startLiveActivity(item.getLive().getLive_room_id(),item.getLive().getLive_cover());
                    }
                }
            }else {
                if (listener!=null){
                    listener.onPersonal(item.getMember_id());
                }
            }
        });

        //分享
        baseViewHolder.getView(R.id.ll_share).setOnClickListener(view -> {
            if (ARouterUtils.isLogin()){
                if (listener!=null){
                    // Created videos send their creation flag, audit state, id and member id to
                    // onMore, matching the more icon chosen for them above. All other videos go to
                    // onShare.
                    if (item.isIs_creation()){
                        listener.onMore(item.isIs_creation(),item.getAudit(),item.getId(),item.getMember_id());
                    }else {
                        listener.onShare(item.getId(),item.getMember_id());
                    }
                }
            }
        });
        //音乐
        TextView musicView = baseViewHolder.getView(R.id.tv_music);
        // Both the music id and the music name must be non-empty. The name is only displayed, and
        // the id is what SameMusicActivity receives on tap.
        if (!StringUtils.isEmpty(item.getMusic_id()) && !StringUtils.isEmpty(item.getMusic_name())){
            musicView.setText(item.getMusic_name());
            musicView.setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.tv_music).setOnClickListener(view -> {
                SameMusicActivity.newInstance(item.getMusic_id());
            });

        } else {
            musicView.setVisibility(View.GONE);
        }
    }
}
