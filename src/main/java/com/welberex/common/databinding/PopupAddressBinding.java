/*
 * Wraps the inflated address popup in an object with fourteen public final fields, one per child
 * view, plus a private root exposed through getRoot. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already have. bind looks up
 * every view by ID once, so the fields are set for the life of the object and none of them is
 * null. If any view is missing, construction stops with an exception that names its ID.
 */
package com.welberex.common.databinding;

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

import com.welberex.common.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class PopupAddressBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final RoundedImageView ivCity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivDistrict;

  @NonNull
  public final RoundedImageView ivProvince;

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

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private PopupAddressBinding(@NonNull RelativeLayout rootView,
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
  public static PopupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing the parent still lets the inflater build layout parameters
    // for the root, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.popup_address, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, on the returned root rather than on the parent.
    return bind(root);
  }

  @NonNull
  public static PopupAddressBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.discrete_scroll_view;
      // findViewById searches the root and its descendants. The result is cast to the variable's
      // type, so a view with this ID but another class throws ClassCastException.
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

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new PopupAddressBinding((RelativeLayout) rootView, discreteScrollView, ivCity, ivClose,
          ivDistrict, ivProvince, line, llCity, llProvince, rlTab, tvCity, tvDistrict, tvProvince,
          tvTitle, viewLine);
    }
    // id still holds the last ID tried, which is the first one not found. For example, if
    // discrete_scroll_view exists but iv_city does not, the message carries iv_city's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
