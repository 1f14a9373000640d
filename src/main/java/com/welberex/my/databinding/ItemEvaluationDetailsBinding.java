/*
 * Binds item_evaluation_details, a RelativeLayout root holding a single RoundedImageView. inflate
 * builds the tree and hands it to bind, which finds the image by ID or throws a
 * NullPointerException naming it.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEvaluationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  private ItemEvaluationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params without attaching it. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any failure reports iv_pic by its full resource name.
    missingId: {
      id = R.id.iv_pic;
      // If the view with this ID is not a RoundedImageView, this throws ClassCastException rather
      // than taking the missing-ID path.
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemEvaluationDetailsBinding((RelativeLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
