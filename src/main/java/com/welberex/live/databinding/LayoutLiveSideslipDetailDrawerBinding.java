/*
 * Binds the side-slip detail drawer layout by inflating layout_live_sideslip_detail_drawer or by
 * accepting a view that already holds it. It then makes thirty-three id lookups and keeps the
 * results as final fields around the ConstraintLayout root. Two of the looked-up views are include
 * roots, and they are stored as nested binding objects built by their own classes' bind, not as
 * plain views. One field, clearScreenLayout, is not looked up at all but is the root itself. Both
 * inflate overloads end in bind, which either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutViewLiveYuanbaoBinding;
import com.welberex.common.view.AttachButton;
import com.welberex.live.R;
import com.welberex.live.view.HeartView;
import com.welberex.live.view.LiveGiftTipView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutLiveSideslipDetailDrawerBinding implements ViewBinding {
  /**
   * This is the same object that bind stores in clearScreenLayout. getRoot hands it out typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttachButton attachButton;

  @NonNull
  public final ConstraintLayout clChat;

  /**
   * This is not a child: bind assigns the root view itself here, so anything done through this
   * field, such as changing visibility or clearing children, acts on the whole drawer.
   */
  @NonNull
  public final ConstraintLayout clearScreenLayout;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final SVGAImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivRedPacketTip;

  @NonNull
  public final SVGAImageView ivSvga;

  /**
   * Holds a binding object rather than a View. It is built by passing the view found under
   * layout_home_yuanbao to that class's bind, and its own fields reach the included layout's
   * children.
   */
  @NonNull
  public final LayoutViewLiveYuanbaoBinding layoutHomeYuanbao;

  /**
   * Holds a nested binding as well, built from the view found under layout_live_header. Code that
   * needs the header's inner views goes through this object rather than searching the root again.
   */
  @NonNull
  public final LayoutLiveHeaderPersonalBinding layoutLiveHeader;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llDrawerBottom;

  @NonNull
  public final LinearLayout llHeaderLayout;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSeeNum;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDrawerCode;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRedPacketCount;

  @NonNull
  public final TextView tvRedPacketTipNum;

  @NonNull
  public final AppCompatTextView tvSeeMoreDrawer;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSurplusMsg;

  @NonNull
  public final LiveGiftTipView viewGiftTip;

  @NonNull
  public final ViewSwitcher viewOrderInfo;

  /**
   * A ViewStub removes itself from its parent when inflated, so after inflation this reference no
   * longer points at anything in the drawer's hierarchy. The inflated content has to be reached
   * another way.
   */
  @NonNull
  public final ViewStub viewStubSlideTip;

  private LayoutLiveSideslipDetailDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachButton attachButton, @NonNull ConstraintLayout clChat,
      @NonNull ConstraintLayout clearScreenLayout, @NonNull FrameLayout flLike,
      @NonNull RecyclerView headerRecyclerView, @NonNull HeartView heartView,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivLike,
      @NonNull SVGAImageView ivLocation, @NonNull AppCompatImageView ivOptions,
      @NonNull AppCompatImageView ivRedPacketTip, @NonNull SVGAImageView ivSvga,
      @NonNull LayoutViewLiveYuanbaoBinding layoutHomeYuanbao,
      @NonNull LayoutLiveHeaderPersonalBinding layoutLiveHeader, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llDrawerBottom, @NonNull LinearLayout llHeaderLayout,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSeeNum,
      @NonNull LinearLayout llSend, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDrawerCode,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLocation,
      @NonNull AppCompatTextView tvRedPacketCount, @NonNull TextView tvRedPacketTipNum,
      @NonNull AppCompatTextView tvSeeMoreDrawer, @NonNull AppCompatTextView tvSeeNum,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvSurplusMsg,
      @NonNull LiveGiftTipView viewGiftTip, @NonNull ViewSwitcher viewOrderInfo,
      @NonNull ViewStub viewStubSlideTip) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.clChat = clChat;
    this.clearScreenLayout = clearScreenLayout;
    this.flLike = flLike;
    this.headerRecyclerView = headerRecyclerView;
    this.heartView = heartView;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivOptions = ivOptions;
    this.ivRedPacketTip = ivRedPacketTip;
    this.ivSvga = ivSvga;
    this.layoutHomeYuanbao = layoutHomeYuanbao;
    this.layoutLiveHeader = layoutLiveHeader;
    this.llCode = llCode;
    this.llDrawerBottom = llDrawerBottom;
    this.llHeaderLayout = llHeaderLayout;
    this.llLocation = llLocation;
    this.llSeeNum = llSeeNum;
    this.llSend = llSend;
    this.recyclerView = recyclerView;
    this.tvDistance = tvDistance;
    this.tvDrawerCode = tvDrawerCode;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvRedPacketCount = tvRedPacketCount;
    this.tvRedPacketTipNum = tvRedPacketTipNum;
    this.tvSeeMoreDrawer = tvSeeMoreDrawer;
    this.tvSeeNum = tvSeeNum;
    this.tvSend = tvSend;
    this.tvSurplusMsg = tvSurplusMsg;
    this.viewGiftTip = viewGiftTip;
    this.viewOrderInfo = viewOrderInfo;
    this.viewStubSlideTip = viewStubSlideTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSideslipDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the drawer detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSideslipDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the drawer's own
    // ConstraintLayout root, which bind casts. Any parent given here only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.layout_live_sideslip_detail_drawer, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSideslipDetailDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order written, and each assigns id first so a break leaves the
    // failing id behind. For example, if both ll_code and tv_send are missing, the exception names
    // ll_code.
    missingId: {
      id = R.id.attach_button;
      AttachButton attachButton = rootView.findViewById(id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.cl_chat;
      ConstraintLayout clChat = rootView.findViewById(id);
      if (clChat == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so this step can never break out. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, before any later id is
      // checked.
      ConstraintLayout clearScreenLayout = (ConstraintLayout) rootView;

      id = R.id.fl_like;
      FrameLayout flLike = rootView.findViewById(id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.header_recyclerView;
      RecyclerView headerRecyclerView = rootView.findViewById(id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.heart_view;
      HeartView heartView = rootView.findViewById(id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_location;
      SVGAImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_tip;
      AppCompatImageView ivRedPacketTip = rootView.findViewById(id);
      if (ivRedPacketTip == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = rootView.findViewById(id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.layout_home_yuanbao;
      // The include root is found as a plain View, and its concrete type is left to the nested
      // binding.
      View layoutHomeYuanbao = rootView.findViewById(id);
      if (layoutHomeYuanbao == null) {
        break missingId;
      }
      // Only a null from findViewById leads to the break, so any exception raised inside the
      // nested bind leaves this method directly, and later ids are never checked.
      LayoutViewLiveYuanbaoBinding binding_layoutHomeYuanbao = LayoutViewLiveYuanbaoBinding.bind(layoutHomeYuanbao);

      id = R.id.layout_live_header;
      View layoutLiveHeader = rootView.findViewById(id);
      if (layoutLiveHeader == null) {
        break missingId;
      }
      // Same pattern as the include above: the found view is wrapped by
      // LayoutLiveHeaderPersonalBinding.bind before the lookups continue.
      LayoutLiveHeaderPersonalBinding binding_layoutLiveHeader = LayoutLiveHeaderPersonalBinding.bind(layoutLiveHeader);

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_drawer_bottom;
      LinearLayout llDrawerBottom = rootView.findViewById(id);
      if (llDrawerBottom == null) {
        break missingId;
      }

      id = R.id.ll_header_layout;
      LinearLayout llHeaderLayout = rootView.findViewById(id);
      if (llHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_see_num;
      LinearLayout llSeeNum = rootView.findViewById(id);
      if (llSeeNum == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_drawer_code;
      AppCompatTextView tvDrawerCode = rootView.findViewById(id);
      if (tvDrawerCode == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_count;
      AppCompatTextView tvRedPacketCount = rootView.findViewById(id);
      if (tvRedPacketCount == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_tip_num;
      TextView tvRedPacketTipNum = rootView.findViewById(id);
      if (tvRedPacketTipNum == null) {
        break missingId;
      }

      id = R.id.tv_see_more_drawer;
      AppCompatTextView tvSeeMoreDrawer = rootView.findViewById(id);
      if (tvSeeMoreDrawer == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      AppCompatTextView tvSeeNum = rootView.findViewById(id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_surplus_msg;
      AppCompatTextView tvSurplusMsg = rootView.findViewById(id);
      if (tvSurplusMsg == null) {
        break missingId;
      }

      id = R.id.view_gift_tip;
      LiveGiftTipView viewGiftTip = rootView.findViewById(id);
      if (viewGiftTip == null) {
        break missingId;
      }

      id = R.id.view_order_info;
      ViewSwitcher viewOrderInfo = rootView.findViewById(id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_slide_tip;
      ViewStub viewStubSlideTip = rootView.findViewById(id);
      if (viewStubSlideTip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clearScreenLayout. The two nested
      // bindings take the place of the raw include views found above.
      return new LayoutLiveSideslipDetailDrawerBinding((ConstraintLayout) rootView, attachButton,
          clChat, clearScreenLayout, flLike, headerRecyclerView, heartView, ivGift, ivLike,
          ivLocation, ivOptions, ivRedPacketTip, ivSvga, binding_layoutHomeYuanbao,
          binding_layoutLiveHeader, llCode, llDrawerBottom, llHeaderLayout, llLocation, llSeeNum,
          llSend, recyclerView, tvDistance, tvDrawerCode, tvLikeNum, tvLocation, tvRedPacketCount,
          tvRedPacketTipNum, tvSeeMoreDrawer, tvSeeNum, tvSend, tvSurplusMsg, viewGiftTip,
          viewOrderInfo, viewStubSlideTip);
    }
    // Runs only after a break. id still holds the last value assigned, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
