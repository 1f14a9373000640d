/*
 * Holds direct references to the views of the item_interact_message layout, whose root is a
 * SwipeMenuLayout, so callers can read and set them without repeated lookups. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and hand its root to bind.
 * They can also call bind directly on a root inflated elsewhere. bind looks up each of the nine
 * child views by id and calls the private constructor only after all are found, so every public
 * field is non-null once an instance exists. A missing id makes bind throw instead of returning a
 * partial binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInteractMessageBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout because bind casts the root to it; a layout whose root is another
   * type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final View circleBgV;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final RelativeLayout itemInteractMessage;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private so that bind is the only caller, and bind has already checked every argument against
   * null.
   */
  private ItemInteractMessageBinding(@NonNull SwipeMenuLayout rootView, @NonNull View circleBgV,
      @NonNull RoundedImageView imgPic, @NonNull RelativeLayout itemInteractMessage,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llO, @NonNull TextView msgTv,
      @NonNull TextView nameTv, @NonNull TextView tipsTv, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.circleBgV = circleBgV;
    this.imgPic = imgPic;
    this.itemInteractMessage = itemInteractMessage;
    this.ivHeader = ivHeader;
    this.llO = llO;
    this.msgTv = msgTv;
    this.nameTv = nameTv;
    this.tipsTv = tipsTv;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attach is
    // always false here; a requested attach happens through addView below, which throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_interact_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found, skipping the constructor and falling through to the error path.
    missingId: {
      // id is assigned before each lookup so that it names the failing view after a break; for
      // example, if img_pic is absent, id holds R.id.img_pic when control reaches the throw.
      id = R.id.circle_bg_v;
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.img_pic;
      // The cast assumes a RoundedImageView under this id; a view of another type raises
      // ClassCastException rather than the missing-view error.
      RoundedImageView imgPic = (RoundedImageView) rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.item_interact_message;
      RelativeLayout itemInteractMessage = (RelativeLayout) rootView.findViewById(id);
      if (itemInteractMessage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = (LinearLayout) rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = (TextView) rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemInteractMessageBinding((SwipeMenuLayout) rootView, circleBgV, imgPic,
          itemInteractMessage, ivHeader, llO, msgTv, nameTv, tipsTv, tvDelete);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // names the view; when several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
