/*
 * Exposes the views of the result_user_item row, a RelativeLayout with a circular image and four
 * text views, as final public fields. The inflate overloads inflate the layout unattached, add it
 * to the parent on request, and pass the root to bind. bind finds each child by id in order and
 * throws a NullPointerException naming the first missing one. Unlike the topic row, no field other
 * than getRoot() refers to the root.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.hotlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ResultUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvVideoNum;

  private ResultUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgView, @NonNull TextView tvName, @NonNull TextView tvPlayNum,
      @NonNull TextView tvSub, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
    this.tvSub = tvSub;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_user_item, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_view;
      // The assignment casts the found view, so an img_view that exists but is not a
      // CircleImageView throws ClassCastException rather than reaching the null check.
      CircleImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass, so a non-RelativeLayout root that
      // holds every child still fails with ClassCastException.
      return new ResultUserItemBinding((RelativeLayout) rootView, imgView, tvName, tvPlayNum,
          tvSub, tvVideoNum);
    }
    // Example: if tv_sub is missing, id equals R.id.tv_sub at the break and the message names that
    // resource; tv_video_num is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
