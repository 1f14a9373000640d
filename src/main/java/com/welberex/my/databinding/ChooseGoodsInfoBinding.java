/*
 * Inflates the choose_goods_info layout and holds typed references to its FrameLayout root and
 * thirteen views found by id. These are three ImageViews and a RoundTextView with btn names, a
 * RoundedImageView, two RecyclerViews and six text views, one of them a TypefaceTextView. inflate
 * creates the tree, optionally attaches it and hands it to bind. bind checks every id in a fixed
 * order, so a caller gets either all thirteen fields non-null or an exception naming the first
 * missing id. Nothing here sets adapters, text or listeners on these views.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChooseGoodsInfoBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnClosed;

  @NonNull
  public final RoundTextView btnEnter;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final TextView itemSize;

  /**
   * rlSize and rlv1 come from separate ids, and nothing in this class gives either one an adapter
   * or a layout manager.
   */
  @NonNull
  public final RecyclerView rlSize;

  @NonNull
  public final RecyclerView rlv1;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TypefaceTextView tvPrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvWing;

  private ChooseGoodsInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnClosed, @NonNull RoundTextView btnEnter, @NonNull ImageView btnReduce,
      @NonNull RoundedImageView imgPic, @NonNull TextView itemSize, @NonNull RecyclerView rlSize,
      @NonNull RecyclerView rlv1, @NonNull TextView textNum, @NonNull TypefaceTextView tvPrice,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitleTip, @NonNull TextView tvWing) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClosed = btnClosed;
    this.btnEnter = btnEnter;
    this.btnReduce = btnReduce;
    this.imgPic = imgPic;
    this.itemSize = itemSize;
    this.rlSize = rlSize;
    this.rlv1 = rlv1;
    this.textNum = textNum;
    this.tvPrice = tvPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitleTip = tvTitleTip;
    this.tvWing = tvWing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to build params from. Pass
    // a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in field order. For example, if btn_enter and tv_wing are both
    // missing, the checks stop after btn_enter, the third lookup, and the exception names
    // btn_enter without looking at the rest.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_closed;
      ImageView btnClosed = rootView.findViewById(id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      RoundTextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RecyclerView rlSize = rootView.findViewById(id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rlv1;
      RecyclerView rlv1 = rootView.findViewById(id);
      if (rlv1 == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The declared TypefaceTextView type casts the found view, so a plain TextView under
      // tv_price would throw ClassCastException instead of the missing-view error.
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = rootView.findViewById(id);
      if (tvWing == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups pass, so a wrong root type shows
      // up as a ClassCastException here.
      return new ChooseGoodsInfoBinding((FrameLayout) rootView, btnAdd, btnClosed, btnEnter,
          btnReduce, imgPic, itemSize, rlSize, rlv1, textNum, tvPrice, tvTitle1, tvTitleTip, tvWing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the package:id/name form of the
    // first absent id, as returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
