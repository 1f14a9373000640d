/*
 * Inflates the black_list_item layout and holds typed references to its LinearLayout root, a plain
 * View, a CircleImageView from the hdodenhof library and two TextViews. bind finds the four by id
 * in order and either returns a full binding or throws, naming the first id it could not find.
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

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so whatever widget carries bottom_view satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private BlackListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull CircleImageView iv, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.iv = iv;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. Inflating
    // with attach set to false first keeps the returned view the new root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv;
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new BlackListItemBinding((LinearLayout) rootView, bottomView, iv, tvFollow, tvName);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
