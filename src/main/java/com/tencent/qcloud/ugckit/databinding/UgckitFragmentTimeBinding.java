/*
 * Gives typed access to the ugckit_fragment_time layout: two RelativeLayout groups plus four
 * ImageView and CircleImageView fields whose names come in pairs, all under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind. bind resolves the ten children in field
 * order and throws a NullPointerException naming the first missing id. Construction happens only
 * after every lookup succeeds, so all fields are non-null for the life of an instance.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgckitFragmentTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRepeat;

  @NonNull
  public final RelativeLayout layoutReverse;

  @NonNull
  public final ImageView timeTvCancel;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The layout must declare
   * that class for each _select id, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView timeTvCancelSelect;

  @NonNull
  public final ImageView timeTvRepeat;

  @NonNull
  public final CircleImageView timeTvRepeatSelect;

  @NonNull
  public final ImageView timeTvReverse;

  @NonNull
  public final CircleImageView timeTvReverseSelect;

  @NonNull
  public final ImageView timeTvSpeed;

  @NonNull
  public final CircleImageView timeTvSpeedSelect;

  /**
   * Several arguments share a type, so this parameter order must match the call in bind; swapping
   * two of the same type would still compile.
   */
  private UgckitFragmentTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRepeat, @NonNull RelativeLayout layoutReverse,
      @NonNull ImageView timeTvCancel, @NonNull CircleImageView timeTvCancelSelect,
      @NonNull ImageView timeTvRepeat, @NonNull CircleImageView timeTvRepeatSelect,
      @NonNull ImageView timeTvReverse, @NonNull CircleImageView timeTvReverseSelect,
      @NonNull ImageView timeTvSpeed, @NonNull CircleImageView timeTvSpeedSelect) {
    this.rootView = rootView;
    this.layoutRepeat = layoutRepeat;
    this.layoutReverse = layoutReverse;
    this.timeTvCancel = timeTvCancel;
    this.timeTvCancelSelect = timeTvCancelSelect;
    this.timeTvRepeat = timeTvRepeat;
    this.timeTvRepeatSelect = timeTvRepeatSelect;
    this.timeTvReverse = timeTvReverse;
    this.timeTvReverseSelect = timeTvReverseSelect;
    this.timeTvSpeed = timeTvSpeed;
    this.timeTvSpeedSelect = timeTvSpeedSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitFragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root instead of the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ugckit_fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitFragmentTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout groups are checked before the image views, so if layout_repeat and
      // time_tv_cancel are both absent, the error names layout_repeat.
      id = R.id.layout_repeat;
      RelativeLayout layoutRepeat = rootView.findViewById(id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_reverse;
      RelativeLayout layoutReverse = rootView.findViewById(id);
      if (layoutReverse == null) {
        break missingId;
      }

      id = R.id.time_tv_cancel;
      ImageView timeTvCancel = rootView.findViewById(id);
      if (timeTvCancel == null) {
        break missingId;
      }

      // Example: with layout_repeat, layout_reverse and time_tv_cancel present but
      // time_tv_cancel_select absent, id is R.id.time_tv_cancel_select at the break and the six
      // later lookups never run.
      id = R.id.time_tv_cancel_select;
      CircleImageView timeTvCancelSelect = rootView.findViewById(id);
      if (timeTvCancelSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_repeat;
      ImageView timeTvRepeat = rootView.findViewById(id);
      if (timeTvRepeat == null) {
        break missingId;
      }

      id = R.id.time_tv_repeat_select;
      CircleImageView timeTvRepeatSelect = rootView.findViewById(id);
      if (timeTvRepeatSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_reverse;
      ImageView timeTvReverse = rootView.findViewById(id);
      if (timeTvReverse == null) {
        break missingId;
      }

      id = R.id.time_tv_reverse_select;
      CircleImageView timeTvReverseSelect = rootView.findViewById(id);
      if (timeTvReverseSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_speed;
      ImageView timeTvSpeed = rootView.findViewById(id);
      if (timeTvSpeed == null) {
        break missingId;
      }

      id = R.id.time_tv_speed_select;
      CircleImageView timeTvSpeedSelect = rootView.findViewById(id);
      if (timeTvSpeedSelect == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new UgckitFragmentTimeBinding((RelativeLayout) rootView, layoutRepeat, layoutReverse,
          timeTvCancel, timeTvCancelSelect, timeTvRepeat, timeTvRepeatSelect, timeTvReverse,
          timeTvReverseSelect, timeTvSpeed, timeTvSpeedSelect);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
