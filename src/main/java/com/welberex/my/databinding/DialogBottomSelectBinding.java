/*
 * Wraps the dialog_bottom_select layout, giving typed fields for its item list, its text view and
 * its divider. Callers either inflate through one of the two inflate methods or call bind on an
 * existing root. Either path ends in bind, which resolves the three children in order and fails
 * fast with the first missing id, so the binding holds no null views.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class DialogBottomSelectBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View viewDivider;

  private DialogBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull TextView tv, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tv = tv;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view. Attaching by hand
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogBottomSelectBinding((LinearLayout) rootView, rvItems, tv, viewDivider);
    }
    // Only a break lands here. For example, if rv_items is found but tv is missing, id is R.id.tv,
    // and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
