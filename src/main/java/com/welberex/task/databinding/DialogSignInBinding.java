/*
 * Gives typed access to the views of the dialog_sign_in layout, a RelativeLayout root holding two
 * TextViews, a RecyclerView and an ImageView. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds the four children by ID and wraps them, with the
 * root, in an immutable instance. It throws as soon as one of them is absent, and getRoot hands
 * the root back for use as the dialog's content.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView gotItTv;

  @NonNull
  public final RecyclerView signRv;

  @NonNull
  public final ImageView titleIv;

  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView gotItTv, @NonNull RecyclerView signRv, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.gotItTv = gotItTv;
    this.signRv = signRv;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // deferred to addView below; with attachToParent true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that ID, so
    // when several views are missing only the earliest, code_tv first, is reported.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.got_it_tv;
      TextView gotItTv = rootView.findViewById(id);
      if (gotItTv == null) {
        break missingId;
      }

      id = R.id.sign_rv;
      RecyclerView signRv = rootView.findViewById(id);
      if (signRv == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a RelativeLayout, for
      // example a root taken from another layout.
      return new DialogSignInBinding((RelativeLayout) rootView, codeTv, gotItTv, signRv, titleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
