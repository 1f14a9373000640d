/*
 * Binds the item_shop_evaluate layout, whose root is a RelativeLayout, to seventeen typed child
 * views: six images, a header image, a level icon, a star layout, two image rows, two TextDrawable
 * views and four text views. Both inflate overloads end in bind. bind looks the children up in
 * declaration order, stops at the first absent one, and builds the instance only when all
 * seventeen are found.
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

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.welberex.my.view.CommentStarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShopEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv1 to iv6 share one type and are looked up in numeric order, so bind reports the
   * lowest-numbered one that is absent.
   */
  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final RoundedImageView iv4;

  @NonNull
  public final RoundedImageView iv5;

  @NonNull
  public final RoundedImageView iv6;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CommentStarLayout layoutStar;

  /**
   * llPic1 and llPic2 are held as plain LinearLayouts. bind only locates them and does not check
   * what they contain.
   */
  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llPic2;

  /**
   * The type is the project's TextDrawable view, looked up by ID like any other child. bind makes
   * no further calls on it.
   */
  @NonNull
  public final TextDrawable tvBtnFav;

  @NonNull
  public final TextDrawable tvBtnShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Eighteen parameters, many of the same type. An argument swapped in bind's call still compiles
   * and binds the wrong view, so the order must follow the field order.
   */
  private ItemShopEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView iv1,
      @NonNull RoundedImageView iv2, @NonNull RoundedImageView iv3,
      @NonNull RoundedImageView iv4, @NonNull RoundedImageView iv5,
      @NonNull RoundedImageView iv6, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivLevel, @NonNull CommentStarLayout layoutStar,
      @NonNull LinearLayout llPic1, @NonNull LinearLayout llPic2, @NonNull TextDrawable tvBtnFav,
      @NonNull TextDrawable tvBtnShare, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.layoutStar = layoutStar;
    this.llPic1 = llPic1;
    this.llPic2 = llPic2;
    this.tvBtnFav = tvBtnFav;
    this.tvBtnShare = tvBtnShare;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller has to insert the root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. The explicit addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the current lookup, so a break leaves it naming the absent view.
    // With tv_time missing, for example, the thrown message ends in id/tv_time.
    missingId: {
      id = R.id.iv1;
      RoundedImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundedImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundedImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RoundedImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      RoundedImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      RoundedImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layout_star;
      CommentStarLayout layoutStar = rootView.findViewById(id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.ll_pic1;
      LinearLayout llPic1 = rootView.findViewById(id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.ll_pic2;
      LinearLayout llPic2 = rootView.findViewById(id);
      if (llPic2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_fav;
      TextDrawable tvBtnFav = rootView.findViewById(id);
      if (tvBtnFav == null) {
        break missingId;
      }

      id = R.id.tv_btn_share;
      TextDrawable tvBtnShare = rootView.findViewById(id);
      if (tvBtnShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws ClassCastException.
      return new ItemShopEvaluateBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6,
          ivHeader, ivLevel, layoutStar, llPic1, llPic2, tvBtnFav, tvBtnShare, tvContent, tvName,
          tvSize, tvTime);
    }
    // getResourceName converts the numeric ID into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
