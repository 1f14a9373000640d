/*
 * Gives typed access to the empty_unlock_bg layout, a RelativeLayout root holding one TextView,
 * messageTv. The inflate overloads build the tree from the layout and pass its root to bind, which
 * looks up the TextView and throws if the layout has none.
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

public final class EmptyUnlockBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTv;

  private EmptyUnlockBgBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyUnlockBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyUnlockBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the view joins parent only through the
    // addView below, and attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.empty_unlock_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyUnlockBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new EmptyUnlockBgBinding((RelativeLayout) rootView, messageTv);
    }
    // Reached only when message_tv is missing; the resource name of id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
