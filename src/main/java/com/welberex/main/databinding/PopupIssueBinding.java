/*
 * Binds the popup_issue layout: a LinearLayout root plus an ImageView and two LinearLayout
 * children, found by the IDs cancel_iv, open_live_ll and record_video_ll. bind searches them in
 * that order and gives up at the first one absent, throwing with its resource name. The inflate
 * overloads build the tree and defer to bind.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

public final class PopupIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * Typed as LinearLayout, so the view under open_live_ll must be one or the assignment in bind
   * throws ClassCastException; record_video_ll has the same requirement.
   */
  @NonNull
  public final LinearLayout openLiveLl;

  @NonNull
  public final LinearLayout recordVideoLl;

  private PopupIssueBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull LinearLayout openLiveLl, @NonNull LinearLayout recordVideoLl) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.openLiveLl = openLiveLl;
    this.recordVideoLl = recordVideoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIssueBinding bind(@NonNull View rootView) {
    // If cancel_iv and open_live_ll are found but record_video_ll is not, the break leaves id at
    // R.id.record_video_ll and the message names it.
    int id;
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.open_live_ll;
      LinearLayout openLiveLl = rootView.findViewById(id);
      if (openLiveLl == null) {
        break missingId;
      }

      id = R.id.record_video_ll;
      LinearLayout recordVideoLl = rootView.findViewById(id);
      if (recordVideoLl == null) {
        break missingId;
      }

      // All three children were found, and the root itself must also be a LinearLayout.
      return new PopupIssueBinding((LinearLayout) rootView, cancelIv, openLiveLl, recordVideoLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
