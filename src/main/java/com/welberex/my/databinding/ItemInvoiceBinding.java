/*
 * Binds the views of the item_invoice layout, rooted at a SwipeMenuLayout, to six final public
 * fields. The inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on an existing root. bind looks up each id in a fixed order and builds the instance only
 * after all six are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlInvoiceContainer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDelete;

  /**
   * Nothing is checked here; the arguments are non-null only because bind is the sole caller.
   */
  private ItemInvoiceBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llImg, @NonNull RelativeLayout rlInvoiceContainer,
      @NonNull TextView tvCode, @NonNull TextView tvCompany, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llImg = llImg;
    this.rlInvoiceContainer = rlInvoiceContainer;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent instead of the inflated root,
    // so false is passed and attaching is done with addView; a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the id whose lookup failed, and the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = (LinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rl_invoice_container;
      RelativeLayout rlInvoiceContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a SwipeMenuLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new ItemInvoiceBinding((SwipeMenuLayout) rootView, ivEdit, llImg, rlInvoiceContainer,
          tvCode, tvCompany, tvDelete);
    }
    // Example: if tv_code is absent, the lookups for iv_edit, ll_img and rl_invoice_container
    // succeed, the break fires with id equal to R.id.tv_code, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
