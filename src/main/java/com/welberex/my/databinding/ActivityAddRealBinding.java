/*
 * Binds the activity_add_real layout, turning its LinearLayout root and eleven required children
 * into final fields; two of the children are RoundedImageView instances from the roundedimageview
 * library. inflate builds the view tree and then delegates to bind, and bind is also the entry
 * point for a tree inflated elsewhere. An instance is created only after every child has been
 * found, so callers can use the fields without null checks.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAddRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final RoundedImageView imgEmblem;

  @NonNull
  public final RoundedImageView imgPortrait;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llEmblem;

  @NonNull
  public final LinearLayout llEmblemNot;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llPortraitNot;

  @NonNull
  public final TextView tvSave;

  /**
   * Called only from bind with views it has already checked, so each argument here is non-null.
   */
  private ActivityAddRealBinding(@NonNull LinearLayout rootView, @NonNull EditText edIdCard,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull RoundedImageView imgEmblem,
      @NonNull RoundedImageView imgPortrait, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llEmblem, @NonNull LinearLayout llEmblemNot,
      @NonNull LinearLayout llPortrait, @NonNull LinearLayout llPortraitNot,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edIdCard = edIdCard;
    this.edName = edName;
    this.edPhone = edPhone;
    this.imgEmblem = imgEmblem;
    this.imgPortrait = imgPortrait;
    this.ivTitleLeft = ivTitleLeft;
    this.llEmblem = llEmblem;
    this.llEmblemNot = llEmblemNot;
    this.llPortrait = llPortrait;
    this.llPortraitNot = llPortraitNot;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added by addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failed lookup leaves the root attached to the parent
    // while the call throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAddRealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, from ed_id_card to tv_save; the first null jumps past the
    // constructor call to the exception below.
    missingId: {
      id = R.id.ed_id_card;
      EditText edIdCard = rootView.findViewById(id);
      if (edIdCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_emblem;
      // The assignment casts whatever view carries img_emblem to RoundedImageView, so a plain
      // ImageView under that id would fail with ClassCastException rather than with the
      // missing-view message.
      RoundedImageView imgEmblem = rootView.findViewById(id);
      if (imgEmblem == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RoundedImageView imgPortrait = rootView.findViewById(id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_emblem;
      LinearLayout llEmblem = rootView.findViewById(id);
      if (llEmblem == null) {
        break missingId;
      }

      id = R.id.ll_emblem_not;
      LinearLayout llEmblemNot = rootView.findViewById(id);
      if (llEmblemNot == null) {
        break missingId;
      }

      id = R.id.ll_portrait;
      LinearLayout llPortrait = rootView.findViewById(id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.ll_portrait_not;
      LinearLayout llPortraitNot = rootView.findViewById(id);
      if (llPortraitNot == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ActivityAddRealBinding((LinearLayout) rootView, edIdCard, edName, edPhone,
          imgEmblem, imgPortrait, ivTitleLeft, llEmblem, llEmblemNot, llPortrait, llPortraitNot,
          tvSave);
    }
    // If, say, ll_emblem_not were absent, id would hold R.id.ll_emblem_not and the message would
    // carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
