/*
 * Maps the dialog_logisitics_status layout to typed fields: two nested LinearLayouts, two images,
 * three text views and a RecyclerView. Both inflate overloads create the tree and pass its root to
 * bind, which looks up the eight children in a fixed order. The private constructor runs only
 * after every lookup succeeds, so all fields of a binding are non-null and fixed. Because lookups
 * stop at the first missing view, the error always names the earliest absent id in that order,
 * even if later ones are also absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class DialogLogisiticsStatusBinding implements ViewBinding {
  /**
   * Distinct from the nested LinearLayout fields copyLl and llO; this is the layout's own root,
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLl;

  @NonNull
  public final ImageView expressageNoIv;

  @NonNull
  public final TextView expressageNoTv;

  @NonNull
  public final TextView expressageTv;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so instances come only from bind, after all eight views have been verified.
   */
  private DialogLogisiticsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLl, @NonNull ImageView expressageNoIv,
      @NonNull TextView expressageNoTv, @NonNull TextView expressageTv,
      @NonNull ImageView imgClosed, @NonNull LinearLayout llO,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.copyLl = copyLl;
    this.expressageNoIv = expressageNoIv;
    this.expressageNoTv = expressageNoTv;
    this.expressageTv = expressageTv;
    this.imgClosed = imgClosed;
    this.llO = llO;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogisiticsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogisiticsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; attaching by hand
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logisitics_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogisiticsStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.copy_ll;
      // copyLl is checked first, so a layout lacking it reports copy_ll regardless of which other
      // views exist.
      LinearLayout copyLl = rootView.findViewById(id);
      if (copyLl == null) {
        break missingId;
      }

      id = R.id.expressage_no_iv;
      ImageView expressageNoIv = rootView.findViewById(id);
      if (expressageNoIv == null) {
        break missingId;
      }

      id = R.id.expressage_no_tv;
      TextView expressageNoTv = rootView.findViewById(id);
      if (expressageNoTv == null) {
        break missingId;
      }

      id = R.id.expressage_tv;
      TextView expressageTv = rootView.findViewById(id);
      if (expressageTv == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.ll_o;
      // llO is cast only as far as the field type; the element with this id must be a LinearLayout
      // or a subclass.
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout requires the layout's outer element to be one; otherwise
      // this throws ClassCastException before the binding exists.
      return new DialogLogisiticsStatusBinding((LinearLayout) rootView, copyLl, expressageNoIv,
          expressageNoTv, expressageTv, imgClosed, llO, recyclerView, textTitle);
    }
    // id holds the id of the first null lookup. For example, if the first six views resolve but
    // recyclerView does not, id is R.id.recyclerView, text_title is never searched, and the
    // message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
