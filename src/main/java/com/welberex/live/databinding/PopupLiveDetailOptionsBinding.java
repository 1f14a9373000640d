/*
 * Binds the popup_live_detail_options layout, a LinearLayout root with report and share rows, to
 * two typed fields. inflate creates the tree and hands it to bind. bind resolves ll_report first,
 * then ll_share, and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class PopupLiveDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  private PopupLiveDetailOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_detail_options, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveDetailOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_report;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new PopupLiveDetailOptionsBinding((LinearLayout) rootView, llReport, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
