/*
 * Binds the fragment_stream_contribute layout, a ConstraintLayout with one RecyclerView, to typed
 * fields. Both inflate overloads inflate the layout and then call bind, which builds an instance
 * only after it finds the RecyclerView by ID.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class FragmentStreamContributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStreamContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, and attaching is done by addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamContributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that, if findViewById returns null, the throw below reports this ID.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentStreamContributeBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Runs only after the break and names the ID, for example com.welberex.live:id/recyclerView,
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
