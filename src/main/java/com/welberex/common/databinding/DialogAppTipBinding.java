/*
 * Binds the dialog_app_tip layout, a LinearLayout root holding four TextViews: agree, content,
 * disagree and title. bind looks them up in the order tv_agree, tv_content, tv_disagree, tv_title
 * and stops at the first one that is absent. It then throws with that view's resource name. Only
 * when all four are found does it build the binding. inflate makes the tree from the layout
 * resource and always hands it to bind.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

/**
 * A view binding class for the view "dialog_app_tip"
 */
public final class DialogAppTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  private DialogAppTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break leaves id on the first absent view.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // For example, with tv_agree present and tv_content absent, the break happens here and the
      // later lookups never run.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so reordering them would put a TextView into the
      // wrong field without any error, since all four share one type.
      return new DialogAppTipBinding((LinearLayout) rootView, tvAgree, tvContent, tvDisagree,
          tvTitle);
    }
    // In the example above, the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
