/*
 * Exposes the views of the search_topic_detail_item row, a RelativeLayout holding an image and a
 * number text, as final fields. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent on request, and pass the root to bind. bind finds the two children by id
 * and throws a NullPointerException naming the first that is missing.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.hotlist.R;

public final class SearchTopicDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvNum;

  private SearchTopicDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopicDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopicDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_topic_detail_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopicDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // Checked only after img_view is found, so when both ids are absent the error names
      // img_view.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new SearchTopicDetailItemBinding((RelativeLayout) rootView, imgView, tvNum);
    }
    // id holds whichever lookup broke out: R.id.img_view if the image is missing, R.id.tv_num
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
