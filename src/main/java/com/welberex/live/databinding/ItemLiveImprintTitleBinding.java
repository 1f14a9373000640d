/*
 * Inflates the item_live_imprint_title layout and holds its leading image, right-hand image and
 * content text so callers can use them directly. The inflate overloads create the view tree and
 * then hand it to bind, which can also wrap a tree that already exists. bind resolves the three
 * children in order and stops at the first missing one by throwing a NullPointerException with
 * that view's resource name. The references are final, so a binding stays tied to one view tree
 * for its whole life.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemLiveImprintTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivRightImage;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemLiveImprintTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivRightImage,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRightImage = ivRightImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImprintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImprintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView rather than being passed to the
    // inflater, so layout params from parent still apply when the root is left detached.
    View root = inflater.inflate(R.layout.item_live_imprint_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImprintTitleBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path; id records which
    // lookup failed.
    int id;
    missingId: {
      // The lookups run in the order iv, iv_right_image, tv_content, so if several views are
      // missing only the first in this order is reported.
      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      AppCompatImageView ivRightImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemLiveImprintTitleBinding((ConstraintLayout) rootView, iv, ivRightImage,
          tvContent);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
