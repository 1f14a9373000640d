/*
 * Resolves the three required views of the dialog_progress_state layout once and keeps them with
 * the LinearLayout root in a holder that never changes. inflate creates the tree, optionally adds
 * it to a parent, and delegates to bind. bind fails with a NullPointerException naming the first
 * absent id.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class DialogProgressStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv;

  private DialogProgressStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ProgressBar progressBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.progressBar = progressBar;
    this.tv = tv;
  }

  /**
   * Returns the same root instance on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressStateBinding bind(@NonNull View rootView) {
    int id;
    // With only progress_bar missing, iv is found, the progress_bar check breaks, and the message
    // names progress_bar. tv is never looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so no field of the binding is
      // null.
      return new DialogProgressStateBinding((LinearLayout) rootView, iv, progressBar, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
