/*
 * Binds the item_bottom_select_dialog layout: a LinearLayout root with a TextView and a plain
 * View. The inflate overloads build the tree and pass the root to bind. bind finds tv and then
 * view_line, throwing with the resource name of whichever is missing first. The fields are final,
 * so each instance stays tied to the tree passed to bind.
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

public final class ItemBottomSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemBottomSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tv = tv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv is searched before view_line, so with both missing the message names tv.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ItemBottomSelectDialogBinding((LinearLayout) rootView, tv, viewLine);
    }
    // Only reached on a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
