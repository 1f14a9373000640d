/*
 * Gives typed access to the dialog_imageviews layout: a back image, a title, a save text and a
 * ViewPager. Both inflate overloads turn the layout into views and call bind. bind walks the four
 * ids in order and returns a binding only when all of them resolve, so callers can use every field
 * without null checks. The root is a FrameLayout.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welberex.my.R;

public final class DialogImageviewsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final ViewPager viewPager;

  private DialogImageviewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnback,
      @NonNull TextView textTitle, @NonNull TextView tvBtnSave, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.textTitle = textTitle;
    this.tvBtnSave = tvBtnSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand that supplies no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated root rather than the parent, so bind
    // searches and casts the right view. Attaching is done afterwards by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_imageviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageviewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnback;
      ImageView btnback = rootView.findViewById(id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      TextView tvBtnSave = rootView.findViewById(id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The ViewPager type comes from androidx.viewpager, so the element in the layout must be
      // that class or a subclass for the assignment to hold.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root throws
      // ClassCastException.
      return new DialogImageviewsBinding((FrameLayout) rootView, btnback, textTitle, tvBtnSave,
          viewPager);
    }
    // id is whatever lookup failed first. If btnback and text_title are found but tv_btn_save is
    // not, the message carries the tv_btn_save resource name, and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
