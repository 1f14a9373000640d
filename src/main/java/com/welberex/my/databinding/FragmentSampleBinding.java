/*
 * Wraps the fragment_sample layout: a LinearLayout root holding a LinearLayout llPrompt, a
 * RecyclerView recyclerView and a SmartRefreshLayout refreshLayout. The inflate overloads inflate
 * the layout and pass the root to bind. bind searches for the three children in that order and
 * keeps them, with the root, in final fields. The first one missing makes bind throw a
 * NullPointerException naming its id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.my.R;

/**
 * Holds the views of fragment_sample (the layout in res/layout).
 */
public final class FragmentSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrompt, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llPrompt = llPrompt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument overload always
    // passes false.
    View root = inflater.inflate(R.layout.fragment_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failing id behind. For example, if
      // ll_prompt and refresh_layout are both missing, only ll_prompt is reported.
      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSampleBinding((LinearLayout) rootView, llPrompt, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
