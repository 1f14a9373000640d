/*
 * Binds the views of the activity_live_wallet layout to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds twenty-three required views by id and throws before any binding object exists
 * if one is absent. A binding that is returned therefore has every field non-null, and its root,
 * returned by getRoot, is the LinearLayout handed to bind. Callers may also call bind directly on
 * a tree they inflated themselves.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field refers to
 * a view inside the tree that bind received.
 */
public final class ActivityLiveWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractCirculation;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llSunshine;

  @NonNull
  public final LinearLayout llWing;

  @NonNull
  public final TextView priceCirculation;

  @NonNull
  public final TextView priceShopping;

  /**
   * The view with id rl_sunshine must be a TextView. findViewById's generic result is cast when
   * bind assigns it, so a view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final TextView rlSunshine;

  @NonNull
  public final ImageView sunImg;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExceptional;

  @NonNull
  public final TextView tvLiveStreaming;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSunshine;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWing;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed as plain View, so any view class under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Receives views that bind has already checked for null, in the same order bind looks them up.
   * The NonNull annotations themselves do no checking at run time.
   */
  private ActivityLiveWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractCirculation, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llStock, @NonNull LinearLayout llSunshine,
      @NonNull LinearLayout llWing, @NonNull TextView priceCirculation,
      @NonNull TextView priceShopping, @NonNull TextView rlSunshine, @NonNull ImageView sunImg,
      @NonNull TextView tvBalance, @NonNull TextView tvExceptional,
      @NonNull TextView tvLiveStreaming, @NonNull TextView tvRedPacket, @NonNull TextView tvStock,
      @NonNull TextView tvSunshine, @NonNull TextView tvTeam, @NonNull TextView tvTodayIncome,
      @NonNull TextView tvTotalRevenue, @NonNull TextView tvTransfer, @NonNull TextView tvVideo,
      @NonNull TextView tvWing, @NonNull TextView tvWithdraw, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.contractCirculation = contractCirculation;
    this.ivTitleLeft = ivTitleLeft;
    this.llStock = llStock;
    this.llSunshine = llSunshine;
    this.llWing = llWing;
    this.priceCirculation = priceCirculation;
    this.priceShopping = priceShopping;
    this.rlSunshine = rlSunshine;
    this.sunImg = sunImg;
    this.tvBalance = tvBalance;
    this.tvExceptional = tvExceptional;
    this.tvLiveStreaming = tvLiveStreaming;
    this.tvRedPacket = tvRedPacket;
    this.tvStock = tvStock;
    this.tvSunshine = tvSunshine;
    this.tvTeam = tvTeam;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTransfer = tvTransfer;
    this.tvVideo = tvVideo;
    this.tvWing = tvWing;
    this.tvWithdraw = tvWithdraw;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, which is the outermost view of the tree.
    return rootView;
  }

  @NonNull
  public static ActivityLiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Attach is passed
    // as false because with true LayoutInflater returns parent instead of the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.activity_live_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and findViewById also matches rootView itself.
   * The first null leaves the labeled block with id still holding that view's id. Example: if both
   * tv_stock and tv_team are absent, the search stops at tv_stock, the message names tv_stock, and
   * tv_team is never searched.
   */
  @NonNull
  public static ActivityLiveWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed check share one exit to the throw below. Because the
    // block ends in a return, the code after it is reached only through a break.
    missingId: {
      id = R.id.contract_circulation;
      TextView contractCirculation = rootView.findViewById(id);
      if (contractCirculation == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = rootView.findViewById(id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_sunshine;
      LinearLayout llSunshine = rootView.findViewById(id);
      if (llSunshine == null) {
        break missingId;
      }

      id = R.id.ll_wing;
      LinearLayout llWing = rootView.findViewById(id);
      if (llWing == null) {
        break missingId;
      }

      id = R.id.price_circulation;
      TextView priceCirculation = rootView.findViewById(id);
      if (priceCirculation == null) {
        break missingId;
      }

      id = R.id.price_shopping;
      TextView priceShopping = rootView.findViewById(id);
      if (priceShopping == null) {
        break missingId;
      }

      id = R.id.rl_sunshine;
      TextView rlSunshine = rootView.findViewById(id);
      if (rlSunshine == null) {
        break missingId;
      }

      id = R.id.sun_img;
      ImageView sunImg = rootView.findViewById(id);
      if (sunImg == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_exceptional;
      TextView tvExceptional = rootView.findViewById(id);
      if (tvExceptional == null) {
        break missingId;
      }

      id = R.id.tv_live_streaming;
      TextView tvLiveStreaming = rootView.findViewById(id);
      if (tvLiveStreaming == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = rootView.findViewById(id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_sunshine;
      TextView tvSunshine = rootView.findViewById(id);
      if (tvSunshine == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      TextView tvTotalRevenue = rootView.findViewById(id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = rootView.findViewById(id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root throws ClassCastException
      // even when every child view was found.
      return new ActivityLiveWalletBinding((LinearLayout) rootView, contractCirculation, ivTitleLeft,
          llStock, llSunshine, llWing, priceCirculation, priceShopping, rlSunshine, sunImg,
          tvBalance, tvExceptional, tvLiveStreaming, tvRedPacket, tvStock, tvSunshine, tvTeam,
          tvTodayIncome, tvTotalRevenue, tvTransfer, tvVideo, tvWing, tvWithdraw, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
