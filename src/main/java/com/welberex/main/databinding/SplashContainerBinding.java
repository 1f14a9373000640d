/*
 * Gives typed access to the splash_container layout: a LinearLayout root holding a LinearLayout, a
 * TextView and a FrameLayout, found under ll_asc_logo, skip_view and splash_container. bind checks
 * those IDs in that order and throws on the first one missing, naming it by resource. Both inflate
 * overloads route their inflated tree through bind.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

public final class SplashContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAscLogo;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  private SplashContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAscLogo,
      @NonNull TextView skipView, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.llAscLogo = llAscLogo;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout parameters suited to
    // parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.splash_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_asc_logo;
      LinearLayout llAscLogo = rootView.findViewById(id);
      if (llAscLogo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // Last of the three lookups. id is reassigned so that a missing splash_container is reported
      // under its own name rather than as skip_view.
      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields are non-null; the root must be a LinearLayout for
      // the cast.
      return new SplashContainerBinding((LinearLayout) rootView, llAscLogo, skipView,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
