/*
 * Holds the LinearLayout root inflated from ugckit_triple_record_player_view_inner and its three
 * MixRecordPlayerView children. Both inflate overloads end in bind. bind resolves each child by id
 * under the root and either builds the holder or throws, naming the first id not found, so a
 * holder only exists with all three views present. The final fields are set once, which ties each
 * holder to the views found at bind time.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.mixrecord.MixRecordPlayerView;

public final class UgckitTripleRecordPlayerViewInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MixRecordPlayerView tripleFirst;

  @NonNull
  public final MixRecordPlayerView tripleSecond;

  @NonNull
  public final MixRecordPlayerView tripleThird;

  private UgckitTripleRecordPlayerViewInnerBinding(@NonNull LinearLayout rootView,
      @NonNull MixRecordPlayerView tripleFirst, @NonNull MixRecordPlayerView tripleSecond,
      @NonNull MixRecordPlayerView tripleThird) {
    this.rootView = rootView;
    this.tripleFirst = tripleFirst;
    this.tripleSecond = tripleSecond;
    this.tripleThird = tripleThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitTripleRecordPlayerViewInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from a parent for the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitTripleRecordPlayerViewInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from parent
    // while still returning the root itself. Attaching here would return parent instead, and bind
    // cannot use that.
    View root = inflater.inflate(R.layout.ugckit_triple_record_player_view_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitTripleRecordPlayerViewInnerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.triple_first;
      MixRecordPlayerView tripleFirst = rootView.findViewById(id);
      if (tripleFirst == null) {
        break missingId;
      }

      id = R.id.triple_second;
      MixRecordPlayerView tripleSecond = rootView.findViewById(id);
      if (tripleSecond == null) {
        break missingId;
      }

      id = R.id.triple_third;
      MixRecordPlayerView tripleThird = rootView.findViewById(id);
      if (tripleThird == null) {
        break missingId;
      }

      return new UgckitTripleRecordPlayerViewInnerBinding((LinearLayout) rootView, tripleFirst,
          tripleSecond, tripleThird);
    }
    // This is reached only through a break, with id set to the first lookup that returned null.
    // For example, id is R.id.triple_second when only the first child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
