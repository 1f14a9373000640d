/*
 * Holds typed references to the views of the activity_search layout, so callers reach them without
 * doing their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order and either builds an instance or throws
 * when one is absent. getRoot returns the LinearLayout at the top of that tree, which is the view
 * to be shown.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.hotlist.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind because the constructor is private, so every public field has
 * passed a null check before any caller sees it.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * This is the same object bind received, and the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout foundFlow;

  @NonNull
  public final RecyclerView foundRecycle;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView listDelete;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final ImageView returnText;

  @NonNull
  public final ScrollView scSearch;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvFound;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores views that bind has already found and checked, and performs no checks of its own.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TagFlowLayout foundFlow, @NonNull RecyclerView foundRecycle,
      @NonNull ImageView imgDelete, @NonNull ImageView listDelete,
      @NonNull LinearLayout llSearchResult, @NonNull ImageView returnText,
      @NonNull ScrollView scSearch, @NonNull TextView searchText, @NonNull CommonTabLayout tabLayout,
      @NonNull TagFlowLayout tagFlow, @NonNull View titleView, @NonNull TextView tvFound,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.foundFlow = foundFlow;
    this.foundRecycle = foundRecycle;
    this.imgDelete = imgDelete;
    this.listDelete = listDelete;
    this.llSearchResult = llSearchResult;
    this.returnText = returnText;
    this.scSearch = scSearch;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.tagFlow = tagFlow;
    this.titleView = titleView;
    this.tvFound = tvFound;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout width and height set on the layout's top element are
   * not turned into layout params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params. Attaching is left to
    // the next step so that bind always receives the inflated root itself, rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Passing true for attachToParent together with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block, and the checks run in the order below.
    // For example, if both img_delete and tag_flow are absent, the error names img_delete because
    // its check comes first.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.found_flow;
      TagFlowLayout foundFlow = rootView.findViewById(id);
      if (foundFlow == null) {
        break missingId;
      }

      id = R.id.found_recycle;
      RecyclerView foundRecycle = rootView.findViewById(id);
      if (foundRecycle == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.list_delete;
      ImageView listDelete = rootView.findViewById(id);
      if (listDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.return_text;
      ImageView returnText = rootView.findViewById(id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.sc_search;
      ScrollView scSearch = rootView.findViewById(id);
      if (scSearch == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_found;
      TextView tvFound = rootView.findViewById(id);
      if (tvFound == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, foundFlow, foundRecycle,
          imgDelete, listDelete, llSearchResult, returnText, scSearch, searchText, tabLayout,
          tagFlow, titleView, tvFound, viewPager2);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", so the message
    // reads like "Missing required view with ID: com.welberex.hotlist:id/tag_flow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
