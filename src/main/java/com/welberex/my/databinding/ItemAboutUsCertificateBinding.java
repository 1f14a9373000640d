/*
 * Exposes the three children of the item_about_us_certificate layout, an ImageView and two
 * TextViews under a RelativeLayout root, as final typed fields. inflate builds the layout and
 * delegates to bind. bind looks up iv, tv and tv_content in that order and throws naming the first
 * one not found.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemAboutUsCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  private ItemAboutUsCertificateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView after inflation, so bind always gets the item's
    // RelativeLayout root. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_about_us_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsCertificateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies exactly which lookup
    // came back null.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new ItemAboutUsCertificateBinding((RelativeLayout) rootView, iv, tv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
