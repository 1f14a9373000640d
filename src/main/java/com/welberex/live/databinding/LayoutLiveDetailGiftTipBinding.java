/*
 * Binds the children of the layout_live_detail_gift_tip layout by inflating it straight into a
 * given parent and treating that parent as the root. inflate adds the layout's views to the
 * parent. bind then searches the parent for seven required ids, casts each one and passes them to
 * the private constructor; the first missing id ends in a NullPointerException naming it. There is
 * no parentless inflate, and getRoot returns the parent itself.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;
import com.welberex.live.view.MaxWidthTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLiveDetailGiftTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TypefaceTextView tvMulti;

  @NonNull
  public final MaxWidthTextView tvName;

  @NonNull
  public final TypefaceTextView tvNum;

  private LayoutLiveDetailGiftTipBinding(@NonNull View rootView, @NonNull CircleImageView iv,
      @NonNull ImageView ivGift, @NonNull LinearLayout llText, @NonNull TextView tvInfo,
      @NonNull TypefaceTextView tvMulti, @NonNull MaxWidthTextView tvName,
      @NonNull TypefaceTextView tvNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGift = ivGift;
    this.llText = llText;
    this.tvInfo = tvInfo;
    this.tvMulti = tvMulti;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDetailGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root, so a null parent would leave the inflated views with nowhere to
    // attach and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the views and returns parent
    // rather than the new views, so the binding root is parent. Each call adds another copy of the
    // layout's views.
    inflater.inflate(R.layout.layout_live_detail_gift_tip, parent);
    // findViewById searches all of parent, so these ids must be unique within it for the lookups
    // to hit the just-inflated views.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveDetailGiftTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      CircleImageView iv = (CircleImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = (LinearLayout) rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TypefaceTextView tvMulti = (TypefaceTextView) rootView.findViewById(id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaxWidthTextView tvName = (MaxWidthTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TypefaceTextView tvNum = (TypefaceTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new LayoutLiveDetailGiftTipBinding(rootView, iv, ivGift, llText, tvInfo, tvMulti,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
