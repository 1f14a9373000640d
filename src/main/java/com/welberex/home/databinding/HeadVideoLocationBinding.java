/*
 * Holds typed references to the five TextViews of the head_video_location layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which resolves each child once and passes the results to the private constructor. bind can
 * also wrap a view that was inflated elsewhere. The fields are final and set only in the
 * constructor, so an instance reflects the hierarchy as it was found at bind time.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class HeadVideoLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailedAddressTv;

  @NonNull
  public final TextView loactionNameTv;

  @NonNull
  public final TextView pathTv;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView videoNumTv;

  private HeadVideoLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailedAddressTv, @NonNull TextView loactionNameTv,
      @NonNull TextView pathTv, @NonNull TextView playTv, @NonNull TextView videoNumTv) {
    this.rootView = rootView;
    this.detailedAddressTv = detailedAddressTv;
    this.loactionNameTv = loactionNameTv;
    this.pathTv = pathTv;
    this.playTv = playTv;
    this.videoNumTv = videoNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static HeadVideoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself afterwards. parent must be
   * non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static HeadVideoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_video_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadVideoLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.detailed_address_tv;
      TextView detailedAddressTv = rootView.findViewById(id);
      if (detailedAddressTv == null) {
        break missingId;
      }

      id = R.id.loaction_name_tv;
      TextView loactionNameTv = rootView.findViewById(id);
      if (loactionNameTv == null) {
        break missingId;
      }

      id = R.id.path_tv;
      TextView pathTv = rootView.findViewById(id);
      if (pathTv == null) {
        break missingId;
      }

      id = R.id.play_tv;
      TextView playTv = rootView.findViewById(id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.video_num_tv;
      TextView videoNumTv = rootView.findViewById(id);
      if (videoNumTv == null) {
        break missingId;
      }

      return new HeadVideoLocationBinding((RelativeLayout) rootView, detailedAddressTv,
          loactionNameTv, pathTv, playTv, videoNumTv);
    }
    // id still holds the ID that failed. If path_tv is absent, detailed_address_tv and
    // loaction_name_tv are found and id equals R.id.path_tv at the break. The message then carries
    // that ID's name in package:id/path_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
