/*
 * Binds the adapter_com_shop layout, whose root is a LinearLayout, into a holder with a
 * RoundTextView from com.welberex.base.view and a LinearLayout container. inflate builds the views
 * and calls bind, which finds both children by id or throws a NullPointerException naming the
 * first one not found.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class AdapterComShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnPost;

  @NonNull
  public final LinearLayout layoutCom;

  private AdapterComShopBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnPost,
      @NonNull LinearLayout layoutCom) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.layoutCom = layoutCom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.adapter_com_shop, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups are made. btn_post is checked first, so if both views are absent the message
   * names btn_post.
   */
  @NonNull
  public static AdapterComShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_post;
      RoundTextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.layout_com;
      LinearLayout layoutCom = rootView.findViewById(id);
      if (layoutCom == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new AdapterComShopBinding((LinearLayout) rootView, btnPost, layoutCom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
