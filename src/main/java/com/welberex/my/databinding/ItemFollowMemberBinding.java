/*
 * Holds typed references to the eight views of the item_follow_member layout, which has a
 * ConstraintLayout root. Each inflate overload inflates that layout and hands the root to bind.
 * bind looks up each id in turn, casts the result, and builds the instance only when every view is
 * found. Otherwise it throws, naming the first missing id. The fields are final and set once.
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

public final class ItemFollowMemberBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Reached only from bind, which has already rejected null for every argument.
   */
  private ItemFollowMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView iv,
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
  public static ItemFollowMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done below with addView, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookup order is iv, iv_follow, iv_tag, label_iv, label_ll, ll_follow, tv_follow, tv_name.
    // Only the first missing one is reported, even if later ones are also absent.
    missingId: {
      id = R.id.iv;
      // The view found under iv must be a CircleImageView. Any other class throws
      // ClassCastException before the null check.
      CircleImageView iv = (CircleImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = (ImageView) rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.label_ll;
      // label_ll and ll_follow are both cast to LinearLayout. A layout that swaps either for
      // another container class fails with ClassCastException here or at the next lookup.
      LinearLayout labelLl = (LinearLayout) rootView.findViewById(id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found, so a wrong
      // root class throws ClassCastException at this step.
      return new ItemFollowMemberBinding((ConstraintLayout) rootView, iv, ivFollow, ivTag, labelIv,
          labelLl, llFollow, tvFollow, tvName);
    }
    // For example, if label_iv is missing, id is left as R.id.label_iv, the three earlier lookups
    // have succeeded, and the message ends with package:id/label_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
