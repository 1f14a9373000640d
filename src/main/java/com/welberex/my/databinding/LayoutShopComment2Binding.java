/*
 * Holds typed references to a CommentStarLayout and two TextViews inside a LinearLayout root, so
 * callers skip repeated lookups. Inflating the layout resource and binding an existing view share
 * one path through bind, which resolves the children once and throws if any is missing.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.CommentStarLayout;

public final class LayoutShopComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentStarLayout starLayout;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textItem;

  private LayoutShopComment2Binding(@NonNull LinearLayout rootView,
      @NonNull CommentStarLayout starLayout, @NonNull TextView textDes, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.starLayout = starLayout;
    this.textDes = textDes;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated LinearLayout itself; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_shop_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopComment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is starLayout, text_des, text_item. If text_des and text_item were both absent,
    // the error would name text_des, because the first break ends the search.
    missingId: {
      id = R.id.starLayout;
      CommentStarLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new LayoutShopComment2Binding((LinearLayout) rootView, starLayout, textDes, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
