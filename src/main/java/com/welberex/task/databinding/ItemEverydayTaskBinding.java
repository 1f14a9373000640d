/*
 * Wraps the item_everyday_task layout, whose root is a LinearLayout, and exposes its five required
 * child views as fields. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each child by id and creates the instance only when all are present. bind can also
 * wrap a tree that was inflated elsewhere.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ItemEverydayTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuanbao;

  private ItemEverydayTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView iv, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvYuanbao) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYuanbao = tvYuanbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater still builds layout params for parent but returns the
    // new root rather than the parent; the optional add follows. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_everyday_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // A failed lookup breaks to the error path below; reaching the return means all five views
    // exist.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      TextView tvYuanbao = rootView.findViewById(id);
      if (tvYuanbao == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemEverydayTaskBinding((LinearLayout) rootView, btn, iv, tvContent, tvTitle,
          tvYuanbao);
    }
    // Lookups stop at the first miss, so with both tv_title and tv_yuanbao absent the message
    // names only the one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
