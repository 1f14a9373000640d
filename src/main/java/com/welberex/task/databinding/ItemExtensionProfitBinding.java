/*
 * Wraps the item_extension_profit layout under a LinearLayout root and exposes four required
 * TextViews as fields. Either inflate overload builds the tree and forwards its root to bind. bind
 * looks up each TextView by id and constructs the instance only when every one is found, so a
 * returned binding never holds a null field.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ItemExtensionProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthProfitTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView todayProfitTv;

  @NonNull
  public final TextView totalProfitTv;

  private ItemExtensionProfitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthProfitTv, @NonNull TextView nameTv, @NonNull TextView todayProfitTv,
      @NonNull TextView totalProfitTv) {
    this.rootView = rootView;
    this.monthProfitTv = monthProfitTv;
    this.nameTv = nameTv;
    this.todayProfitTv = todayProfitTv;
    this.totalProfitTv = totalProfitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtensionProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtensionProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the view is added by hand below so inflate's return
    // stays the row root. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_extension_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtensionProfitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Checked in the order month_profit_tv, name_tv, today_profit_tv, total_profit_tv. For
    // example, if name_tv is missing, the two later ids are never looked up.
    missingId: {
      id = R.id.month_profit_tv;
      TextView monthProfitTv = rootView.findViewById(id);
      if (monthProfitTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.today_profit_tv;
      TextView todayProfitTv = rootView.findViewById(id);
      if (todayProfitTv == null) {
        break missingId;
      }

      id = R.id.total_profit_tv;
      TextView totalProfitTv = rootView.findViewById(id);
      if (totalProfitTv == null) {
        break missingId;
      }

      return new ItemExtensionProfitBinding((LinearLayout) rootView, monthProfitTv, nameTv,
          todayProfitTv, totalProfitTv);
    }
    // The failing id becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
