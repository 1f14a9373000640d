/*
 * Binds the dialog_select_card_pay layout: a LinearLayout root holding an ImageView at back_iv and
 * a RecyclerView at select_rv. inflate builds the tree and calls bind, which checks back_iv before
 * select_rv. bind throws NullPointerException naming the first of the two that is missing, and
 * otherwise returns a binding with both references set.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class DialogSelectCardPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView selectRv;

  private DialogSelectCardPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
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
  public static DialogSelectCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_select_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCardPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.select_rv;
      // If back_iv is found but select_rv is not, the exception names select_rv. If both are
      // missing, only back_iv is reported.
      RecyclerView selectRv = rootView.findViewById(id);
      if (selectRv == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout, or ClassCastException is
      // thrown.
      return new DialogSelectCardPayBinding((LinearLayout) rootView, backIv, selectRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
