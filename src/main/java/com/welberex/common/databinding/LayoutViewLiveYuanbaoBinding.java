/*
 * Binds the layout_view_live_yuanbao tree to an AppCompat image view, a CircleTextProgressbar and
 * an AppCompat text view under a ConstraintLayout root. It uses the same three IDs as
 * LayoutViewHomeYuanbaoBinding but expects the view at progress_bar to be a CircleTextProgressbar.
 * The inflate overloads feed the new root to bind, which returns the binding or throws, naming the
 * first missing ID.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.progress.CircleTextProgressbar;

public final class LayoutViewLiveYuanbaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CircleTextProgressbar progressBar;

  @NonNull
  public final AppCompatTextView tvReceive;

  private LayoutViewLiveYuanbaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull CircleTextProgressbar progressBar,
      @NonNull AppCompatTextView tvReceive) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLiveYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLiveYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. addView performs the attachment and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_live_yuanbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLiveYuanbaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a failure can name the missing view.
    int id;
    // A view found under an ID but of a different class fails its cast with ClassCastException.
    // Only a null lookup reaches the resource-name exception below; for example, tv_receive is
    // named when it is missing after the first two succeed.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleTextProgressbar progressBar = (CircleTextProgressbar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      AppCompatTextView tvReceive = (AppCompatTextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      return new LayoutViewLiveYuanbaoBinding((ConstraintLayout) rootView, imageView, progressBar,
          tvReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
