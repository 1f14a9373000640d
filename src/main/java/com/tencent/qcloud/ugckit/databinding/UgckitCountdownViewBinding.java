/*
 * Binds the ugckit_countdown_view layout, whose RelativeLayout root holds a single TextView. bind
 * finds that TextView by id, and inflate creates the tree and hands it to bind.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitCountdownViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private UgckitCountdownViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ugckit_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitCountdownViewBinding bind(@NonNull View rootView) {
    // With just one view to find, the missing-view error is raised inline and no labeled block is
    // needed.
    int id = R.id.tv_number;
    TextView tvNumber = rootView.findViewById(id);
    if (tvNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new UgckitCountdownViewBinding((RelativeLayout) rootView, tvNumber);
  }
}
