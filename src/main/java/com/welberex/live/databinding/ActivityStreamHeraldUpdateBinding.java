/*
 * Inflates or wraps the activity_stream_herald_update layout, whose root must be a LinearLayout,
 * and exposes its twenty-five id-bearing child views as public final fields. Callers either pass a
 * LayoutInflater to one of the inflate overloads, which build the view tree and hand it to bind,
 * or pass an existing tree straight to bind. bind looks up every view by id in a fixed order and
 * builds the binding only if all of them are found. The first absent id aborts with a
 * NullPointerException that names it. The resulting object holds no other state and makes no calls
 * on the views it references.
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

/**
 * Every field is final and assigned once in the private constructor, so the only way to get an
 * instance is through bind, either directly or by way of inflate.
 */
public final class ActivityStreamHeraldUpdateBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which returns it typed as
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llFindLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSetGoods;

  @NonNull
  public final LinearLayout llSetTheme;

  @NonNull
  public final LinearLayout llSetTime;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Both SwitchButton fields are typed to that library class, so the matching layout tags must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchFindLocation;

  @NonNull
  public final SwitchButton switchShowLocation;

  /**
   * Typed as ImageView here, while the maps binding binds the same R.id.title_back_tv as a
   * TextView, so each layout decides the widget type for a shared id name.
   */
  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final RoundTextView tvPublish;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineFindLocation;

  @NonNull
  public final View viewLineLocation;

  @NonNull
  public final View viewSelectFindLocation;

  @NonNull
  public final View viewSelectShowLocation;

  /**
   * Private and taking every view as an argument, so no instance can exist with a missing
   * reference; many parameters share a type, so the argument order in bind must match this list
   * exactly or views would land in the wrong fields without a compile error.
   */
  private ActivityStreamHeraldUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTitle, @NonNull RoundedImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llFindLocation, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSetGoods, @NonNull LinearLayout llSetTheme,
      @NonNull LinearLayout llSetTime, @NonNull TextView rightTv, @NonNull RelativeLayout rlCover,
      @NonNull RelativeLayout rlTitle, @NonNull SwitchButton switchFindLocation,
      @NonNull SwitchButton switchShowLocation, @NonNull ImageView titleBackTv,
      @NonNull TextView titleTv, @NonNull TextView tvAddress, @NonNull TextView tvGoods,
      @NonNull RoundTextView tvPublish, @NonNull TextView tvSetTitle, @NonNull TextView tvTheme,
      @NonNull TextView tvTime, @NonNull View viewLineFindLocation, @NonNull View viewLineLocation,
      @NonNull View viewSelectFindLocation, @NonNull View viewSelectShowLocation) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llFindLocation = llFindLocation;
    this.llLocation = llLocation;
    this.llSetGoods = llSetGoods;
    this.llSetTheme = llSetTheme;
    this.llSetTime = llSetTime;
    this.rightTv = rightTv;
    this.rlCover = rlCover;
    this.rlTitle = rlTitle;
    this.switchFindLocation = switchFindLocation;
    this.switchShowLocation = switchShowLocation;
    this.titleBackTv = titleBackTv;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvGoods = tvGoods;
    this.tvPublish = tvPublish;
    this.tvSetTitle = tvSetTitle;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
    this.viewLineFindLocation = viewLineFindLocation;
    this.viewLineLocation = viewLineLocation;
    this.viewSelectFindLocation = viewSelectFindLocation;
    this.viewSelectShowLocation = viewSelectShowLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call: the root view that bind received, stored as is.
    return rootView;
  }

  @NonNull
  public static ActivityStreamHeraldUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params by a parent, so the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamHeraldUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent
    // only supplies layout params and the inflater returns the layout's own root rather than the
    // parent; bind and its LinearLayout cast depend on getting that root.
    View root = inflater.inflate(R.layout.activity_stream_herald_update, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamHeraldUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error report, with id still holding the failing view's id. For example, if et_title and
    // iv_cover exist but iv_delete does not, the third check breaks out with id equal to
    // R.id.iv_delete and the message names iv_delete.
    missingId: {
      id = R.id.et_title;
      // findViewById searches rootView and all its descendants and returns the first match; its
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // throws ClassCastException here instead of the missing-view error.
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_find_location;
      LinearLayout llFindLocation = rootView.findViewById(id);
      if (llFindLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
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

      id = R.id.ll_set_time;
      LinearLayout llSetTime = rootView.findViewById(id);
      if (llSetTime == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      RoundTextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The root is cast to LinearLayout only after all twenty-five lookups succeed, so a root of
      // another type fails with ClassCastException rather than a missing-view message.
      return new ActivityStreamHeraldUpdateBinding((LinearLayout) rootView, etTitle, ivCover,
          ivDelete, llFindLocation, llLocation, llSetGoods, llSetTheme, llSetTime, rightTv, rlCover,
          rlTitle, switchFindLocation, switchShowLocation, titleBackTv, titleTv, tvAddress, tvGoods,
          tvPublish, tvSetTitle, tvTheme, tvTime, viewLineFindLocation, viewLineLocation,
          viewSelectFindLocation, viewSelectShowLocation);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable id/name instead of a raw integer; an id unknown to these resources
    // makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // bind catches nothing, so this exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
