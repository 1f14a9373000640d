/*
 * Inflates the item_stream_audience layout, a LinearLayout holding a circular avatar image and
 * three text views, and keeps each as a final field. Callers get a binding either by inflating
 * through one of the two overloads, which end in bind, or by calling bind on an existing tree.
 * bind resolves the four children in a fixed order. It throws a NullPointerException naming the
 * first missing ID, so a returned binding never has a null field.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStreamAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShutUp;

  private ItemStreamAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull TextView tvKickOut, @NonNull TextView tvName,
      @NonNull TextView tvShutUp) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.tvKickOut = tvKickOut;
    this.tvName = tvName;
    this.tvShutUp = tvShutUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent supplies only layout params; addView below attaches
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_stream_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamAudienceBinding bind(@NonNull View rootView) {
    // id records the lookup in progress and is what the error path reports after a break.
    int id;
    missingId: {
      // Lookups run circle_image, tv_kick_out, tv_name, tv_shut_up; for example, if tv_name and
      // tv_shut_up are both missing, only tv_name is reported.
      id = R.id.circle_image;
      // The cast needs the view under circle_image to be a CircleImageView; any other type throws
      // a ClassCastException here.
      CircleImageView circleImage = (CircleImageView) rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = (TextView) rootView.findViewById(id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shut_up;
      TextView tvShutUp = (TextView) rootView.findViewById(id);
      if (tvShutUp == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout for the cast.
      return new ItemStreamAudienceBinding((LinearLayout) rootView, circleImage, tvKickOut, tvName,
          tvShutUp);
    }
    // Converts the numeric ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
