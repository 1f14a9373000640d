/*
 * Inflates the bottom contribute popup and binds six children under a LinearLayout root: an
 * ImageView, a LinearLayout, three TextViews and a ViewPager2. Both inflate overloads create the
 * root unattached and end in bind. bind checks the ids one by one and throws naming the first
 * missing one, so a returned binding always has all six fields set.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.live.R;

public final class PopupBottomContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvContributeSingle;

  /**
   * Only the ViewPager2 reference is held; no adapter or pages are set up in this class.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private PopupBottomContributeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llManage, @NonNull TextView tvAudience, @NonNull TextView tvContribute,
      @NonNull TextView tvContributeSingle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llManage = llManage;
    this.tvAudience = tvAudience;
    this.tvContribute = tvContribute;
    this.tvContributeSingle = tvContributeSingle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever attachToParent says, so parent only influences layout
    // parameters here.
    View root = inflater.inflate(R.layout.popup_bottom_contribute, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomContributeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      // The result is assigned to a LinearLayout, so a different view class under ll_manage throws
      // ClassCastException at this assignment rather than reaching the null check.
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.tv_audience;
      TextView tvAudience = rootView.findViewById(id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      TextView tvContribute = rootView.findViewById(id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_contribute_single;
      TextView tvContributeSingle = rootView.findViewById(id);
      if (tvContributeSingle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed; this object is what getRoot
      // returns.
      return new PopupBottomContributeBinding((LinearLayout) rootView, ivClose, llManage,
          tvAudience, tvContribute, tvContributeSingle, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
