/*
 * Binds the fragment_live layout, whose root is a SmartSwipeWrapper, to typed fields for the
 * video, playback controls, prompt and goods views. Both inflate overloads inflate the layout and
 * call bind, which looks up each child in a fixed order and builds an instance only when all are
 * found. Three included layouts are found by their include IDs and passed to their own binding
 * classes, so their children are reached through nested binding fields rather than directly. The
 * root is stored twice, as rootView and as swipeWrapper, so that field and getRoot return the same
 * object.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.warkiz.tickseekbar.TickSeekBar;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Same object as swipeWrapper; both come from the view given to bind.
   */
  @NonNull
  private final SmartSwipeWrapper rootView;

  @NonNull
  public final ConstraintLayout clFullScreen;

  @NonNull
  public final ConstraintLayout clFullView;

  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final FrameLayout flGoodsHorizontal;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCenterVideoControl;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final SVGAImageView ivGoods;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivPrompt;

  @NonNull
  public final AppCompatImageView ivScale;

  @NonNull
  public final AppCompatImageView ivVideoControl;

  /**
   * The three nested bindings below each wrap the view found under an include ID. They are built
   * inside bind before later lookups run, so they are discarded if a later view is missing.
   */
  @NonNull
  public final LayoutLiveSideslipDetailDrawerBinding layoutDrawer;

  @NonNull
  public final LayoutLiveDrawerLeftAnchorBinding layoutDrawerRight;

  @NonNull
  public final LayoutLiveHeaderPersonalBinding layoutLiveHeader;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final ProgressBar progressBarPlayable;

  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final TickSeekBar seekBarPlay;

  /**
   * Not looked up as a child: bind fills it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final SmartSwipeWrapper swipeWrapper;

  @NonNull
  public final TypefaceTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsNumHorizontal;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvVideoCurrentTime;

  @NonNull
  public final AppCompatTextView tvVideoTotalTime;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so instances come only from bind after each looked-up view has been found. The
   * argument order here must match the call in bind, because many parameters share a type and a
   * swap would still compile.
   */
  private FragmentLiveBinding(@NonNull SmartSwipeWrapper rootView,
      @NonNull ConstraintLayout clFullScreen, @NonNull ConstraintLayout clFullView,
      @NonNull FrameLayout flGoods, @NonNull FrameLayout flGoodsHorizontal,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivCenterVideoControl,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFullScreen,
      @NonNull SVGAImageView ivGoods, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivPrompt, @NonNull AppCompatImageView ivScale,
      @NonNull AppCompatImageView ivVideoControl,
      @NonNull LayoutLiveSideslipDetailDrawerBinding layoutDrawer,
      @NonNull LayoutLiveDrawerLeftAnchorBinding layoutDrawerRight,
      @NonNull LayoutLiveHeaderPersonalBinding layoutLiveHeader, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPrompt, @NonNull ProgressBar progressBarPlayable,
      @NonNull RelativeLayout rlVideoControl, @NonNull TickSeekBar seekBarPlay,
      @NonNull SmartSwipeWrapper swipeWrapper, @NonNull TypefaceTextView tvGoodsNum,
      @NonNull AppCompatTextView tvGoodsNumHorizontal, @NonNull TextView tvPrompt,
      @NonNull AppCompatTextView tvSeeMore, @NonNull AppCompatTextView tvVideoCurrentTime,
      @NonNull AppCompatTextView tvVideoTotalTime, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.clFullScreen = clFullScreen;
    this.clFullView = clFullView;
    this.flGoods = flGoods;
    this.flGoodsHorizontal = flGoodsHorizontal;
    this.ivBackground = ivBackground;
    this.ivCenterVideoControl = ivCenterVideoControl;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivGoods = ivGoods;
    this.ivLock = ivLock;
    this.ivPrompt = ivPrompt;
    this.ivScale = ivScale;
    this.ivVideoControl = ivVideoControl;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerRight = layoutDrawerRight;
    this.layoutLiveHeader = layoutLiveHeader;
    this.llBottom = llBottom;
    this.llPrompt = llPrompt;
    this.progressBarPlayable = progressBarPlayable;
    this.rlVideoControl = rlVideoControl;
    this.seekBarPlay = seekBarPlay;
    this.swipeWrapper = swipeWrapper;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsNumHorizontal = tvGoodsNumHorizontal;
    this.tvPrompt = tvPrompt;
    this.tvSeeMore = tvSeeMore;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.tvVideoTotalTime = tvVideoTotalTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public SmartSwipeWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attachToRoot stays false. With attachToParent
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the ID that failed and the
    // message can name it.
    int id;
    // Each null result breaks out of this block to the throw below. The lookup order therefore
    // decides which ID is reported when several are missing: with cl_full_screen and video_view
    // both absent, only cl_full_screen is named.
    missingId: {
      id = R.id.cl_full_screen;
      // A view found under this ID but of another class throws ClassCastException here instead of
      // reaching the missing-ID message.
      ConstraintLayout clFullScreen = (ConstraintLayout) rootView.findViewById(id);
      if (clFullScreen == null) {
        break missingId;
      }

      id = R.id.cl_full_view;
      ConstraintLayout clFullView = (ConstraintLayout) rootView.findViewById(id);
      if (clFullView == null) {
        break missingId;
      }

      id = R.id.fl_goods;
      FrameLayout flGoods = (FrameLayout) rootView.findViewById(id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.fl_goods_horizontal;
      FrameLayout flGoodsHorizontal = (FrameLayout) rootView.findViewById(id);
      if (flGoodsHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = (AppCompatImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_center_video_control;
      AppCompatImageView ivCenterVideoControl = (AppCompatImageView) rootView.findViewById(id);
      if (ivCenterVideoControl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      AppCompatImageView ivFullScreen = (AppCompatImageView) rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      SVGAImageView ivGoods = (SVGAImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = (AppCompatImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      AppCompatImageView ivPrompt = (AppCompatImageView) rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      AppCompatImageView ivScale = (AppCompatImageView) rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_video_control;
      AppCompatImageView ivVideoControl = (AppCompatImageView) rootView.findViewById(id);
      if (ivVideoControl == null) {
        break missingId;
      }

      id = R.id.layout_drawer;
      // Only the include's root is fetched here, as a plain View; it is checked for null and then
      // passed to the matching binding class.
      View layoutDrawer = rootView.findViewById(id);
      if (layoutDrawer == null) {
        break missingId;
      }
      // Runs only after the include root is known to exist. The nested bind does its own work on
      // that subtree, and its result is held in a local until the constructor call.
      LayoutLiveSideslipDetailDrawerBinding binding_layoutDrawer = LayoutLiveSideslipDetailDrawerBinding.bind(layoutDrawer);

      id = R.id.layout_drawer_right;
      View layoutDrawerRight = rootView.findViewById(id);
      if (layoutDrawerRight == null) {
        break missingId;
      }
      // The ID names a right drawer while the binding class names a left anchor; both are used as
      // they stand, and the field keeps the ID's name.
      LayoutLiveDrawerLeftAnchorBinding binding_layoutDrawerRight = LayoutLiveDrawerLeftAnchorBinding.bind(layoutDrawerRight);

      id = R.id.layout_live_header;
      View layoutLiveHeader = rootView.findViewById(id);
      if (layoutLiveHeader == null) {
        break missingId;
      }
      LayoutLiveHeaderPersonalBinding binding_layoutLiveHeader = LayoutLiveHeaderPersonalBinding.bind(layoutLiveHeader);

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = (LinearLayout) rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.progress_bar_playable;
      ProgressBar progressBarPlayable = (ProgressBar) rootView.findViewById(id);
      if (progressBarPlayable == null) {
        break missingId;
      }

      id = R.id.rl_video_control;
      RelativeLayout rlVideoControl = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoControl == null) {
        break missingId;
      }

      id = R.id.seek_bar_play;
      TickSeekBar seekBarPlay = (TickSeekBar) rootView.findViewById(id);
      if (seekBarPlay == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself fills this role. The cast throws
      // ClassCastException if the layout root is not a SmartSwipeWrapper, before the later lookups
      // run.
      SmartSwipeWrapper swipeWrapper = (SmartSwipeWrapper) rootView;

      id = R.id.tv_goods_num;
      TypefaceTextView tvGoodsNum = (TypefaceTextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_horizontal;
      AppCompatTextView tvGoodsNumHorizontal = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsNumHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      AppCompatTextView tvSeeMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_video_current_time;
      AppCompatTextView tvVideoCurrentTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_video_total_time;
      AppCompatTextView tvVideoTotalTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvVideoTotalTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      // TXCloudVideoView is the last lookup. Reaching the constructor therefore means all
      // twenty-six looked-up views and the three include roots were present.
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Together with swipeWrapper, this passes the
      // same object twice.
      return new FragmentLiveBinding((SmartSwipeWrapper) rootView, clFullScreen, clFullView, flGoods,
          flGoodsHorizontal, ivBackground, ivCenterVideoControl, ivClose, ivFullScreen, ivGoods,
          ivLock, ivPrompt, ivScale, ivVideoControl, binding_layoutDrawer, binding_layoutDrawerRight,
          binding_layoutLiveHeader, llBottom, llPrompt, progressBarPlayable, rlVideoControl,
          seekBarPlay, swipeWrapper, tvGoodsNum, tvGoodsNumHorizontal, tvPrompt, tvSeeMore,
          tvVideoCurrentTime, tvVideoTotalTime, videoView);
    }
    // Converts the failing numeric ID to a name such as com.welberex.live:id/seek_bar_play. An
    // include ID such as layout_drawer can also appear here, because its root is looked up like
    // any other view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
