/*
 * Binds the fragment_stream_shop layout, whose root view is itself a RecyclerView, so there are no
 * children to look up.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class FragmentStreamShopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentStreamShopBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stream_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamShopBinding bind(@NonNull View rootView) {
    // bind reads no view by ID, so nothing else would catch a null argument. Casting null succeeds
    // in Java, so without this check the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no missing-ID path here. A root of any other type throws ClassCastException at this
    // cast.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentStreamShopBinding((RecyclerView) rootView, rv);
  }
}
