/*
 * Wraps R.layout.view_paypass_gridview_item: a root LinearLayout holding one Button, which bind
 * finds by id. inflate builds the tree, optionally attaches it to parent, and hands the root to
 * bind.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNumber;

  private ViewPaypassGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button btNumber) {
    this.rootView = rootView;
    this.btNumber = btNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's own
    // layout_ attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This is the only lookup: if btNumber is absent the block is left at once and the message
      // names R.id.btNumber. A root that is not a LinearLayout fails the cast below with
      // ClassCastException.
      id = R.id.btNumber;
      Button btNumber = (Button) rootView.findViewById(id);
      if (btNumber == null) {
        break missingId;
      }

      return new ViewPaypassGridviewItemBinding((LinearLayout) rootView, btNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
