/*
 * Binds recyclerview_empty_view: a LinearLayout root with a required image view and a required
 * text view. bind looks both up in order and throws, naming the first one absent.
 */
package com.welberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.R;

public final class RecyclerviewEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id; bind fails before construction if it is missing.
   */
  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvContent;

  private RecyclerviewEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go image first, then text; the first one missing stops the block with its id kept.
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // For example, with the image present but tv_content missing, id holds the id of tv_content
      // and the message names it.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast runs only after both children are found.
      return new RecyclerviewEmptyViewBinding((LinearLayout) rootView, ivEmptyImage, tvContent);
    }
    // getResourceName gives the package:type/name form of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
