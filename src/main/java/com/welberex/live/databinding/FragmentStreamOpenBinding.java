/*
 * Binds the fragment_stream_open layout. Its LinearLayout root holds an EditText, a
 * RoundedImageView, an ImageView, four LinearLayouts, two RelativeLayouts, two SwitchButtons, six
 * TextViews, a RoundTextView and four plain Views. inflate builds the tree and hands its root to
 * bind, which resolves all twenty-two children in field order and stops at the first absent one.
 * Only a complete set reaches the private constructor, so every public field is non-null for the
 * binding's lifetime.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.welberex.base.view.RoundTextView;
import com.welberex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentStreamOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llFindLocation;

  /**
   * Despite its ll prefix, this field is declared and looked up as a RelativeLayout. The element
   * under R.id.ll_location must be a RelativeLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLocation;

  @NonNull
  public final LinearLayout llSetGoods;

  @NonNull
  public final LinearLayout llSetTheme;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * Both SwitchButtons are the com.kyleduo switchbutton class, not an android.widget switch, so
   * the layout must declare that class under both IDs for the assignments in bind to succeed.
   */
  @NonNull
  public final SwitchButton switchFindLocation;

  @NonNull
  public final SwitchButton switchShowLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTheme;

  /**
   * These four fields are typed only as View, so any widget under their IDs satisfies bind.
   * Callers get just the View API unless they cast.
   */
  @NonNull
  public final View viewLineFindLocation;

  @NonNull
  public final View viewLineLocation;

  @NonNull
  public final View viewSelectFindLocation;

  @NonNull
  public final View viewSelectShowLocation;

  /**
   * Called only from bind after every lookup has succeeded. Arguments arrive in alphabetical field
   * order and are stored unchanged.
   */
  private FragmentStreamOpenBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llFindLocation,
      @NonNull RelativeLayout llLocation, @NonNull LinearLayout llSetGoods,
      @NonNull LinearLayout llSetTheme, @NonNull RelativeLayout rlCover,
      @NonNull SwitchButton switchFindLocation, @NonNull SwitchButton switchShowLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvAgreement, @NonNull TextView tvGoods,
      @NonNull RoundTextView tvNext, @NonNull TextView tvO, @NonNull TextView tvSetTitle,
      @NonNull TextView tvTheme, @NonNull View viewLineFindLocation, @NonNull View viewLineLocation,
      @NonNull View viewSelectFindLocation, @NonNull View viewSelectShowLocation) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llAgreement = llAgreement;
    this.llFindLocation = llFindLocation;
    this.llLocation = llLocation;
    this.llSetGoods = llSetGoods;
    this.llSetTheme = llSetTheme;
    this.rlCover = rlCover;
    this.switchFindLocation = switchFindLocation;
    this.switchShowLocation = switchShowLocation;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvGoods = tvGoods;
    this.tvNext = tvNext;
    this.tvO = tvO;
    this.tvSetTitle = tvSetTitle;
    this.tvTheme = tvTheme;
    this.viewLineFindLocation = viewLineFindLocation;
    this.viewLineLocation = viewLineLocation;
    this.viewSelectFindLocation = viewSelectFindLocation;
    this.viewSelectShowLocation = viewSelectShowLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's LinearLayout root rather than
    // parent. attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamOpenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findViewById is generic, so the RoundedImageView type is checked only when the result is
      // assigned. A plain ImageView under R.id.iv_cover throws ClassCastException here instead of
      // being reported as missing.
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_find_location;
      LinearLayout llFindLocation = rootView.findViewById(id);
      if (llFindLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      RelativeLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_set_goods;
      LinearLayout llSetGoods = rootView.findViewById(id);
      if (llSetGoods == null) {
        break missingId;
      }

      id = R.id.ll_set_theme;
      LinearLayout llSetTheme = rootView.findViewById(id);
      if (llSetTheme == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.switch_find_location;
      SwitchButton switchFindLocation = rootView.findViewById(id);
      if (switchFindLocation == null) {
        break missingId;
      }

      id = R.id.switch_show_location;
      SwitchButton switchShowLocation = rootView.findViewById(id);
      if (switchShowLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = rootView.findViewById(id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.view_line_find_location;
      View viewLineFindLocation = rootView.findViewById(id);
      if (viewLineFindLocation == null) {
        break missingId;
      }

      id = R.id.view_line_location;
      View viewLineLocation = rootView.findViewById(id);
      if (viewLineLocation == null) {
        break missingId;
      }

      id = R.id.view_select_find_location;
      View viewSelectFindLocation = rootView.findViewById(id);
      if (viewSelectFindLocation == null) {
        break missingId;
      }

      id = R.id.view_select_show_location;
      View viewSelectShowLocation = rootView.findViewById(id);
      if (viewSelectShowLocation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Each argument is a local from the
      // checks above, and every one has been shown to be non-null.
      return new FragmentStreamOpenBinding((LinearLayout) rootView, etTitle, ivCover, ivDelete,
          llAgreement, llFindLocation, llLocation, llSetGoods, llSetTheme, rlCover,
          switchFindLocation, switchShowLocation, tvAddress, tvAgreement, tvGoods, tvNext, tvO,
          tvSetTitle, tvTheme, viewLineFindLocation, viewLineLocation, viewSelectFindLocation,
          viewSelectShowLocation);
    }
    // With twenty-two checks, only the first missing ID in lookup order is reported. For example,
    // if tv_goods and view_line_location are both absent, the message ends with the
    // package:id/tv_goods resource name, and view_line_location shows up only once tv_goods
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
