/*
 * Binds R.layout.activity_splash, whose RelativeLayout root holds an ImageView with the ID
 * app_logo and a FrameLayout with the ID container. inflate builds the layout and delegates to
 * bind, which checks that both children exist before constructing the object, so its fields are
 * never null.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout container;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // bind must receive a RelativeLayout root, or this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, appLogo, container);
    }
    // If app_logo is missing, id still holds R.id.app_logo and container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
