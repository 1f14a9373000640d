/*
 * Holds typed references to the nine child views of the income_item layout: three CircleImageViews
 * and six TextViews under a LinearLayout root. Either inflate overload builds the layout and
 * forwards its root to bind. bind looks each child up in a fixed order and builds the object only
 * when all nine are found. The fields are final and set once in the private constructor, so an
 * instance stays tied to the tree it was bound to. A different tree needs a new bind call.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CircleImageView imgCalc;

  @NonNull
  public final TextView isCalc;

  @NonNull
  public final TextView issueTime;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvName;

  private IncomeItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull CircleImageView headImage,
      @NonNull CircleImageView imgCalc, @NonNull TextView isCalc, @NonNull TextView issueTime,
      @NonNull TextView tvCredit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.headImage = headImage;
    this.imgCalc = imgCalc;
    this.isCalc = isCalc;
    this.issueTime = issueTime;
    this.tvCredit = tvCredit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container, such as building a detached row; same as inflate(inflater,
    // null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding always wraps the item's own LinearLayout root. The
    // manual addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from goods_image first to tv_name last. If two views are absent, the exception
    // names the earlier one: with both goods_num and is_calc missing, id is left at goods_num.
    missingId: {
      id = R.id.goods_image;
      CircleImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.img_calc;
      CircleImageView imgCalc = rootView.findViewById(id);
      if (imgCalc == null) {
        break missingId;
      }

      id = R.id.is_calc;
      TextView isCalc = rootView.findViewById(id);
      if (isCalc == null) {
        break missingId;
      }

      id = R.id.issue_time;
      TextView issueTime = rootView.findViewById(id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a LinearLayout.
      return new IncomeItemBinding((LinearLayout) rootView, goodsImage, goodsName, goodsNum,
          headImage, imgCalc, isCalc, issueTime, tvCredit, tvName);
    }
    // Converts the failing numeric ID to its resource name before throwing, so the message shows
    // the ID as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
