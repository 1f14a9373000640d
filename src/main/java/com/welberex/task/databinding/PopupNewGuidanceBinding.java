/*
 * Inflates or wraps the popup_new_guidance layout and holds four ImageViews, yindao_iv1 through
 * yindao_iv4, beside its RelativeLayout root. bind looks them up in numeric order and returns only
 * once all four exist; otherwise it throws with the first missing id. The inflate overloads differ
 * only in whether a parent is supplied and attached.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupNewGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yindaoIv1;

  @NonNull
  public final ImageView yindaoIv2;

  @NonNull
  public final ImageView yindaoIv3;

  @NonNull
  public final ImageView yindaoIv4;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private PopupNewGuidanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView yindaoIv1,
      @NonNull ImageView yindaoIv2, @NonNull ImageView yindaoIv3, @NonNull ImageView yindaoIv4) {
    this.rootView = rootView;
    this.yindaoIv1 = yindaoIv1;
    this.yindaoIv2 = yindaoIv2;
    this.yindaoIv3 = yindaoIv3;
    this.yindaoIv4 = yindaoIv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attachment, if asked for,
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.popup_new_guidance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewGuidanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go from 1 to 4. If yindao_iv3 is the first absent view, id ends at R.id.yindao_iv3
      // even when yindao_iv4 is also missing.
      id = R.id.yindao_iv1;
      ImageView yindaoIv1 = rootView.findViewById(id);
      if (yindaoIv1 == null) {
        break missingId;
      }

      id = R.id.yindao_iv2;
      ImageView yindaoIv2 = rootView.findViewById(id);
      if (yindaoIv2 == null) {
        break missingId;
      }

      id = R.id.yindao_iv3;
      ImageView yindaoIv3 = rootView.findViewById(id);
      if (yindaoIv3 == null) {
        break missingId;
      }

      id = R.id.yindao_iv4;
      ImageView yindaoIv4 = rootView.findViewById(id);
      if (yindaoIv4 == null) {
        break missingId;
      }

      // The root is cast, so a top view that is not a RelativeLayout throws ClassCastException
      // here.
      return new PopupNewGuidanceBinding((RelativeLayout) rootView, yindaoIv1, yindaoIv2, yindaoIv3,
          yindaoIv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
