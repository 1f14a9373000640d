/*
 * Holds typed references to the root LinearLayout of the R.layout.realname_item tree and to four
 * of its child views. Both inflate overloads build the tree and pass it to bind. bind can also
 * take a root inflated elsewhere, and it is the only caller of the private constructor, so every
 * instance has all five views resolved.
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
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class RealnameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  private RealnameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllSelect,
      @NonNull LinearLayout llDelete, @NonNull TextView tvCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.llDelete = llDelete;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no ViewGroup from which to build LayoutParams for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Attaching is done by
    // addView below, so parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.realname_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = (ImageView) rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = (TextView) rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or it throws ClassCastException.
      // Each lookup above searches the root and its descendants.
      return new RealnameItemBinding((LinearLayout) rootView, ivAllSelect, llDelete, tvCard, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
