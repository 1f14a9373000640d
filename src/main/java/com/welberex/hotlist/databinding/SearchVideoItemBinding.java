/*
 * Exposes the views of the search_video_item row, a RelativeLayout holding a rounded image and a
 * name text, as final fields. The inflate overloads inflate the layout unattached, add it to the
 * parent on request, and hand the root to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class SearchVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgView;

  @NonNull
  public final TextView tvName;

  private SearchVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_video_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_view;
      // A view with this id that is not a RoundedImageView throws ClassCastException on assignment
      // instead of reaching the null check.
      RoundedImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root happens only after both children are found; a non-RelativeLayout root
      // throws ClassCastException here.
      return new SearchVideoItemBinding((RelativeLayout) rootView, imgView, tvName);
    }
    // Example: if only tv_name is missing, id holds R.id.tv_name and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
