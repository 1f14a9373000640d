/*
 * Binds the fragment_stream_herald_overdue layout, whose FrameLayout root holds one RecyclerView.
 * inflate creates the tree and hands it to bind, and the private constructor keeps both references
 * final.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class FragmentStreamHeraldOverdueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentStreamHeraldOverdueBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamHeraldOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamHeraldOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root that bind casts.
    // Attaching afterwards by addView means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stream_herald_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamHeraldOverdueBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentStreamHeraldOverdueBinding((FrameLayout) rootView, rv);
    }
    // With a single lookup, reaching here always means R.id.rv was not found anywhere in
    // rootView's subtree, which includes rootView itself because findViewById checks it too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
