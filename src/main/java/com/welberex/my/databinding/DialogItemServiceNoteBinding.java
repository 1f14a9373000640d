/*
 * Binds the dialog_item_service_note layout to typed fields: an image, a plain View, and two text
 * views. Inflation by either overload ends in bind. bind resolves the four children in a fixed
 * order and builds the binding only if none is missing. A constructed instance therefore never
 * holds a null view and does not change its references.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class DialogItemServiceNoteBinding implements ViewBinding {
  /**
   * The root is kept private and exposed by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMessage;

  private DialogItemServiceNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull View line, @NonNull TextView tv,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.line = line;
    this.tv = tv;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemServiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemServiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root; if attachToParent is true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_item_service_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemServiceNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any view type with this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root element throws
      // ClassCastException.
      return new DialogItemServiceNoteBinding((RelativeLayout) rootView, ivTitle, line, tv,
          tvMessage);
    }
    // Reached by break with id at the failed lookup. For example, with iv_title, line and tv
    // present but tv_message absent, the exception names tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
