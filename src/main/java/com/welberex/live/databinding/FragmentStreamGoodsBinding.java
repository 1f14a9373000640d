/*
 * Binds the fragment_stream_goods layout, whose root is itself a RecyclerView. No child lookup
 * happens, so the root and the rv field are the same object. The inflate overloads inflate the
 * layout and then call bind.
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

public final class FragmentStreamGoodsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentStreamGoodsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stream_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamGoodsBinding bind(@NonNull View rootView) {
    // The only failure path is a null root; there is no ID to report, so the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so rv and getRoot() return the same view. A root of another
    // type throws ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentStreamGoodsBinding((RecyclerView) rootView, rv);
  }
}
