/*
 * Binds the fragment_stream_herald_ing layout, a LinearLayout root holding a RecyclerView and a
 * TextView. inflate builds the tree and passes its root to bind, which resolves both children and
 * stores them in final fields through the private constructor.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class FragmentStreamHeraldIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNewHerald;

  private FragmentStreamHeraldIngBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvNewHerald) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvNewHerald = tvNewHerald;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamHeraldIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamHeraldIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Returning the layout root rather than parent keeps
    // bind looking at this layout, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_stream_herald_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamHeraldIngBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_new_herald;
      TextView tvNewHerald = rootView.findViewById(id);
      if (tvNewHerald == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when both children exist.
      return new FragmentStreamHeraldIngBinding((LinearLayout) rootView, rv, tvNewHerald);
    }
    // If rv and tv_new_herald are both absent, id holds R.id.rv, because rv is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
