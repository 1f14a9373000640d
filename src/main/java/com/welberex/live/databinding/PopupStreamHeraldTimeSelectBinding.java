/*
 * Binds the time-picker popup layout to typed views: inflate builds the view tree from
 * popup_stream_herald_time_select and passes its root to bind, which finds the day, hour and
 * minute wheels, the done button and the minute label by id. A binding is returned only when all
 * five are found; otherwise bind throws, so every public field of a returned instance is non-null.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.live.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class PopupStreamHeraldTimeSelectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 天
   */
  @NonNull
  public final DiscreteScrollView scrollDay;

  /**
   * 时
   */
  @NonNull
  public final DiscreteScrollView scrollHour;

  /**
   * 分
   */
  @NonNull
  public final DiscreteScrollView scrollMinute;

  @NonNull
  public final RoundTextView tvDone;

  @NonNull
  public final TextView tvMinute;

  private PopupStreamHeraldTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteScrollView scrollDay, @NonNull DiscreteScrollView scrollHour,
      @NonNull DiscreteScrollView scrollMinute, @NonNull RoundTextView tvDone,
      @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.scrollDay = scrollDay;
    this.scrollHour = scrollHour;
    this.scrollMinute = scrollMinute;
    this.tvDone = tvDone;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStreamHeraldTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStreamHeraldTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the return value the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_stream_herald_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStreamHeraldTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; views are checked in the order day, hour, minute, done, minute label.
    missingId: {
      id = R.id.scroll_day;
      DiscreteScrollView scrollDay = rootView.findViewById(id);
      if (scrollDay == null) {
        break missingId;
      }

      id = R.id.scroll_hour;
      DiscreteScrollView scrollHour = rootView.findViewById(id);
      if (scrollHour == null) {
        break missingId;
      }

      id = R.id.scroll_minute;
      DiscreteScrollView scrollMinute = rootView.findViewById(id);
      if (scrollMinute == null) {
        break missingId;
      }

      id = R.id.tv_done;
      RoundTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      return new PopupStreamHeraldTimeSelectBinding((LinearLayout) rootView, scrollDay, scrollHour,
          scrollMinute, tvDone, tvMinute);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
