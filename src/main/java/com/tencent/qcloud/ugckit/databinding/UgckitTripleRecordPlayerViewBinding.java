/*
 * Wraps a layout whose root is itself a TripleRecordPlayerViews, so the binding exposes only that
 * root and has no child fields. The inflate overloads build it from
 * R.layout.ugckit_triple_record_player_view and pass the root to bind.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.mixrecord.TripleRecordPlayerViews;

public final class UgckitTripleRecordPlayerViewBinding implements ViewBinding {
  @NonNull
  private final TripleRecordPlayerViews rootView;

  private UgckitTripleRecordPlayerViewBinding(@NonNull TripleRecordPlayerViews rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TripleRecordPlayerViews getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitTripleRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitTripleRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_triple_record_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitTripleRecordPlayerViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView, and casting null succeeds. This
    // check is what stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new UgckitTripleRecordPlayerViewBinding((TripleRecordPlayerViews) rootView);
  }
}
