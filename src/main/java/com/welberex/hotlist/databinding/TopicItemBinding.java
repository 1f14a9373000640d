/*
 * Exposes the views of the topic_item layout, a CardView containing an image and a name text, as
 * final fields. The inflate overloads inflate it without attaching, add it to the parent on
 * request, and pass the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first missing one. getRoot returns the CardView type directly.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.hotlist.R;

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvName;

  private TopicItemBinding(@NonNull CardView rootView, @NonNull ImageView imgView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new TopicItemBinding((CardView) rootView, imgView, tvName);
    }
    // id holds R.id.img_view if the image lookup failed first, otherwise R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
