/*
 * Gives typed access to the record-mode layout: its LinearLayout root and three text views. Both
 * inflate overloads build the tree from R.layout.ugckit_record_mode_layout and pass the root to
 * bind, which looks each child up once. bind can also wrap a tree inflated elsewhere.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitRecordModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecordMode;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTouch;

  private UgckitRecordModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecordMode, @NonNull TextView tvClick, @NonNull TextView tvPhoto,
      @NonNull TextView tvTouch) {
    this.rootView = rootView;
    this.layoutRecordMode = layoutRecordMode;
    this.tvClick = tvClick;
    this.tvPhoto = tvPhoto;
    this.tvTouch = tvTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitRecordModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitRecordModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back with layout params taken from
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ugckit_record_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitRecordModeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // This field is the root itself, cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException at once.
      LinearLayout layoutRecordMode = (LinearLayout) rootView;

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      // findViewById searches the whole subtree, so each text view may sit at any depth under the
      // root.
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = rootView.findViewById(id);
      if (tvTouch == null) {
        break missingId;
      }

      return new UgckitRecordModeLayoutBinding((LinearLayout) rootView, layoutRecordMode, tvClick,
          tvPhoto, tvTouch);
    }
    // id keeps the id that failed. If tv_photo is absent, id is R.id.tv_photo and the message ends
    // with its full resource name, such as package:id/tv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
