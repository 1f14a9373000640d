/*
 * Binds the shop-sort layout, R.layout.activity_shop_sort, exposing four typed views and its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each required id in order
 * and either builds the binding or throws for the first id not found. Fields are final and public,
 * so callers read views directly once binding succeeds.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityShopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleName;

  private ActivityShopSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull RelativeLayout reLayout, @NonNull RecyclerView rv, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.reLayout = reLayout;
    this.rv = rv;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root so bind searches the right
    // tree; the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_sort, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.re_layout;
      RelativeLayout reLayout = rootView.findViewById(id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityShopSortBinding((LinearLayout) rootView, ivTitleLeft, reLayout, rv,
          titleName);
    }
    // The message carries the resource name of the id that failed, which is the first absent one
    // in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
