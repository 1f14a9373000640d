/*
 * Gives typed access to an EditText, an ImageView and a TextView inside a LinearLayout popup
 * layout. Inflating the resource and binding an existing view both lead to bind, which looks up
 * each child once and throws on the first one absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupAddWechatBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field's type is the top view the layout must
   * have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final TextView saveTv;

  private PopupAddWechatBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView imgDismiss, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.et = et;
    this.imgDismiss = imgDismiss;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_add_wechat, parent, false);
    if (attachToParent) {
      // Runs only when the flag is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddWechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // All three lookups succeeded. The private constructor keeps this the only way to build an
      // instance.
      return new PopupAddWechatBinding((LinearLayout) rootView, et, imgDismiss, saveTv);
    }
    // id holds the first missing view, for example R.id.img_dismiss if et was found but the image
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
