/*
 * Holds typed references to the root RelativeLayout of R.layout.view_paypass_layout and to
 * fourteen children: a GridView, an ImageView, a LinearLayout and eleven TextViews. inflate builds
 * the tree unattached, adds it to parent only on request, and passes it to bind. bind checks the
 * fourteen ids one by one in a fixed order, records the id under test, and throws on the first
 * absent one. Only when all are found does it call the private constructor, so every public field
 * of a binding is non-null.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ViewPaypassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so bind casts the found view to TextView; a view of any TextView
   * subclass in the layout also satisfies the cast.
   */
  @NonNull
  public final TextView etCode;

  @NonNull
  public final GridView gvPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final TextView phoneCodeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvForget;

  /**
   * tvPass1 through tvPass6 are separate fields, each bound from its own id, tv_pass1 to tv_pass6.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPassText;

  /**
   * Eleven parameters share the TextView type, so the argument order in the call from bind must
   * match this order exactly. Otherwise views land in the wrong fields with no compile error.
   */
  private ViewPaypassLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView etCode,
      @NonNull GridView gvPass, @NonNull ImageView ivClose, @NonNull LinearLayout llO,
      @NonNull TextView phoneCodeTv, @NonNull TextView timeTv, @NonNull TextView tvForget,
      @NonNull TextView tvPass1, @NonNull TextView tvPass2, @NonNull TextView tvPass3,
      @NonNull TextView tvPass4, @NonNull TextView tvPass5, @NonNull TextView tvPass6,
      @NonNull TextView tvPassText) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.gvPass = gvPass;
    this.ivClose = ivClose;
    this.llO = llO;
    this.phoneCodeTv = phoneCodeTv;
    this.timeTv = timeTv;
    this.tvForget = tvForget;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPassText = tvPassText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. When attachToParent is true the root is added by
    // addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.view_paypass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // With fourteen lookups, id tells which one failed. For example, if tv_pass3 is absent,
      // et_code through tv_pass2 resolve, id holds R.id.tv_pass3 at the break, and the message
      // gives its resource name.
      id = R.id.et_code;
      TextView etCode = (TextView) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.gv_pass;
      GridView gvPass = (GridView) rootView.findViewById(id);
      if (gvPass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = (LinearLayout) rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.phone_code_tv;
      TextView phoneCodeTv = (TextView) rootView.findViewById(id);
      if (phoneCodeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = (TextView) rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      TextView tvPass1 = (TextView) rootView.findViewById(id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = (TextView) rootView.findViewById(id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = (TextView) rootView.findViewById(id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = (TextView) rootView.findViewById(id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = (TextView) rootView.findViewById(id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = (TextView) rootView.findViewById(id);
      if (tvPass6 == null) {
        break missingId;
      }

      id = R.id.tv_passText;
      TextView tvPassText = (TextView) rootView.findViewById(id);
      if (tvPassText == null) {
        break missingId;
      }

      // This line is reached only after all fourteen null checks pass. The root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ViewPaypassLayoutBinding((RelativeLayout) rootView, etCode, gvPass, ivClose, llO,
          phoneCodeTv, timeTv, tvForget, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6,
          tvPassText);
    }
    // This runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
