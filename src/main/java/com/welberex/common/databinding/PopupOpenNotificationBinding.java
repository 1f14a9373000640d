/*
 * Binds the popup_open_notification layout, whose root is a RelativeLayout, to a CardView, a
 * RoundTextView and two TextViews looked up by id. Inflation and binding are split: inflate builds
 * the tree and always delegates to bind, which checks the four ids in order and throws on the
 * first that is missing. The resulting fields are final and set only by the private constructor.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.R;

public final class PopupOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardContent;

  /**
   * Typed as RoundTextView from the base view package, so the view under tv_go_setting must be
   * that class or a subclass, else bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvGoSetting;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  private PopupOpenNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull RoundTextView tvGoSetting, @NonNull TextView tvJump,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.tvGoSetting = tvGoSetting;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent takes effect only through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_content;
      CardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      RoundTextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupOpenNotificationBinding((RelativeLayout) rootView, cardContent, tvGoSetting,
          tvJump, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
