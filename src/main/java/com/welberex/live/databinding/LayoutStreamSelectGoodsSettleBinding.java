/*
 * Inflates the settle bar layout straight into a caller's container and exposes its five child
 * views as fields, with that container serving as the root. inflate adds the layout's views to
 * parent and then calls bind on parent, so every lookup searches parent's whole hierarchy. bind
 * stops at the first id it cannot find and throws an exception naming it.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.live.R;

import java.util.Objects;

public final class LayoutStreamSelectGoodsSettleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final RoundTextView tvSure;

  @NonNull
  public final TextView tvTotalCount;

  private LayoutStreamSelectGoodsSettleBinding(@NonNull View rootView,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectCount, @NonNull TextView tvSplit,
      @NonNull RoundTextView tvSure, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCount = tvSelectCount;
    this.tvSplit = tvSplit;
    this.tvSure = tvSure;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreamSelectGoodsSettleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so they are already in place when
    // bind runs.
    inflater.inflate(R.layout.layout_stream_select_goods_settle, parent);
    // Binding against parent makes getRoot return the caller's container, and the lookups also see
    // any views parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutStreamSelectGoodsSettleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = rootView.findViewById(id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      RoundTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new LayoutStreamSelectGoodsSettleBinding(rootView, tvSelectAll, tvSelectCount, tvSplit,
          tvSure, tvTotalCount);
    }
    // Example: if tv_select_all and tv_select_count are found but tv_split is not, id still holds
    // tv_split's id here, and the message ends with its full resource name in package:id/tv_split
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
