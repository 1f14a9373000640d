/*
 * Binds the video feed item layout, whose root is a LoveView, to typed fields for each of its
 * controls, text labels and video surface. inflate builds the layout resource and passes the root
 * to bind. bind looks up the children by id one after another in field order, and it takes
 * loveView by casting the root at its place in that order. The result is either a binding whose 28
 * public fields are all non-null, or a NullPointerException naming the first id that was absent.
 * loveView and getRoot return the same object.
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

public final class ItemHomeVideoRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LoveView rootView;

  /**
   * Field types follow the view classes in the layout: some labels are TextView and others
   * AppCompatTextView. If a tag changes in the layout, the type here must change with it, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RoundedImageView ivShoppingImage;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final LinearLayout llSeekBarProgress;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVideoLocation;

  @NonNull
  public final LinearLayout llVideoShopping;

  /**
   * Refers to the root itself and is never looked up by id, so it always equals the view returned
   * by getRoot.
   */
  @NonNull
  public final LoveView loveView;

  /**
   * A NumberSeekBar must be present under seek_bar; bind fails the whole item if it is missing,
   * like every other view here.
   */
  @NonNull
  public final NumberSeekBar seekBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final AppCompatTextView tvNowTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppCompatTextView tvShopTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  @NonNull
  public final AppCompatTextView tvVideoLocation;

  @NonNull
  public final AnimationImageView userPhotoView;

  /**
   * Looked up last, so it is reported only when all 26 earlier id lookups succeeded.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * The 29 parameters are positional and several neighbours share a type, such as the run of
   * LinearLayouts. Swapping two of them would still compile but would bind the wrong views, so the
   * order must match the argument list in bind.
   */
  private ItemHomeVideoRecyclerviewBinding(@NonNull LoveView rootView,
      @NonNull AppCompatImageView image, @NonNull ImageView ivFollow,
      @NonNull AppCompatImageView ivPlay, @NonNull RoundedImageView ivShoppingImage,
      @NonNull ImageView ivVideoLike, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llRightContent,
      @NonNull LinearLayout llSeekBarProgress, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVideoLocation, @NonNull LinearLayout llVideoShopping,
      @NonNull LoveView loveView, @NonNull NumberSeekBar seekBar, @NonNull TextView tvAuthor,
      @NonNull TextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull AppCompatTextView tvMoney, @NonNull TextView tvMusic,
      @NonNull AppCompatTextView tvNowTime, @NonNull TextView tvShare,
      @NonNull AppCompatTextView tvShopTitle, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTotalTime, @NonNull AppCompatTextView tvVideoLocation,
      @NonNull AnimationImageView userPhotoView, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.image = image;
    this.ivFollow = ivFollow;
    this.ivPlay = ivPlay;
    this.ivShoppingImage = ivShoppingImage;
    this.ivVideoLike = ivVideoLike;
    this.llBottomContent = llBottomContent;
    this.llComment = llComment;
    this.llRightContent = llRightContent;
    this.llSeekBarProgress = llSeekBarProgress;
    this.llShare = llShare;
    this.llVideoLocation = llVideoLocation;
    this.llVideoShopping = llVideoShopping;
    this.loveView = loveView;
    this.seekBar = seekBar;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvMoney = tvMoney;
    this.tvMusic = tvMusic;
    this.tvNowTime = tvNowTime;
    this.tvShare = tvShare;
    this.tvShopTitle = tvShopTitle;
    this.tvStatus = tvStatus;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoLocation = tvVideoLocation;
    this.userPhotoView = userPhotoView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LoveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LoveView root that bind expects; attaching with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_home_video_recyclerview, parent, false);
    // Precondition: a true attachToParent with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById searches the root and every descendant, returning the first view carrying the
      // id.
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shopping_image;
      RoundedImageView ivShoppingImage = rootView.findViewById(id);
      if (ivShoppingImage == null) {
        break missingId;
      }

      id = R.id.iv_video_like;
      ImageView ivVideoLike = rootView.findViewById(id);
      if (ivVideoLike == null) {
        break missingId;
      }

      // The lookups for the LinearLayout containers come next; each must exist even if the item
      // hides it later.
      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.ll_seek_bar_progress;
      LinearLayout llSeekBarProgress = rootView.findViewById(id);
      if (llSeekBarProgress == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_video_location;
      LinearLayout llVideoLocation = rootView.findViewById(id);
      if (llVideoLocation == null) {
        break missingId;
      }

      id = R.id.ll_video_shopping;
      LinearLayout llVideoShopping = rootView.findViewById(id);
      if (llVideoShopping == null) {
        break missingId;
      }

      // This cast has no null check and cannot break out. If the root is not a LoveView, it throws
      // ClassCastException here, after the twelve earlier lookups succeeded and before seek_bar is
      // looked up.
      LoveView loveView = (LoveView) rootView;

      // id still held ll_video_shopping's id across the cast, which is harmless because the cast
      // never leaves through the missingId break.
      id = R.id.seek_bar;
      NumberSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      AppCompatTextView tvNowTime = rootView.findViewById(id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      AppCompatTextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      AppCompatTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_location;
      AppCompatTextView tvVideoLocation = rootView.findViewById(id);
      if (tvVideoLocation == null) {
        break missingId;
      }

      id = R.id.user_photo_view;
      AnimationImageView userPhotoView = rootView.findViewById(id);
      if (userPhotoView == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 27 id lookups found a view.
      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and loveView hold the same
      // reference. The argument order mirrors the constructor's parameter order exactly.
      return new ItemHomeVideoRecyclerviewBinding((LoveView) rootView, image, ivFollow, ivPlay,
          ivShoppingImage, ivVideoLike, llBottomContent, llComment, llRightContent,
          llSeekBarProgress, llShare, llVideoLocation, llVideoShopping, loveView, seekBar, tvAuthor,
          tvComment, tvContent, tvLikeCount, tvMoney, tvMusic, tvNowTime, tvShare, tvShopTitle,
          tvStatus, tvTotalTime, tvVideoLocation, userPhotoView, videoView);
    }
    // The message names only the first missing view. If tv_music and video_view are both absent,
    // it reports tv_music, and video_view surfaces only after tv_music exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
