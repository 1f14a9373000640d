/*
 * Wraps the fragment_topic layout's root LinearLayout together with its SmartRefreshLayout and
 * RecyclerView children. inflate builds the tree and passes it to bind, which can also be used on
 * an existing tree. bind looks up refresh_layout and then topic_recycler, and constructs the
 * binding only when both exist.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.hotlist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topicRecycler;

  private FragmentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topicRecycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.topicRecycler = topicRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added to parent at most once, by the
    // check below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing id in it. If both views are
    // absent, refresh_layout is reported, because it is checked first.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topic_recycler;
      RecyclerView topicRecycler = rootView.findViewById(id);
      if (topicRecycler == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException even
      // though both children were found.
      return new FragmentTopicBinding((LinearLayout) rootView, refreshLayout, topicRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
