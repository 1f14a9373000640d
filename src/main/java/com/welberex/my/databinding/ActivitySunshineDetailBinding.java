/*
 * Holds typed references to the views of the activity_sunshine_detail layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload, which ends in bind,
 * or pass an already inflated root straight to bind. bind looks up nine child views by ID and
 * builds the object only when every one is present. Otherwise it throws, naming the first ID it
 * could not find. All fields are final, so each instance stays tied to the single view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;

public final class ActivitySunshineDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llTitleLeft;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as the project's TextDrawable, so bind casts the view found under tv_date to that
   * class. Any other class there fails with ClassCastException.
   */
  @NonNull
  public final TextDrawable tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Private, so instances come only from bind, which passes non-null views all taken from the same
   * tree.
   */
  private ActivitySunshineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llStock, @NonNull LinearLayout llTitleLeft,
      @NonNull RecyclerView recyclerView, @NonNull TextDrawable tvDate, @NonNull TextView tvName,
      @NonNull TextView tvStockNum) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.ivTitleLeft = ivTitleLeft;
    this.llDate = llDate;
    this.llStock = llStock;
    this.llTitleLeft = llTitleLeft;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStockNum = tvStockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySunshineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunshineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout params for the root, and inflate
    // returns the layout's own root rather than the parent. bind needs that root. Attaching is
    // done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sunshine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs. findViewById searches rootView and its
   * descendants and returns the first match.
   */
  @NonNull
  public static ActivitySunshineDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently tried, so after a break it names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the exception. Example: if btn_recharge and iv_title_left are found but ll_date
    // is not, id equals R.id.ll_date when control leaves the block.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = (TextView) rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = (LinearLayout) rootView.findViewById(id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_title_left;
      LinearLayout llTitleLeft = (LinearLayout) rootView.findViewById(id);
      if (llTitleLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextDrawable tvDate = (TextDrawable) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = (TextView) rootView.findViewById(id);
      if (tvStockNum == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySunshineDetailBinding((LinearLayout) rootView, btnRecharge, ivTitleLeft,
          llDate, llStock, llTitleLeft, recyclerView, tvDate, tvName, tvStockNum);
    }
    // getResourceName gives the ID's full package:type/entry name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
