/*
 * Collects the views of the activity_discovery_share layout under a ConstraintLayout root: a
 * DiscreteScrollView with a ScrollIndicatorView, a close image and five LinearLayout rows. inflate
 * builds the tree and passes it to bind, which resolves all eight children by id in a fixed order.
 * Callers read the public final fields directly, and none of them can be null after construction
 * because bind refuses to construct with a missing view.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ScrollIndicatorView;
import com.welberex.my.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityDiscoveryShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollIndicatorView indicatorView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSaveAll;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final DiscreteScrollView scrollView;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. No checks are repeated here.
   */
  private ActivityDiscoveryShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollIndicatorView indicatorView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLink, @NonNull LinearLayout llSave, @NonNull LinearLayout llSaveAll,
      @NonNull LinearLayout llTimeline, @NonNull LinearLayout llWechat,
      @NonNull DiscreteScrollView scrollView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
    this.llLink = llLink;
    this.llSave = llSave;
    this.llSaveAll = llSaveAll;
    this.llTimeline = llTimeline;
    this.llWechat = llWechat;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root take layout params from that container, while
    // addView below performs the attachment. This way bind gets the same root whether or not it
    // was attached.
    View root = inflater.inflate(R.layout.activity_discovery_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null. So the code after the block runs only
    // on failure, id names the view that was missing, and later lookups are skipped.
    missingId: {
      id = R.id.indicator_view;
      ScrollIndicatorView indicatorView = (ScrollIndicatorView) rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = (LinearLayout) rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_save_all;
      LinearLayout llSaveAll = (LinearLayout) rootView.findViewById(id);
      if (llSaveAll == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      LinearLayout llTimeline = (LinearLayout) rootView.findViewById(id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      DiscreteScrollView scrollView = (DiscreteScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout assumes that is the layout's root type. The eight
      // children were matched by id anywhere in the tree, not only among direct children.
      return new ActivityDiscoveryShareBinding((ConstraintLayout) rootView, indicatorView, ivClose,
          llLink, llSave, llSaveAll, llTimeline, llWechat, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example the entry scroll_view
    // when only the last lookup failed. The exception type is NullPointerException even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
