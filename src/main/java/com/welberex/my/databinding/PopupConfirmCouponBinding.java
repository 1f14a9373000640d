/*
 * Binds the views of the popup_confirm_coupon layout to typed, non-null fields so callers can
 * reach them without doing their own lookups. A caller either passes an already inflated tree to
 * bind, or calls one of the inflate overloads, which inflate the layout and then hand its root to
 * bind. bind looks up each required child by id in a fixed order. It either builds the binding
 * from all six views or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it to that type once every lookup succeeds.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class PopupConfirmCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnEnter;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopupConfirmCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnEnter, @NonNull FrameLayout flTitle,
      @NonNull ImageView imgClosed, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.flTitle = flTitle;
    this.imgClosed = imgClosed;
    this.line = line;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes only take effect once the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater create layout params that suit
    // the parent, and leaves the adding to the step below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_confirm_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmCouponBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // skips the return. For example, if btn_enter is found but fl_title is not, id is
    // R.id.fl_title when the throw below runs.
    missingId: {
      id = R.id.btn_enter;
      RoundTextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupConfirmCouponBinding((RelativeLayout) rootView, btnEnter, flTitle, imgClosed,
          line, rv, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
