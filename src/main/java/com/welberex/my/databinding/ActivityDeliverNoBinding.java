/*
 * Binds the activity_deliver_no layout, whose LinearLayout root holds a company text view, an
 * editable number field, a back image and a save text. The inflate overloads create the view tree
 * and forward it to bind. bind looks up each child in a fixed order and either returns a fully
 * populated instance or throws an exception naming the first absent id.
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

public final class ActivityDeliverNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editCompany;

  @NonNull
  public final EditText editNo;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvSave;

  private ActivityDeliverNoBinding(@NonNull LinearLayout rootView, @NonNull TextView editCompany,
      @NonNull EditText editNo, @NonNull ImageView ivTitleLeft, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editCompany = editCompany;
    this.editNo = editNo;
    this.ivTitleLeft = ivTitleLeft;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand here rather than by the inflater, so bind always receives the
    // layout root itself. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_deliver_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_company;
      // findViewById searches rootView and its descendants. A missing id gives null and jumps to
      // the error path below, while a view of another class makes the cast throw
      // ClassCastException.
      TextView editCompany = (TextView) rootView.findViewById(id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_no;
      EditText editNo = (EditText) rootView.findViewById(id);
      if (editNo == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityDeliverNoBinding((LinearLayout) rootView, editCompany, editNo,
          ivTitleLeft, tvSave);
    }
    // At this point id holds whichever lookup failed first. For example, it is R.id.edit_no if
    // edit_company was found but edit_no was not, and the remaining two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
