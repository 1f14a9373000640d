/*
 * Inflates or wraps the popup_activity_rule layout and keeps its LinearLayout root plus one
 * TextView found by id. Both inflate overloads lead into bind. bind throws if sure_tv is absent
 * and otherwise returns an instance whose two fields never change.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sureTv;

  private PopupActivityRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_activity_rule, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivityRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a LinearLayout fails with
      // ClassCastException.
      return new PopupActivityRuleBinding((LinearLayout) rootView, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
