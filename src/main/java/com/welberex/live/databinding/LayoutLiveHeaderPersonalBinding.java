/*
 * Binds the layout_live_header_personal layout, a ConstraintLayout root with a CircleImageView and
 * three AppCompatTextViews, to typed fields. inflate builds the tree detached, and bind finds each
 * child by id and passes them to the private constructor. The first missing id ends in a
 * NullPointerException naming it.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLiveHeaderPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  /**
   * The root itself, assigned by bind without a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSunshine;

  /**
   * Private so only bind builds instances, after checking that every child is non-null.
   */
  private LayoutLiveHeaderPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull ConstraintLayout clPersonal,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSunshine) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.clPersonal = clPersonal;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSunshine = tvSunshine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHeaderPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHeaderPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attachment below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_header_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHeaderPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = (CircleImageView) rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      // Cast only after circle_image is found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clPersonal = (ConstraintLayout) rootView;

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = (AppCompatTextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The cast requires the view found under tv_name to be an AppCompatTextView or a subclass of
      // it, as for tv_follow and tv_sunshine.
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sunshine;
      AppCompatTextView tvSunshine = (AppCompatTextView) rootView.findViewById(id);
      if (tvSunshine == null) {
        break missingId;
      }

      return new LayoutLiveHeaderPersonalBinding((ConstraintLayout) rootView, circleImage,
          clPersonal, tvFollow, tvName, tvSunshine);
    }
    // id holds the last id tried, e.g. R.id.tv_sunshine when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
