/*
 * Inflates the item_live_popup_tab_layout layout, whose root is a CardView, and holds its five
 * children: a circular image, a plain image, a LiveStateView and two text views. Callers can
 * inflate a fresh view tree with either inflate overload, or pass an existing tree to bind. bind
 * checks each child by ID and either builds the binding once all five are present or throws a
 * NullPointerException that names the first ID it could not find. The fields are final and public,
 * so callers read the views directly and cannot replace them.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.LiveStateView;
import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLivePopupTabLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleCenter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemLivePopupTabLayoutBinding(@NonNull CardView rootView,
      @NonNull CircleImageView circleCenter, @NonNull ImageView imageView,
      @NonNull LiveStateView liveStateView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleCenter = circleCenter;
    this.imageView = imageView;
    this.liveStateView = liveStateView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePopupTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePopupTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends its layout params here; attaching happens
    // afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_popup_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePopupTabLayoutBinding bind(@NonNull View rootView) {
    // After any break, id is the ID of the lookup that returned null, and that value drives the
    // error message.
    int id;
    missingId: {
      // Lookups go circle_center, imageView, live_state_view, tv_content, tv_title, so with
      // several views missing the error names the earliest in this order.
      id = R.id.circle_center;
      CircleImageView circleCenter = (CircleImageView) rootView.findViewById(id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.live_state_view;
      // The cast requires the view found under live_state_view to be a LiveStateView; a different
      // type throws a ClassCastException here.
      LiveStateView liveStateView = (LiveStateView) rootView.findViewById(id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a CardView or this cast
      // fails.
      return new ItemLivePopupTabLayoutBinding((CardView) rootView, circleCenter, imageView,
          liveStateView, tvContent, tvTitle);
    }
    // Converts the numeric ID into a readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
