/*
 * Binds the views of the activity_anchor_live layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required ID under the root and,
 * only when every lookup succeeds, passes them all to the private constructor. The first missing
 * ID ends the search with a NullPointerException that names it. After that the fields are final
 * and non-null, so callers reach views through them and getRoot instead of calling findViewById.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.LiveGiftTipView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAnchorLiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose ID is the snake_case form of its name, e.g. circleImage
   * for R.id.circle_image; removing such an ID from the layout makes bind throw.
   */
  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final FrameLayout flHighContainer;

  @NonNull
  public final FrameLayout flShareContainer;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBeauty;

  @NonNull
  public final AppCompatImageView ivChangeCamera;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlashLight;

  @NonNull
  public final AppCompatImageView ivMirror;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivRedPacket;

  @NonNull
  public final AppCompatImageView ivRedPacketTip;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSunshine;

  /**
   * SVGAImageView comes from the svgaplayer library; bind expects a view of exactly this type at
   * iv_svga, and a view of another type there fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final AppCompatImageView ivTopClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llStreamOptions;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Named recyclerView because its ID is R.id.recyclerView; the header list's ID
   * header_recyclerView becomes headerRecyclerView, since underscores are dropped and the next
   * letter capitalised.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRedPacketCountdown;

  @NonNull
  public final TextView tvRedPacketTipNum;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final AppCompatTextView tvSunshine;

  /**
   * TXCloudVideoView is from the com.tencent.rtmp package; like every field here it is set once in
   * the constructor and never replaced.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final LiveGiftTipView viewGiftTip;

  /**
   * viewMask and viewStatusBar are typed as plain View, so any view class at those IDs is
   * accepted.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewSwitcher viewOrderInfo;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAnchorLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull ConstraintLayout clPersonal,
      @NonNull FrameLayout flGoods, @NonNull FrameLayout flHighContainer,
      @NonNull FrameLayout flShareContainer, @NonNull RecyclerView headerRecyclerView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBeauty,
      @NonNull AppCompatImageView ivChangeCamera, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivFlashLight, @NonNull AppCompatImageView ivMirror,
      @NonNull AppCompatImageView ivOptions, @NonNull AppCompatImageView ivRedPacket,
      @NonNull AppCompatImageView ivRedPacketTip, @NonNull AppCompatImageView ivSend,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSunshine,
      @NonNull SVGAImageView ivSvga, @NonNull AppCompatImageView ivTopClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llStreamOptions, @NonNull LinearLayout llTopInfo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvCode,
      @NonNull AppCompatTextView tvCountdown, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvRedPacketCountdown,
      @NonNull TextView tvRedPacketTipNum, @NonNull AppCompatTextView tvSeeNum,
      @NonNull AppCompatTextView tvSunshine, @NonNull TXCloudVideoView videoView,
      @NonNull LiveGiftTipView viewGiftTip, @NonNull View viewMask,
      @NonNull ViewSwitcher viewOrderInfo, @NonNull View viewStatusBar) {
    // One-to-one assignment in parameter order; the fields are final, so these are their only
    // writes.
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.clPersonal = clPersonal;
    this.flGoods = flGoods;
    this.flHighContainer = flHighContainer;
    this.flShareContainer = flShareContainer;
    this.headerRecyclerView = headerRecyclerView;
    this.ivBackground = ivBackground;
    this.ivBeauty = ivBeauty;
    this.ivChangeCamera = ivChangeCamera;
    this.ivClose = ivClose;
    this.ivFlashLight = ivFlashLight;
    this.ivMirror = ivMirror;
    this.ivOptions = ivOptions;
    this.ivRedPacket = ivRedPacket;
    this.ivRedPacketTip = ivRedPacketTip;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivSunshine = ivSunshine;
    this.ivSvga = ivSvga;
    this.ivTopClose = ivTopClose;
    this.llBottom = llBottom;
    this.llCode = llCode;
    this.llStreamOptions = llStreamOptions;
    this.llTopInfo = llTopInfo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvCode = tvCode;
    this.tvCountdown = tvCountdown;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvRedPacketCountdown = tvRedPacketCountdown;
    this.tvRedPacketTipNum = tvRedPacketTipNum;
    this.tvSeeNum = tvSeeNum;
    this.tvSunshine = tvSunshine;
    this.videoView = videoView;
    this.viewGiftTip = viewGiftTip;
    this.viewMask = viewMask;
    this.viewOrderInfo = viewOrderInfo;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowed from the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout_* attributes get no parent to
   * build layout params from.
   */
  @NonNull
  public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false lets the parent build the root's layout params
    // while leaving it detached; attaching by hand keeps root, not the parent, as the view passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_anchor_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws NullPointerException; it never returns
   * null.
   */
  @NonNull
  public static ActivityAnchorLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that lookup's ID, skips the
    // constructor call and reaches the throw below.
    missingId: {
      // Lookups run in field order, and this order decides which ID is reported when several are
      // absent: if both iv_close and video_view are gone, the message names iv_close.
      id = R.id.circle_image;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.cl_personal;
      ConstraintLayout clPersonal = rootView.findViewById(id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.fl_goods;
      FrameLayout flGoods = rootView.findViewById(id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.fl_high_container;
      FrameLayout flHighContainer = rootView.findViewById(id);
      if (flHighContainer == null) {
        break missingId;
      }

      id = R.id.fl_share_container;
      FrameLayout flShareContainer = rootView.findViewById(id);
      if (flShareContainer == null) {
        break missingId;
      }

      id = R.id.header_recyclerView;
      RecyclerView headerRecyclerView = rootView.findViewById(id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      AppCompatImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_change_camera;
      AppCompatImageView ivChangeCamera = rootView.findViewById(id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      AppCompatImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      AppCompatImageView ivMirror = rootView.findViewById(id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      AppCompatImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_tip;
      AppCompatImageView ivRedPacketTip = rootView.findViewById(id);
      if (ivRedPacketTip == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sunshine;
      AppCompatImageView ivSunshine = rootView.findViewById(id);
      if (ivSunshine == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = rootView.findViewById(id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      AppCompatImageView ivTopClose = rootView.findViewById(id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_stream_options;
      LinearLayout llStreamOptions = rootView.findViewById(id);
      if (llStreamOptions == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = rootView.findViewById(id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID here is camelCase, unlike the snake_case IDs around it; the constant must match the
      // layout exactly or this check fails.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_countdown;
      TextView tvRedPacketCountdown = rootView.findViewById(id);
      if (tvRedPacketCountdown == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_tip_num;
      TextView tvRedPacketTipNum = rootView.findViewById(id);
      if (tvRedPacketTipNum == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      AppCompatTextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_sunshine;
      AppCompatTextView tvSunshine = rootView.findViewById(id);
      if (tvSunshine == null) {
        break missingId;
      }

      // video_view is the 35th lookup, so a layout lacking it passes 34 checks before failing
      // here.
      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_gift_tip;
      LiveGiftTipView viewGiftTip = rootView.findViewById(id);
      if (viewGiftTip == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_order_info;
      ViewSwitcher viewOrderInfo = rootView.findViewById(id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of a binding.
      return new ActivityAnchorLiveBinding((ConstraintLayout) rootView, circleImage, clPersonal,
          flGoods, flHighContainer, flShareContainer, headerRecyclerView, ivBackground, ivBeauty,
          ivChangeCamera, ivClose, ivFlashLight, ivMirror, ivOptions, ivRedPacket, ivRedPacketTip,
          ivSend, ivShare, ivSunshine, ivSvga, ivTopClose, llBottom, llCode, llStreamOptions,
          llTopInfo, progressBar, recyclerView, tvCode, tvCountdown, tvGoodsNum, tvName,
          tvRedPacketCountdown, tvRedPacketTipNum, tvSeeNum, tvSunshine, videoView, viewGiftTip,
          viewMask, viewOrderInfo, viewStatusBar);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.welberex.live:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the ID left by the failed lookup, so exactly one view is named even if more are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
