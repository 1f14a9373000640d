/*
 * Wraps the ugckit_item_editer_bgm layout, a RelativeLayout with a name label, a
 * SampleProgressButton, a cover image and a FrameLayout, in an object exposing all four as fields.
 * Either inflate method produces the root and passes it to bind, and bind can also be called
 * directly on an already inflated root of this layout.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;

public final class UgckitItemEditerBgmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgmTvName;

  @NonNull
  public final SampleProgressButton btnUse;

  @NonNull
  public final ImageView icCover;

  @NonNull
  public final FrameLayout layoutUse;

  private UgckitItemEditerBgmBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgmTvName,
      @NonNull SampleProgressButton btnUse, @NonNull ImageView icCover,
      @NonNull FrameLayout layoutUse) {
    this.rootView = rootView;
    this.bgmTvName = bgmTvName;
    this.btnUse = btnUse;
    this.icCover = icCover;
    this.layoutUse = layoutUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitItemEditerBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitItemEditerBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ugckit_item_editer_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitItemEditerBgmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgm_tv_name;
      TextView bgmTvName = rootView.findViewById(id);
      if (bgmTvName == null) {
        break missingId;
      }

      id = R.id.btn_use;
      // The local variable's type drives findViewById's generic return. A view with id btn_use
      // that is not a SampleProgressButton therefore fails here with ClassCastException rather
      // than as a missing view.
      SampleProgressButton btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ic_cover;
      ImageView icCover = rootView.findViewById(id);
      if (icCover == null) {
        break missingId;
      }

      id = R.id.layout_use;
      FrameLayout layoutUse = rootView.findViewById(id);
      if (layoutUse == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root itself must be a RelativeLayout
      // for the cast to pass.
      return new UgckitItemEditerBgmBinding((RelativeLayout) rootView, bgmTvName, btnUse, icCover,
          layoutUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
