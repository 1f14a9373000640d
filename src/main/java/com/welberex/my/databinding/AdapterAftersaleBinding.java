/*
 * Binds the adapter_aftersale layout, whose root is a CardView, into a holder of final view
 * references, one for each child found by id plus the root. Control runs from inflate to bind to
 * the private constructor. bind throws a NullPointerException naming the first child it cannot
 * find. Passing a parent with attachToParent set to false gives the root layout params from that
 * parent while leaving it detached.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterAftersaleBinding implements ViewBinding {
  /**
   * The same CardView as rootlyout, because both are set from the one root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The declared type is the rounded image view class from com.makeramen.roundedimageview. The
   * img_pic view in the layout must be that class or a subclass, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final CardView rootlyout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textReturntag;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only source of instances. bind passes the root twice, once as rootView
   * and once as rootlyout.
   */
  private AdapterAftersaleBinding(@NonNull CardView rootView, @NonNull TextView btnRed,
      @NonNull ImageView imgIcon, @NonNull RoundedImageView imgPic,
      @NonNull LinearLayout layoutShop, @NonNull CardView rootlyout, @NonNull TextView textCount,
      @NonNull TextView textMoney, @NonNull TextView textName, @NonNull TextView textNum,
      @NonNull TextView textPrice, @NonNull TextView textReturntag, @NonNull TextView textShop,
      @NonNull TextView textStatus, @NonNull TextView tvSales, @NonNull TextView tvSpecification,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRed = btnRed;
    this.imgIcon = imgIcon;
    this.imgPic = imgPic;
    this.layoutShop = layoutShop;
    this.rootlyout = rootlyout;
    this.textCount = textCount;
    this.textMoney = textMoney;
    this.textName = textName;
    this.textNum = textNum;
    this.textPrice = textPrice;
    this.textReturntag = textReturntag;
    this.textShop = textShop;
    this.textStatus = textStatus;
    this.tvSales = tvSales;
    this.tvSpecification = tvSpecification;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_aftersale, parent, false);
    // A null parent with this flag set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 15 id lookups in order, each one searching rootView and all its descendants. rootlyout is
   * the root itself and needs no lookup. Any lookup that returns null breaks out of the block at
   * once.
   */
  @NonNull
  public static AdapterAftersaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_red;
      TextView btnRed = rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a CardView therefore throws a
      // ClassCastException before text_count and the later ids are checked.
      CardView rootlyout = (CardView) rootView;

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_returntag;
      TextView textReturntag = rootView.findViewById(id);
      if (textReturntag == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so rootView and rootlyout end up as
      // one CardView.
      return new AdapterAftersaleBinding((CardView) rootView, btnRed, imgIcon, imgPic, layoutShop,
          rootlyout, textCount, textMoney, textName, textNum, textPrice, textReturntag, textShop,
          textStatus, tvSales, tvSpecification, tvTime);
    }
    // id still holds the id of the failed lookup. For example, if text_price is absent, the
    // lookups stop after text_num succeeds and the message names id/text_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
