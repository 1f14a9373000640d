/*
 * Binds the activity_add_ress_list layout, exposing its LinearLayout root and four required
 * children, one of them a RecyclerView, as final fields. Both inflate overloads end in bind, which
 * checks each id in turn and builds the instance only when all four views exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityAddRessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView rlNewAddress;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ActivityAddRessListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout reTitle,
      @NonNull TextView rlNewAddress, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.reTitle = reTitle;
    this.rlNewAddress = rlNewAddress;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes the layout params; the
    // explicit addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_ress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRessListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by a break means one of the four lookups returned null; the normal exit
    // is the return inside it.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = rootView.findViewById(id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.rl_new_address;
      TextView rlNewAddress = rootView.findViewById(id);
      if (rlNewAddress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityAddRessListBinding((LinearLayout) rootView, ivTitleLeft, reTitle,
          rlNewAddress, rv);
    }
    // Reports a resource name, such as the one for rv when the RecyclerView is absent, rather than
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
