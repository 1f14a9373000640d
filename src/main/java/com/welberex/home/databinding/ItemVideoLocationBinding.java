/*
 * Binds the item_video_location layout, whose RelativeLayout root holds a required image view and
 * a required text view. Inflation feeds bind, which looks up background_iv and then see_num_tv and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class ItemVideoLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * An alias of the root view, not a child: bind assigns the same object here and to rootView.
   */
  @NonNull
  public final RelativeLayout itemVideoLoaction;

  @NonNull
  public final TextView seeNumTv;

  private ItemVideoLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull RelativeLayout itemVideoLoaction,
      @NonNull TextView seeNumTv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.itemVideoLoaction = itemVideoLoaction;
    this.seeNumTv = seeNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent contributes only layout params. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_video_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLocationBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background_iv;
      ImageView backgroundIv = rootView.findViewById(id);
      if (backgroundIv == null) {
        break missingId;
      }

      // Taken from the root itself, so there is nothing to check for null; the cast requires the
      // layout root to be a RelativeLayout.
      RelativeLayout itemVideoLoaction = (RelativeLayout) rootView;

      id = R.id.see_num_tv;
      TextView seeNumTv = rootView.findViewById(id);
      if (seeNumTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the same root object is passed twice, as rootView
      // and as itemVideoLoaction.
      return new ItemVideoLocationBinding((RelativeLayout) rootView, backgroundIv,
          itemVideoLoaction, seeNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
