/*
 * Wraps an inflated dialog_share_comment layout, whose root must be a RelativeLayout, and exposes
 * its card, image, container and text views as public final fields. inflate creates the view tree
 * and passes it to bind, and bind may also be called directly on an existing tree. bind looks up
 * each child by ID in a fixed order and builds the holder only if all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. After construction the
 * fields never change, so callers can read them freely for the life of the view.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;
import com.welberex.my.view.SquareRoundImageView;

/**
 * Holds no state beyond the root and the child references passed to the private constructor, which
 * only bind calls.
 */
public final class DialogShareCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flTop;

  /**
   * iv1 through iv6 and ivGoodsPic are looked up as SquareRoundImageView, so if the layout
   * declares one of these IDs with another class, the assignment in bind throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SquareRoundImageView iv1;

  @NonNull
  public final SquareRoundImageView iv2;

  @NonNull
  public final SquareRoundImageView iv3;

  @NonNull
  public final SquareRoundImageView iv4;

  @NonNull
  public final SquareRoundImageView iv5;

  @NonNull
  public final SquareRoundImageView iv6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final SquareRoundImageView ivGoodsPic;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final LinearLayout llPic2;

  @NonNull
  public final LinearLayout llPic3;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final LinearLayout tvBtnFriend;

  @NonNull
  public final LinearLayout tvBtnSave;

  @NonNull
  public final LinearLayout tvBtnWechat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOprice;

  /**
   * Looked up as TypefaceTextView, so the layout must declare tv_price with that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvPrice;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, and bind passes its
   * argument list in that order.
   */
  private DialogShareCommentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flTop, @NonNull SquareRoundImageView iv1,
      @NonNull SquareRoundImageView iv2, @NonNull SquareRoundImageView iv3,
      @NonNull SquareRoundImageView iv4, @NonNull SquareRoundImageView iv5,
      @NonNull SquareRoundImageView iv6, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull SquareRoundImageView ivGoodsPic, @NonNull ImageView ivWing,
      @NonNull LinearLayout llPic2, @NonNull LinearLayout llPic3, @NonNull LinearLayout shareView,
      @NonNull LinearLayout tvBtnFriend, @NonNull LinearLayout tvBtnSave,
      @NonNull LinearLayout tvBtnWechat, @NonNull TextView tvComment,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOprice,
      @NonNull TypefaceTextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flTop = flTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivGoodsPic = ivGoodsPic;
    this.ivWing = ivWing;
    this.llPic2 = llPic2;
    this.llPic3 = llPic3;
    this.shareView = shareView;
    this.tvBtnFriend = tvBtnFriend;
    this.tvBtnSave = tvBtnSave;
    this.tvBtnWechat = tvBtnWechat;
    this.tvComment = tvComment;
    this.tvGoodsName = tvGoodsName;
    this.tvOprice = tvOprice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, which keeps the returned root the
    // inflated layout itself; attaching happens in the next step, and a true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still holds the ID that failed;
    // findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv1;
      SquareRoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      SquareRoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      SquareRoundImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      SquareRoundImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      SquareRoundImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      SquareRoundImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      SquareRoundImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = rootView.findViewById(id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.ll_pic2;
      LinearLayout llPic2 = rootView.findViewById(id);
      if (llPic2 == null) {
        break missingId;
      }

      id = R.id.ll_pic3;
      LinearLayout llPic3 = rootView.findViewById(id);
      if (llPic3 == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_btn_friend;
      LinearLayout tvBtnFriend = rootView.findViewById(id);
      if (tvBtnFriend == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      LinearLayout tvBtnSave = rootView.findViewById(id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_btn_wechat;
      LinearLayout tvBtnWechat = rootView.findViewById(id);
      if (tvBtnWechat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_oprice;
      TextView tvOprice = rootView.findViewById(id);
      if (tvOprice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the bound view is not a RelativeLayout,
      // even after every child lookup succeeded.
      return new DialogShareCommentBinding((RelativeLayout) rootView, cardView, flTop, iv1, iv2,
          iv3, iv4, iv5, iv6, ivClose, ivCode, ivGoodsPic, ivWing, llPic2, llPic3, shareView,
          tvBtnFriend, tvBtnSave, tvBtnWechat, tvComment, tvGoodsName, tvOprice, tvPrice);
    }
    // For example, if iv4 is absent, the lookups for cardView through iv3 succeed, id holds
    // R.id.iv4, and the exception message ends with the resource name in the form package:id/iv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
