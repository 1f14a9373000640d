/*
 * Binds the ugckit_filter_layout layout, a RelativeLayout holding two CircleImageViews and a name
 * TextView. inflate creates the tree and delegates to bind, which finds the three views by id and
 * stores them. The views at filter_image and filter_image_tint must really be CircleImageView
 * instances, since the fields use that type.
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

public final class UgckitFilterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView filterImage;

  @NonNull
  public final CircleImageView filterImageTint;

  @NonNull
  public final TextView filterTvName;

  private UgckitFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView filterImage, @NonNull CircleImageView filterImageTint,
      @NonNull TextView filterTvName) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.filterImageTint = filterImageTint;
    this.filterTvName = filterTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller supplies layout params when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ugckit_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitFilterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // filter_image is searched before filter_image_tint and filter_tv_name, and the first one
    // absent ends the search.
    missingId: {
      id = R.id.filter_image;
      // A view at this id of another type throws ClassCastException on assignment instead of the
      // missing-view error.
      CircleImageView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_image_tint;
      CircleImageView filterImageTint = rootView.findViewById(id);
      if (filterImageTint == null) {
        break missingId;
      }

      id = R.id.filter_tv_name;
      TextView filterTvName = rootView.findViewById(id);
      if (filterTvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new UgckitFilterLayoutBinding((RelativeLayout) rootView, filterImage, filterImageTint,
          filterTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
