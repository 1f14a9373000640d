/*
 * Holds typed references to the views of the activity_live_over layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and hand it to bind. bind
 * finds fifteen required views by ID in a fixed order, wraps the included title bar in its own
 * binding, and passes everything to the private constructor. Fields are final and set once, so one
 * instance describes one inflated tree. If any lookup returns null, bind stops at that view and
 * throws with its resource name instead of returning a partly filled binding.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarBinding;
import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveOverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout. bind
   * casts the passed view to that type, so a layout whose root is any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * This is not a view but the binding of the included title bar. Its child views are reached
   * through this object rather than by looking up their IDs here.
   */
  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final AppCompatTextView tvBackpressed;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvGiveNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSunshine;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWatchNum;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFans;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. It
   * only stores the references.
   */
  private ActivityLiveOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull AppCompatImageView ivBackground,
      @NonNull LayoutTitlebarBinding layoutTitle, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llValue, @NonNull AppCompatTextView tvBackpressed,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvGiveNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSunshine,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWatchNum, @NonNull View viewDivider, @NonNull View viewFans) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.ivBackground = ivBackground;
    this.layoutTitle = layoutTitle;
    this.llFans = llFans;
    this.llValue = llValue;
    this.tvBackpressed = tvBackpressed;
    this.tvFansNum = tvFansNum;
    this.tvGiveNum = tvGiveNum;
    this.tvName = tvName;
    this.tvSunshine = tvSunshine;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvWatchNum = tvWatchNum;
    this.viewDivider = viewDivider;
    this.viewFans = viewFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ActivityLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for the root from the parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.activity_live_over, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly. Through the
    // one-argument inflate the flag is always false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveOverBinding bind(@NonNull View rootView) {
    // Each ID is kept in id so the first missing view can be named in the exception.
    int id;
    // Each successful lookup falls through toward the return at the end of the block. A break
    // skips that return and lands on the exception code, with id still holding the ID that failed.
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only the included layout's root carries this ID. Its
      // children are resolved by the binding built right after the null check.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_layoutTitle = LayoutTitlebarBinding.bind(layoutTitle);

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_backpressed;
      AppCompatTextView tvBackpressed = rootView.findViewById(id);
      if (tvBackpressed == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      AppCompatTextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_give_num;
      AppCompatTextView tvGiveNum = rootView.findViewById(id);
      if (tvGiveNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sunshine;
      AppCompatTextView tvSunshine = rootView.findViewById(id);
      if (tvSunshine == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      AppCompatTextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_fans;
      View viewFans = rootView.findViewById(id);
      if (viewFans == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast expects the root to be a
      // ConstraintLayout, matching the type getRoot returns.
      return new ActivityLiveOverBinding((ConstraintLayout) rootView, circleImage, ivBackground,
          binding_layoutTitle, llFans, llValue, tvBackpressed, tvFansNum, tvGiveNum, tvName,
          tvSunshine, tvText, tvTime, tvWatchNum, viewDivider, viewFans);
    }
    // Example: if tv_give_num is absent, the seven earlier checks pass and id holds
    // R.id.tv_give_num. The message then ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
