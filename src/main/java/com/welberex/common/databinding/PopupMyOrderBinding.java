/*
 * Binds the popup_my_order layout: inflate builds the view tree, and bind resolves the
 * RelativeLayout under my_order_close and the RecyclerView from it and stores them with the
 * LinearLayout root. Callers reach the root through getRoot and the two children through public
 * final fields, all set once in the private constructor.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myOrderClose;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myOrderClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myOrderClose = myOrderClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though it is not
    // attached; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the id that failed,
    // so the code below reports exactly that view; my_order_close is checked first, so if both are
    // absent the message names my_order_close.
    missingId: {
      id = R.id.my_order_close;
      RelativeLayout myOrderClose = rootView.findViewById(id);
      if (myOrderClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupMyOrderBinding((LinearLayout) rootView, myOrderClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
