/*
 * Holds references to the fourteen child views of the dialog_address layout. Callers reach the
 * scroll view, three image/text pairs, tab containers and separators without searching the tree
 * themselves. inflate creates the tree from R.layout.dialog_address and passes its root to bind.
 * bind looks up every required id in a fixed order and constructs the holder only when all of them
 * resolve. On the first absent id, it stops and throws a NullPointerException naming it. The
 * holder never changes after construction, and each bind call repeats all lookups on the view
 * passed in.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class DialogAddressBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of any other class throws ClassCastException
   * once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to DiscreteScrollView, so a view with this id must be of that class
   * or bind fails.
   */
  @NonNull
  public final DiscreteScrollView discreteScrollView;

  /**
   * Cast to RoundedImageView, as are ivDistrict and ivProvince. A plain ImageView under these ids
   * makes bind fail.
   */
  @NonNull
  public final RoundedImageView ivCity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivDistrict;

  @NonNull
  public final RoundedImageView ivProvince;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also plain View, so any view class with this id passes.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, with all fourteen references already confirmed non-null.
   */
  private DialogAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView discreteScrollView, @NonNull RoundedImageView ivCity,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivDistrict,
      @NonNull RoundedImageView ivProvince, @NonNull View line, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llProvince, @NonNull RelativeLayout rlTab, @NonNull TextView tvCity,
      @NonNull TextView tvDistrict, @NonNull TextView tvProvince, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.discreteScrollView = discreteScrollView;
    this.ivCity = ivCity;
    this.ivClose = ivClose;
    this.ivDistrict = ivDistrict;
    this.ivProvince = ivProvince;
    this.line = line;
    this.llCity = llCity;
    this.llProvince = llProvince;
    this.rlTab = rlTab;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is this layout's root and not the
    // parent. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow the declaration order, from discrete_scroll_view to view_line. If the first
    // five resolve but line is absent, id holds R.id.line at the break. The message then names
    // line, and ll_city through view_line are never searched.
    missingId: {
      id = R.id.discrete_scroll_view;
      DiscreteScrollView discreteScrollView = rootView.findViewById(id);
      if (discreteScrollView == null) {
        break missingId;
      }

      id = R.id.iv_city;
      RoundedImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_district;
      RoundedImageView ivDistrict = rootView.findViewById(id);
      if (ivDistrict == null) {
        break missingId;
      }

      id = R.id.iv_province;
      RoundedImageView ivProvince = rootView.findViewById(id);
      if (ivProvince == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = rootView.findViewById(id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAddressBinding((RelativeLayout) rootView, discreteScrollView, ivCity,
          ivClose, ivDistrict, ivProvince, line, llCity, llProvince, rlTab, tvCity, tvDistrict,
          tvProvince, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, and throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
