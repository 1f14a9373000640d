/*
 * Gives typed access to the popup_live_follow layout: a ConstraintLayout root holding a circular
 * avatar, a close icon and name, description and done text views. Both inflate overloads inflate
 * the layout and lead into bind, which also accepts a tree inflated elsewhere. bind checks the
 * five IDs in field order and stops at the first absent one, throwing a NullPointerException with
 * that ID's resource name. Otherwise it returns a binding whose final fields stay fixed for its
 * lifetime.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupLiveFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  /**
   * An AppCompatImageView here, while the close popup types the same R.id.iv_close as a plain
   * ImageView; in this layout the view must be an AppCompatImageView at runtime.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final TextView tvName;

  private PopupLiveFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvDone, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attaching waits for addView, so bind always
    // receives the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_live_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveFollowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Each lookup searches the root and its descendants, so these IDs may sit anywhere in the
      // tree, but the root itself must be a ConstraintLayout for this cast.
      return new PopupLiveFollowBinding((ConstraintLayout) rootView, circleImage, ivClose, tvDesc,
          tvDone, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
