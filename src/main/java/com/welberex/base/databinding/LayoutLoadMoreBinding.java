/*
 * Binds layout_load_more, a FrameLayout root with three required children for the finished, failed
 * and in-progress footer states. bind looks each child up by id and throws, naming the first one
 * missing, if any lookup fails.
 */
package com.welberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must exist somewhere under the root; bind enforces this.
   */
  @NonNull
  public final LinearLayout loadMoreLoadEndView;

  @NonNull
  public final TextView loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  private LayoutLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadMoreLoadEndView, @NonNull TextView loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; addView below does it, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.load_more_load_end_view;
      LinearLayout loadMoreLoadEndView = rootView.findViewById(id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      // For example, if the end view exists but load_more_load_fail_view does not, the block exits
      // here and the loading view is never looked up.
      id = R.id.load_more_load_fail_view;
      TextView loadMoreLoadFailView = rootView.findViewById(id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = rootView.findViewById(id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only on success, after every child lookup has passed.
      return new LayoutLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView);
    }
    // Turns the failing int id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
