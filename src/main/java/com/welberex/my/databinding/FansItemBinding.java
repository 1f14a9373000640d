/*
 * Wraps an inflated fans_item layout with a ConstraintLayout root and keeps references to its
 * circular image, other image views, two LinearLayout containers and two text views. inflate
 * creates the tree and delegates to bind, or bind can be used directly on an existing tree, for
 * example one inflated elsewhere. bind resolves the children in a fixed order and builds the
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FansItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as CircleImageView from the hdodenhof library, so the layout must declare iv with
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final LinearLayout labelLl;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private FansItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView iv,
      @NonNull ImageView ivFollow, @NonNull ImageView ivTag, @NonNull ImageView labelIv,
      @NonNull LinearLayout labelLl, @NonNull LinearLayout llFollow, @NonNull TextView tvFollow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivFollow = ivFollow;
    this.ivTag = ivTag;
    this.labelIv = labelIv;
    this.labelLl = labelLl;
    this.llFollow = llFollow;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by addView below rather than by the inflater, so the returned root is
    // the layout's own root; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id naming the failed view; for
    // example if ll_follow is absent, the lookups for iv through label_ll succeed and the message
    // ends with package:id/ll_follow.
    missingId: {
      id = R.id.iv;
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = rootView.findViewById(id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException for any other
      // root type.
      return new FansItemBinding((ConstraintLayout) rootView, iv, ivFollow, ivTag, labelIv, labelLl,
          llFollow, tvFollow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
