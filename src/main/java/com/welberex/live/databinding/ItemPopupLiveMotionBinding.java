/*
 * Inflates the item_popup_live_motion layout, a LinearLayout holding two images, a progress bar
 * and a text view, and keeps a final reference to each. Both inflate overloads create the view
 * tree and pass it to bind, and bind also works on a tree built elsewhere. bind finds the four
 * children in a fixed order. A missing child stops construction with a NullPointerException naming
 * its ID, so no binding is ever returned with a null field.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ItemPopupLiveMotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tv;

  private ItemPopupLiveMotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSelect, @NonNull ProgressBar progressBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.progressBar = progressBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupLiveMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params; the caller places it in a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupLiveMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below, so a parent can supply
    // layout params without receiving the view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_live_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupLiveMotionBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a break fires it still holds the ID that was
    // not found.
    int id;
    missingId: {
      // Lookup order is iv, iv_select, progress_bar, tv; only the first missing view in this order
      // is reported.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root to be a LinearLayout.
      return new ItemPopupLiveMotionBinding((LinearLayout) rootView, iv, ivSelect, progressBar, tv);
    }
    // For example, if only tv is absent, id is R.id.tv here and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
