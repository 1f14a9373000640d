/*
 * Binds the shop-evaluation layout, R.layout.activity_shop_evaluate, to six typed view fields
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, and bind
 * alone can wrap a tree inflated elsewhere. Every field is non-null once construction succeeds,
 * because bind throws before reaching the private constructor whenever a required id is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityShopEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommendIcon;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPositiveRate;

  private ActivityShopEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommendIcon, @NonNull ImageView ivTitleLeft,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvImage,
      @NonNull TextView tvPositiveRate) {
    this.rootView = rootView;
    this.ivCommendIcon = ivCommendIcon;
    this.ivTitleLeft = ivTitleLeft;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvImage = tvImage;
    this.tvPositiveRate = tvPositiveRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root's layout_*
    // attributes get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself rather than the parent,
    // which is what bind must receive; attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_shop_evaluate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // in the layout.
    missingId: {
      id = R.id.iv_commend_icon;
      ImageView ivCommendIcon = rootView.findViewById(id);
      if (ivCommendIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_positive_rate;
      TextView tvPositiveRate = rootView.findViewById(id);
      if (tvPositiveRate == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityShopEvaluateBinding((LinearLayout) rootView, ivCommendIcon, ivTitleLeft,
          recyclerView, tvAll, tvImage, tvPositiveRate);
    }
    // The id left from the failed lookup is turned into its resource name for the message, so the
    // exception names the view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
