/*
 * Exposes the activity_web_view layout through a LinearLayout root, an X5WebView and a nested
 * title-bar binding. bind looks up the two children in a fixed order, title first, and stops at
 * the first one missing. The title view is wrapped with LayoutTitlebarWhiteBinding.bind before the
 * web view is searched.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarWhiteBinding;
import com.welberex.common.view.X5WebView;
import com.welberex.main.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a raw view, so title-bar children are reached through this field's
   * own members.
   */
  @NonNull
  public final LayoutTitlebarWhiteBinding layoutTitle;

  @NonNull
  public final X5WebView x5webview;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebarWhiteBinding layoutTitle, @NonNull X5WebView x5webview) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.x5webview = x5webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the missing view. For example,
    // it holds R.id.x5webview if the title was found but the web view was not.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitlebarWhiteBinding binding_layoutTitle = LayoutTitlebarWhiteBinding.bind(layoutTitle);

      id = R.id.x5webview;
      X5WebView x5webview = rootView.findViewById(id);
      if (x5webview == null) {
        break missingId;
      }

      // Both children were found at this point, and the root must be a LinearLayout or the cast
      // throws.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_layoutTitle, x5webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
