/*
 * Binds the ugckit_item_add layout: a RelativeLayout root holding a CircleImageView and a
 * TextView. inflate creates the layout and hands its root to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one missing. Otherwise the binding holds all
 * three views as non-null, final references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgckitItemAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView addPasterImage;

  @NonNull
  public final TextView addPasterTvName;

  private UgckitItemAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView addPasterImage, @NonNull TextView addPasterTvName) {
    this.rootView = rootView;
    this.addPasterImage = addPasterImage;
    this.addPasterTvName = addPasterTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false yields a detached view that still gets layout
   * params suited to that parent.
   */
  @NonNull
  public static UgckitItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned here and passed to bind; addView is used
    // afterwards only when attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitItemAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // add_paster_image is checked first, so when both children are absent the message names
      // add_paster_image.
      id = R.id.add_paster_image;
      CircleImageView addPasterImage = rootView.findViewById(id);
      if (addPasterImage == null) {
        break missingId;
      }

      id = R.id.add_paster_tv_name;
      TextView addPasterTvName = rootView.findViewById(id);
      if (addPasterTvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new UgckitItemAddBinding((RelativeLayout) rootView, addPasterImage, addPasterTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
