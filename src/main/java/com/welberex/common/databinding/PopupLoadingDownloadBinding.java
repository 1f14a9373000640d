/*
 * Binds the popup_loading_download layout, whose LinearLayout root holds a CirCleBarView, an
 * AppCompatImageView, a ProgressBar and a TextView. Unlike the other bindings, the llLayout field
 * is the root itself, so llLayout and getRoot return the same object. The inflate overloads
 * delegate to bind, which looks up four views by ID and throws NullPointerException naming the
 * first missing one.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.progress.CirCleBarView;

public final class PopupLoadingDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirCleBarView circleProgress;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvState;

  private PopupLoadingDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull CirCleBarView circleProgress, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout llLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvState) {
    // rootView and llLayout end up as the same view, since bind passes the root for both.
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.imageView = imageView;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_loading_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingDownloadBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.circleProgress;
      CirCleBarView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout itself is llLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      // The llLayout step above does no lookup and leaves id alone. Its root cast has already run,
      // so a root that is not a LinearLayout throws ClassCastException before progress_bar is
      // searched.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, since the same cast already succeeded above.
      return new PopupLoadingDownloadBinding((LinearLayout) rootView, circleProgress, imageView,
          llLayout, progressBar, tvState);
    }
    // id can only hold the circleProgress, imageView, progress_bar or tv_state ID, the four views
    // actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
