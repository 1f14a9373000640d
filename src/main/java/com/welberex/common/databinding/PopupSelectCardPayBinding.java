/*
 * Binds the popup_select_card_pay layout, whose LinearLayout root holds the two children reached
 * through backIv and selectRv. inflate builds the layout and passes its root to bind. bind finds
 * both ids in order and constructs the object only when neither is null; otherwise it throws,
 * naming the first missing id.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupSelectCardPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView selectRv;

  private PopupSelectCardPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RecyclerView selectRv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.selectRv = selectRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root. When attachToParent
    // is true, the parent must be non-null because it is added to directly.
    View root = inflater.inflate(R.layout.popup_select_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCardPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.select_rv;
      RecyclerView selectRv = rootView.findViewById(id);
      if (selectRv == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose root is not a LinearLayout fails
      // with ClassCastException after both children were found.
      return new PopupSelectCardPayBinding((LinearLayout) rootView, backIv, selectRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
