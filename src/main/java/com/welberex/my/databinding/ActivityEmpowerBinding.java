/*
 * Wraps the activity_empower layout, a LinearLayout root containing a RelativeLayout title bar
 * with a back image, a TextView and a RoundTextView. Either inflate variant produces the tree and
 * calls bind. bind requires all four ids to resolve and otherwise throws, naming the first one it
 * could not find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityEmpowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RoundTextView tvAgree;

  /**
   * Private, so the four child references can only come from bind after each has been checked.
   */
  private ActivityEmpowerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TextView tv, @NonNull RoundTextView tvAgree) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tv = tv;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_empower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view carrying this id is of another class. A
      // null result instead breaks to the error path.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      RoundTextView tvAgree = (RoundTextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // Each bind call creates a new object. Calling bind twice on the same root gives two
      // instances pointing at the same views.
      return new ActivityEmpowerBinding((LinearLayout) rootView, rlTitle, titleBackTv, tv, tvAgree);
    }
    // getResourceName turns the id left by the break into its resource name, for example the entry
    // tv_agree when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
