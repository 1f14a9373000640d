/*
 * Binds the dialog_stream_explain_goods layout's views to typed fields so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout and then call bind; a view
 * that is already inflated can go straight to bind. bind looks up ten child views in a fixed
 * order, and the constructor runs only when every lookup succeeds, so every public field of an
 * instance is non-null.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class DialogStreamExplainGoodsBinding implements ViewBinding {
  /**
   * The LinearLayout root is private and is exposed only through getRoot, unlike the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollView containerSv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final TextView tvLead;

  @NonNull
  public final TextView tvSort;

  private DialogStreamExplainGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull ScrollView containerSv,
      @NonNull ImageView ivClose, @NonNull ImageView ivSort, @NonNull RelativeLayout llLoading,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull AppCompatTextView tvGoodsNum,
      @NonNull TextView tvLead, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.container = container;
    this.containerSv = containerSv;
    this.ivClose = ivClose;
    this.ivSort = ivSort;
    this.llLoading = llLoading;
    this.rv = rv;
    this.tv = tv;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLead = tvLead;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreamExplainGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreamExplainGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the root is added below instead, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_stream_explain_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreamExplainGoodsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw, so
    // only the first missing ID in lookup order is reported.
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class fails the cast with ClassCastException, not with this method's message.
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_sv;
      ScrollView containerSv = (ScrollView) rootView.findViewById(id);
      if (containerSv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = (ImageView) rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      RelativeLayout llLoading = (RelativeLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      AppCompatTextView tvGoodsNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_lead;
      TextView tvLead = (TextView) rootView.findViewById(id);
      if (tvLead == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails after all ten
      // children were found.
      return new DialogStreamExplainGoodsBinding((LinearLayout) rootView, container, containerSv,
          ivClose, ivSort, llLoading, rv, tv, tvGoodsNum, tvLead, tvSort);
    }
    // Turns the numeric ID into its resource name, for example com.welberex.live:id/iv_sort, so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
