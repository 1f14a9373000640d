/*
 * Holds typed references for the item_recommend_new_zone layout: a plain image, two rounded
 * images, two LinearLayout sections and two price texts, all under a LinearLayout root. The fields
 * come in numbered pairs, with imageView1, llNewZone1 and tvPrice1 alongside their counterparts
 * ending in 2. inflate builds the tree and delegates to bind, which looks up all seven children
 * and creates the holder only when every one is present.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendNewZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView imageView1;

  @NonNull
  public final RoundedImageView imageView2;

  @NonNull
  public final LinearLayout llNewZone1;

  @NonNull
  public final LinearLayout llNewZone2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  private ItemRecommendNewZoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundedImageView imageView1, @NonNull RoundedImageView imageView2,
      @NonNull LinearLayout llNewZone1, @NonNull LinearLayout llNewZone2,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.llNewZone1 = llNewZone1;
    this.llNewZone2 = llNewZone2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendNewZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params on the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done by addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_new_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewZoneBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, each writing its id first. A break at the fourth leaves id equal
    // to R.id.ll_new_zone_1 for the error message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      RoundedImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      RoundedImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_new_zone_1;
      LinearLayout llNewZone1 = rootView.findViewById(id);
      if (llNewZone1 == null) {
        break missingId;
      }

      id = R.id.ll_new_zone_2;
      LinearLayout llNewZone2 = rootView.findViewById(id);
      if (llNewZone2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemRecommendNewZoneBinding((LinearLayout) rootView, imageView, imageView1,
          imageView2, llNewZone1, llNewZone2, tvPrice1, tvPrice2);
    }
    // getResourceName resolves the stored id through the root's Resources, so the exception shows
    // a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
