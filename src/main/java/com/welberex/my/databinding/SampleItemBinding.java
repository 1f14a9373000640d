/*
 * Holds typed references to the root LinearLayout of R.layout.sample_item and to eight children:
 * six TextViews, a nested LinearLayout and a RecyclerView. inflate builds the tree and passes it
 * to bind, which checks all eight ids in declaration order and only then calls the private
 * constructor, so a binding never exists with a field unset. The RecyclerView is returned as
 * found; no adapter or layout manager is set here.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class SampleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkLogisticsTv;

  @NonNull
  public final TextView confirmReceiptTv;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView realPriceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter order must match the argument order in the call from bind. Several parameters
   * are TextViews, so swapping two of them would still compile and would silently mix up the
   * fields.
   */
  private SampleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkLogisticsTv, @NonNull TextView confirmReceiptTv,
      @NonNull LinearLayout llText, @NonNull TextView orderTimeTv, @NonNull TextView priceTv,
      @NonNull TextView realPriceTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.checkLogisticsTv = checkLogisticsTv;
    this.confirmReceiptTv = confirmReceiptTv;
    this.llText = llText;
    this.orderTimeTv = orderTimeTv;
    this.priceTv = priceTv;
    this.realPriceTv = realPriceTv;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sample_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id that was not
      // found. For example, if order_time_tv is absent, the three earlier lookups succeed and the
      // message names R.id.order_time_tv.
      id = R.id.check_logistics_tv;
      TextView checkLogisticsTv = (TextView) rootView.findViewById(id);
      if (checkLogisticsTv == null) {
        break missingId;
      }

      id = R.id.confirm_receipt_tv;
      TextView confirmReceiptTv = (TextView) rootView.findViewById(id);
      if (confirmReceiptTv == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = (TextView) rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.real_price_tv;
      TextView realPriceTv = (TextView) rootView.findViewById(id);
      if (realPriceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout; any other type throws
      // ClassCastException, not the NullPointerException below.
      return new SampleItemBinding((LinearLayout) rootView, checkLogisticsTv, confirmReceiptTv,
          llText, orderTimeTv, priceTv, realPriceTv, recyclerView, statusText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
