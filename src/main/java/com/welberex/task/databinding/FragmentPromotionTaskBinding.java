/*
 * Wraps the fragment_promotion_task layout, a LinearLayout root with a single RecyclerView, in a
 * holder. inflate creates the tree and delegates to bind. bind looks up rv by id, returns the
 * holder on success and throws on a missing view, so a caller never gets a holder with an absent
 * list.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class FragmentPromotionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentPromotionTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still handing over the parent gives the root the parent's layout
    // params without attaching it. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_promotion_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      // findViewById is generic, so the assignment casts the result to RecyclerView. A view with
      // id rv of another class throws ClassCastException here instead of reaching the null check.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentPromotionTaskBinding((LinearLayout) rootView, rv);
    }
    // Only reached through the break, with id equal to R.id.rv, so the message always names rv for
    // this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
