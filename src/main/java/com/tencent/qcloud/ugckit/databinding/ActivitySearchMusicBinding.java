/*
 * Gives typed fields for the search-music layout's back text, search box, search text and list, so
 * callers need no repeated findViewById calls. Both inflate overloads inflate the layout, may add
 * it to a parent, and hand its root to bind. bind looks up the four children in a fixed order and
 * stops at the first one that is missing. It then throws with that view's resource name.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

/**
 * Binds the views of R.layout.activity_search_music, whose root is a LinearLayout.
 */
public final class ActivitySearchMusicBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RecyclerView rv;

  private ActivitySearchMusicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnText,
      @NonNull EditText etSearch,
      @NonNull TextView searchText,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.returnText = returnText;
    this.etSearch = etSearch;
    this.searchText = searchText;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below. Inflating this
    // way still uses parent to build the layout params, and it returns the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_search_music, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the missing
    // view, and the block returns only after all four are found.
    missingId: {
      id = R.id.return_text;
      TextView returnText = rootView.findViewById(id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root makes this cast throw ClassCastException.
      return new ActivitySearchMusicBinding((LinearLayout) rootView, returnText, etSearch, searchText, rv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
