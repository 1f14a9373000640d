/*
 * Binds the views of the popup_report layout, its three row containers and their three labels, to
 * typed fields. ReportPopup reaches its llShare, llDelete and llCancel rows through this binding.
 * inflate builds the view tree and hands the root to bind. bind finds each of the six required
 * views by id and throws on the first one that is absent. The root is exposed through getRoot as a
 * LinearLayout.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class PopupReportBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be a LinearLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvShare;

  private PopupReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llShare,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true. This keeps parent's layout
    // params, and the explicit addView then attaches it; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break the message names exactly the view
    // that was absent.
    int id;
    // Every lookup must succeed in order for control to reach the constructor call; any null exits
    // the block to the throw below.
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new PopupReportBinding((LinearLayout) rootView, llCancel, llDelete, llShare, tvCancel,
          tvDelete, tvShare);
    }
    // getResourceName converts the failed id into a readable name such as one ending in
    // id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
