/*
 * Connects the web-page screen layout to typed references for its back icon, its title text and an
 * X5WebView. inflate builds the tree and hands it to bind, which requires all three ids to resolve
 * before it creates the binding. getRoot returns the outer LinearLayout.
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

import com.welberex.common.view.X5WebView;
import com.welberex.my.R;

public final class ActivityAboutWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView x5webview;

  private ActivityAboutWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull TextView tvTitle, @NonNull X5WebView x5webview) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitle = tvTitle;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the view is added afterward. parent is still passed to
    // the inflater so the root gets matching layout params, and it must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.activity_about_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutWebBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw after the block reports exactly the first
    // view that was not found, such as tv_title when only the back icon exists.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root makes bind
      // throw a ClassCastException.
      return new ActivityAboutWebBinding((LinearLayout) rootView, ivTitleLeft, tvTitle, x5webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
