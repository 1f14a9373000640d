/*
 * Binds the eleven views of the popup_invoice layout to non-null fields. These are a rounded enter
 * button, four type buttons, a close image, an info block, a line and three text labels. The
 * inflate overloads inflate the layout and hand the root to bind. bind searches the tree for each
 * id in a fixed order and either builds the binding from every view it found or throws, naming the
 * first absent id. getRoot returns the root as a LinearLayout, so the layout's top element must be
 * of that type.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class PopupInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnEnter;

  @NonNull
  public final TextView btnType1;

  @NonNull
  public final TextView btnType2;

  @NonNull
  public final TextView btnType3;

  @NonNull
  public final TextView btnType4;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textCompay;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTitle;

  private PopupInvoiceBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnEnter,
      @NonNull TextView btnType1, @NonNull TextView btnType2, @NonNull TextView btnType3,
      @NonNull TextView btnType4, @NonNull ImageView imgClosed, @NonNull LinearLayout layoutInfo,
      @NonNull View line, @NonNull TextView textCompay, @NonNull TextView textPhone,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.imgClosed = imgClosed;
    this.layoutInfo = layoutInfo;
    this.line = line;
    this.textCompay = textCompay;
    this.textPhone = textPhone;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. The root is attached in the next step, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and leaves id set to the lookup that
    // returned null. The error below is built from that id.
    missingId: {
      id = R.id.btn_enter;
      RoundTextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      // The four type buttons are checked in the order 1 to 4. If type2 and type3 are both
      // missing, only btn_type2 is reported, because the search stops at the first gap.
      id = R.id.btn_type1;
      TextView btnType1 = rootView.findViewById(id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type2;
      TextView btnType2 = rootView.findViewById(id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type3;
      TextView btnType3 = rootView.findViewById(id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type4;
      TextView btnType4 = rootView.findViewById(id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Because this field is typed as a plain View, any view type carrying the line id is
      // accepted without a cast failure.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_compay;
      TextView textCompay = rootView.findViewById(id);
      if (textCompay == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // All eleven lookups must have succeeded to reach this point. The arguments follow the
      // constructor's parameter order.
      return new PopupInvoiceBinding((LinearLayout) rootView, btnEnter, btnType1, btnType2,
          btnType3, btnType4, imgClosed, layoutInfo, line, textCompay, textPhone, textTitle);
    }
    // getResourceName converts the missing id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
