/*
 * Binds the item_video layout, whose root is itself a LoveView, to typed final fields. These cover
 * its video surface, progress seek bar with current and total time texts, author, content, music,
 * location and shopping rows, and like, comment, share and follow controls. The inflate overloads
 * create the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up the 28 child views one by one, stops at the first id not found and
 * throws, so a returned instance has every field set. The root is stored twice, as rootView and as
 * loveView.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.AnimationImageView;
import com.welberex.common.view.NumberSeekBar;
import com.welberex.common.view.love.LoveView;
import com.welberex.home.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemVideoBinding implements ViewBinding {
    /**
     * Set only from bind with the root it received, which is the same object later stored in
     * loveView.
     */
    private final LoveView rootView;

    @NonNull
    public final RoundedImageView ivShoppingImage;

    @NonNull
    public final AnimationImageView userPhotoView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final AppCompatTextView tvVideoLocation;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final NumberSeekBar seekBar;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llRightContent;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final AppCompatTextView tvTotalTime;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final AppCompatTextView tvNowTime;

    /**
     * Refers to the root view itself, not to a child: bind casts the root instead of searching it,
     * so this field and getRoot() return one object.
     */
    @NonNull
    public final LoveView loveView;

    @NonNull
    public final LinearLayout llVideoLocation;

    @NonNull
    public final LinearLayout llVideoShopping;

    @NonNull
    public final LinearLayout llBottomContent;

    @NonNull
    public final ImageView ivVideoLike;

    @NonNull
    public final LinearLayout llSeekBarProgress;

    @NonNull
    public final AppCompatTextView tvShopTitle;

    /**
     * Arguments are positional, and several share a type, such as the seven AppCompatTextView
     * parameters. Their order differs from the lookup order in bind, so swapping two same-typed
     * arguments in the call at the end of bind would still compile but wire the wrong views.
     */
    private ItemVideoBinding(LoveView rootView, RoundedImageView ivShoppingImage, AnimationImageView userPhotoView, AppCompatImageView image, AppCompatTextView tvContent, TXCloudVideoView videoView, TextView tvShare, AppCompatTextView tvVideoLocation, LinearLayout llShare, ImageView ivFollow, NumberSeekBar seekBar, AppCompatTextView tvStatus, LinearLayout llComment, LinearLayout llRightContent, TextView tvAuthor, ImageView ivShare, TextView tvMusic, TextView tvLikeCount, AppCompatTextView tvMoney, AppCompatTextView tvTotalTime, AppCompatImageView ivPlay, TextView tvComment, AppCompatTextView tvNowTime, LoveView loveView, LinearLayout llVideoLocation, LinearLayout llVideoShopping, LinearLayout llBottomContent, ImageView ivVideoLike, LinearLayout llSeekBarProgress, AppCompatTextView tvShopTitle) {
        this.rootView = rootView;
        this.ivShoppingImage = ivShoppingImage;
        this.userPhotoView = userPhotoView;
        this.image = image;
        this.tvContent = tvContent;
        this.videoView = videoView;
        this.tvShare = tvShare;
        this.tvVideoLocation = tvVideoLocation;
        this.llShare = llShare;
        this.ivFollow = ivFollow;
        this.seekBar = seekBar;
        this.tvStatus = tvStatus;
        this.llComment = llComment;
        this.llRightContent = llRightContent;
        this.tvAuthor = tvAuthor;
        this.ivShare = ivShare;
        this.tvMusic = tvMusic;
        this.tvLikeCount = tvLikeCount;
        this.tvMoney = tvMoney;
        this.tvTotalTime = tvTotalTime;
        this.ivPlay = ivPlay;
        this.tvComment = tvComment;
        this.tvNowTime = tvNowTime;
        this.loveView = loveView;
        this.llVideoLocation = llVideoLocation;
        this.llVideoShopping = llVideoShopping;
        this.llBottomContent = llBottomContent;
        this.ivVideoLike = ivVideoLike;
        this.llSeekBarProgress = llSeekBarProgress;
        this.tvShopTitle = tvShopTitle;
    }

    /**
     * Returns the same LoveView object that loveView holds.
     */
    @Override
    @NonNull
    public LoveView getRoot() {
        return rootView;
    }

    /**
     * For callers with no parent at hand: the root gets no layout params derived from a parent and
     * stays unattached.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would make the inflater return the parent instead of
        // the item root, and bind needs the item root.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of id name, and the first failure decides the error. If
     * both tv_money and video_view are missing, everything through tv_like_count succeeds, id is
     * set to R.id.tv_money, the break fires and the message names tv_money. video_view is never
     * checked. findViewById searches the root and all its descendants, so a view at any depth
     * satisfies its lookup.
     */
    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        // Every successful path ends in the return inside this block. Reaching the code after it
        // therefore means a break fired and id names the missing view.
        missingId:
        {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = (ImageView) rootView.findViewById(id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = (AppCompatImageView) rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_shopping_image;
            RoundedImageView ivShoppingImage = (RoundedImageView) rootView.findViewById(id);
            if (ivShoppingImage == null) {
                break missingId;
            }

            id = R.id.iv_video_like;
            ImageView ivVideoLike = (ImageView) rootView.findViewById(id);
            if (ivVideoLike == null) {
                break missingId;
            }

            id = R.id.ll_bottom_content;
            LinearLayout llBottomContent = (LinearLayout) rootView.findViewById(id);
            if (llBottomContent == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_right_content;
            LinearLayout llRightContent = (LinearLayout) rootView.findViewById(id);
            if (llRightContent == null) {
                break missingId;
            }

            id = R.id.ll_seek_bar_progress;
            LinearLayout llSeekBarProgress = (LinearLayout) rootView.findViewById(id);
            if (llSeekBarProgress == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_video_location;
            LinearLayout llVideoLocation = (LinearLayout) rootView.findViewById(id);
            if (llVideoLocation == null) {
                break missingId;
            }

            id = R.id.ll_video_shopping;
            LinearLayout llVideoShopping = (LinearLayout) rootView.findViewById(id);
            if (llVideoShopping == null) {
                break missingId;
            }

            // The root is the LoveView, so it is cast rather than looked up and cannot trigger a
            // break. A root of another type throws ClassCastException here, after the earlier
            // lookups have already run.
            LoveView loveView = (LoveView) rootView;

            id = R.id.seek_bar;
            NumberSeekBar seekBar = (NumberSeekBar) rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = (TextView) rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = (TextView) rootView.findViewById(id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_music;
            TextView tvMusic = (TextView) rootView.findViewById(id);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.tv_now_time;
            AppCompatTextView tvNowTime = (AppCompatTextView) rootView.findViewById(id);
            if (tvNowTime == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_shop_title;
            AppCompatTextView tvShopTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            AppCompatTextView tvTotalTime = (AppCompatTextView) rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_video_location;
            AppCompatTextView tvVideoLocation = (AppCompatTextView) rootView.findViewById(id);
            if (tvVideoLocation == null) {
                break missingId;
            }

            id = R.id.user_photo_view;
            AnimationImageView userPhotoView = (AnimationImageView) rootView.findViewById(id);
            if (userPhotoView == null) {
                break missingId;
            }

            // Last lookup: only once it succeeds are all locals non-null for the constructor call
            // below.
            id = R.id.video_view;
            TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new ItemVideoBinding((LoveView) rootView, ivShoppingImage, userPhotoView, image, tvContent, videoView, tvShare, tvVideoLocation, llShare, ivFollow, seekBar, tvStatus, llComment, llRightContent, tvAuthor, ivShare, tvMusic, tvLikeCount, tvMoney, tvTotalTime, ivPlay, tvComment, tvNowTime, loveView, llVideoLocation, llVideoShopping, llBottomContent, ivVideoLike, llSeekBarProgress, tvShopTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view the layout lacks. It throws Resources.NotFoundException if the id is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate overloads yield either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
