/*
 * Binds sixteen child views of the popup_live_red_packet layout, under a ConstraintLayout root, to
 * typed public fields. The inflate overloads build the tree and hand its root to bind. bind
 * resolves each id in alphabetical order, casts it to the field's type, and passes all sixteen
 * with the root to the private constructor. The result holds view references and nothing else. Any
 * missing id aborts binding with an exception that names it.
 */
package com.welberex.live.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupLiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with CircleImageView from the circleimageview library, so circle_image in the layout
   * must be that class, or bind's cast throws.
   */
  @NonNull
  public final CircleImageView circleImage;

  /**
   * Cast to AppCompatImageView, a narrower type than the plain ImageView fields below.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final LinearLayout llNoMore;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCountdownMinute;

  @NonNull
  public final AppCompatTextView tvCountdownSecond;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvSuccess;

  /**
   * viewLine and viewTimeLocation are bound as plain View, so bind does no cast for them and any
   * view class carrying these ids is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTimeLocation;

  /**
   * Takes the root plus sixteen views in the same order in which bind looks them up.
   */
  private PopupLiveRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivContentBg, @NonNull ImageView ivRob,
      @NonNull LinearLayout llNoMore, @NonNull LinearLayout llResult, @NonNull RecyclerView rv,
      @NonNull TextView tvAmount, @NonNull AppCompatTextView tvCountdownMinute,
      @NonNull AppCompatTextView tvCountdownSecond, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNothing, @NonNull TextView tvSuccess, @NonNull View viewLine,
      @NonNull View viewTimeLocation) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContentBg = ivContentBg;
    this.ivRob = ivRob;
    this.llNoMore = llNoMore;
    this.llResult = llResult;
    this.rv = rv;
    this.tvAmount = tvAmount;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvName = tvName;
    this.tvNothing = tvNothing;
    this.tvSuccess = tvSuccess;
    this.viewLine = viewLine;
    this.viewTimeLocation = viewTimeLocation;
  }

  /**
   * Returns the root with its ConstraintLayout type rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false. A true attachToParent needs
   * a non-null parent, since the root is added with parent.addView after inflation.
   */
  @NonNull
  public static PopupLiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the choice of attaching in this method rather than
    // in the inflater.
    View root = inflater.inflate(R.layout.popup_live_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRedPacketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if circle_image through rv are found and tv_amount is absent, the ninth step breaks, the
    // message names tv_amount, and the seven later ids go unchecked.
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = (CircleImageView) rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = (ImageView) rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_rob;
      ImageView ivRob = (ImageView) rootView.findViewById(id);
      if (ivRob == null) {
        break missingId;
      }

      id = R.id.ll_no_more;
      LinearLayout llNoMore = (LinearLayout) rootView.findViewById(id);
      if (llNoMore == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_countdown_minute;
      AppCompatTextView tvCountdownMinute = (AppCompatTextView) rootView.findViewById(id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tv_countdown_second;
      AppCompatTextView tvCountdownSecond = (AppCompatTextView) rootView.findViewById(id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = (TextView) rootView.findViewById(id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.view_line;
      // findViewById searches rootView and all its descendants, including rootView itself, so
      // these ids need not belong to direct children.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_time_location;
      View viewTimeLocation = rootView.findViewById(id);
      if (viewTimeLocation == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast throws if rootView is not a
      // ConstraintLayout.
      return new PopupLiveRedPacketBinding((ConstraintLayout) rootView, circleImage, ivBg, ivClose,
          ivContentBg, ivRob, llNoMore, llResult, rv, tvAmount, tvCountdownMinute,
          tvCountdownSecond, tvName, tvNothing, tvSuccess, viewLine, viewTimeLocation);
    }
    // getResourceName gives the id's full package:type/entry name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
