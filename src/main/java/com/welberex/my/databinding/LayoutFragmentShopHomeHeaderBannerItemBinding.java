/*
 * Holds typed references to the views of the layout_fragment_shop_home_header_banner_item layout,
 * whose root must be a CardView rather than a LinearLayout. The inflate overloads inflate that
 * layout and pass its root to bind, and bind can also wrap an existing view. bind looks up six
 * children by id in a fixed order and throws on the first missing one. Because of this, a built
 * instance holds every view.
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

import com.welberex.common.view.ETextView;
import com.welberex.my.R;

public final class LayoutFragmentShopHomeHeaderBannerItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind; getRoot returns it with its CardView type, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llStatusLiving;

  @NonNull
  public final TextView tvNotice;

  /**
   * findViewById's result is cast to ETextView in bind, so a tv_title view of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ETextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded.
   */
  private LayoutFragmentShopHomeHeaderBannerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llStatusLiving, @NonNull TextView tvNotice,
      @NonNull ETextView tvTitle, @NonNull TextView tvWatch, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.llStatusLiving = llStatusLiving;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentShopHomeHeaderBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentShopHomeHeaderBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater give the root layout params; attaching is done below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fragment_shop_home_header_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentShopHomeHeaderBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_status_living;
      LinearLayout llStatusLiving = rootView.findViewById(id);
      if (llStatusLiving == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ETextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException if the layout root is some
      // other view type.
      return new LayoutFragmentShopHomeHeaderBannerItemBinding((CardView) rootView, iv,
          llStatusLiving, tvNotice, tvTitle, tvWatch, tvWatchNum);
    }
    // Reached only through a break; for example, if tv_notice and tv_watch_num are both absent,
    // tv_notice is reported because it is looked up first and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
