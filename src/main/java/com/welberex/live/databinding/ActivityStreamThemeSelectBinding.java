/*
 * Binds the activity_stream_theme_select layout's LinearLayout root and its three required
 * children, a RelativeLayout, a RecyclerView and an ImageView, to final fields. inflate creates
 * the tree and passes the root to bind, which verifies the ids in order and throws naming the
 * first one absent, so a returned binding holds no null fields.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ActivityStreamThemeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityStreamThemeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTheme,
      @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvTheme = rvTheme;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added through parent.addView;
   * false leaves the view unattached.
   */
  @NonNull
  public static ActivityStreamThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stream_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamThemeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed check breaks out here with id naming the missing view; the return runs only when
    // all three are found.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = rootView.findViewById(id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityStreamThemeSelectBinding((LinearLayout) rootView, rlTitle, rvTheme,
          titleBackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
