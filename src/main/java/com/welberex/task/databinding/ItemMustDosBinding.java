/*
 * Wraps the item_must_dos layout: a RelativeLayout root with one required TextView, go_finish,
 * exposed as a field. inflate creates the tree, and bind confirms the child, returning the binding
 * or throwing with the child's resource name.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ItemMustDosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goFinish;

  private ItemMustDosBinding(@NonNull RelativeLayout rootView, @NonNull TextView goFinish) {
    this.rootView = rootView;
    this.goFinish = goFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMustDosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMustDosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is a separate addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_must_dos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMustDosBinding bind(@NonNull View rootView) {
    // Holds go_finish's id so the code after the block can report it when the lookup returns null.
    int id;
    missingId: {
      id = R.id.go_finish;
      TextView goFinish = rootView.findViewById(id);
      if (goFinish == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemMustDosBinding((RelativeLayout) rootView, goFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
