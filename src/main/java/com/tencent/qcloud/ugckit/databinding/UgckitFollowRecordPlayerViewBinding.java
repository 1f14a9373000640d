/*
 * Binds the ugckit_follow_record_player_view layout, whose root is itself a
 * FollowRecordPlayerViews. No child views are looked up, so the binding only holds the cast root
 * that getRoot returns. inflate creates the tree and calls bind.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.mixrecord.FollowRecordPlayerViews;

import java.util.Objects;

public final class UgckitFollowRecordPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FollowRecordPlayerViews rootView;

  private UgckitFollowRecordPlayerViewBinding(@NonNull FollowRecordPlayerViews rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FollowRecordPlayerViews getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitFollowRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFollowRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.ugckit_follow_record_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitFollowRecordPlayerViewBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only check is that rootView is non-null. A null
    // argument throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a FollowRecordPlayerViews.
    return new UgckitFollowRecordPlayerViewBinding((FollowRecordPlayerViews) rootView);
  }
}
