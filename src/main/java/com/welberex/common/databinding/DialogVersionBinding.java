/*
 * Binds the dialog_version layout: a FrameLayout root with seven required children. These are a
 * back ImageView, a RoundTextView enter button, a ProgressBar, and four TextViews for the title,
 * update info, version and tv_up. bind checks the ids one by one in declaration order and breaks
 * at the first missing one, then throws NullPointerException naming it. When every view is found,
 * it passes them all to the private constructor. The inflate overloads build the view tree from
 * the layout resource and always end in bind, so they fail the same way.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.R;

/**
 * A view binding class for the view "dialog_version"
 */
public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RoundTextView btnEnter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUpdataInfo;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvUp;

  private DialogVersionBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull RoundTextView btnEnter, @NonNull ProgressBar progressBar,
      @NonNull TextView textTitle, @NonNull TextView textUpdataInfo, @NonNull TextView textVersion,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnEnter = btnEnter;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.textUpdataInfo = textUpdataInfo;
    this.textVersion = textVersion;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is updated before each lookup, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      // findViewById is generic, so if the view under btn_enter has another class, this assignment
      // throws ClassCastException instead of reaching the missing-id path.
      RoundTextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The id keeps the layout's own spelling, text_updataInfo, and must match it exactly.
      id = R.id.text_updataInfo;
      TextView textUpdataInfo = rootView.findViewById(id);
      if (textUpdataInfo == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // The constructor arguments line up with the field order, and four of them are TextViews, so
      // swapping two would compile without complaint.
      return new DialogVersionBinding((FrameLayout) rootView, backIv, btnEnter, progressBar,
          textTitle, textUpdataInfo, textVersion, tvUp);
    }
    // For example, if the six earlier views exist and only tv_up is missing, all six lookups pass,
    // the seventh breaks, and the message ends in id/tv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
