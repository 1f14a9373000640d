/*
 * Gives typed access to the page title bar: a RelativeLayout root holding a next button, a title
 * text and left and right groups, each with an icon and a text. The inflate overloads build it
 * from R.layout.ugckit_title_bar_layout and pass the root to bind. bind resolves the children by
 * id in a fixed order and stops at the first absent one. The root is exposed twice, through
 * getRoot and as pageTitleLayout.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView pageTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout pageTitleLayout;

  @NonNull
  public final LinearLayout pageTitleLeftGroup;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final TextView pageTitleLeftText;

  @NonNull
  public final LinearLayout pageTitleRightGroup;

  @NonNull
  public final ImageView pageTitleRightIcon;

  @NonNull
  public final TextView pageTitleRightText;

  private UgckitTitleBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextView pageTitle, @NonNull RelativeLayout pageTitleLayout,
      @NonNull LinearLayout pageTitleLeftGroup, @NonNull ImageView pageTitleLeftIcon,
      @NonNull TextView pageTitleLeftText, @NonNull LinearLayout pageTitleRightGroup,
      @NonNull ImageView pageTitleRightIcon, @NonNull TextView pageTitleRightText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.pageTitle = pageTitle;
    this.pageTitleLayout = pageTitleLayout;
    this.pageTitleLeftGroup = pageTitleLeftGroup;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.pageTitleLeftText = pageTitleLeftText;
    this.pageTitleRightGroup = pageTitleRightGroup;
    this.pageTitleRightIcon = pageTitleRightIcon;
    this.pageTitleRightText = pageTitleRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the title bar root itself. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitTitleBarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The next button is checked first, so a layout missing it reports btn_next even if other
      // ids are also absent.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root cast sits between the page_title and left-group lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when btn_next and page_title were
      // found, and before the left and right groups are checked.
      RelativeLayout pageTitleLayout = (RelativeLayout) rootView;

      // findViewById searches the whole subtree, so each icon and text is found whether or not it
      // sits inside its group.
      id = R.id.page_title_left_group;
      LinearLayout pageTitleLeftGroup = rootView.findViewById(id);
      if (pageTitleLeftGroup == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = rootView.findViewById(id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.page_title_left_text;
      TextView pageTitleLeftText = rootView.findViewById(id);
      if (pageTitleLeftText == null) {
        break missingId;
      }

      id = R.id.page_title_right_group;
      LinearLayout pageTitleRightGroup = rootView.findViewById(id);
      if (pageTitleRightGroup == null) {
        break missingId;
      }

      id = R.id.page_title_right_icon;
      ImageView pageTitleRightIcon = rootView.findViewById(id);
      if (pageTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.page_title_right_text;
      TextView pageTitleRightText = rootView.findViewById(id);
      if (pageTitleRightText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same view already held in pageTitleLayout.
      return new UgckitTitleBarLayoutBinding((RelativeLayout) rootView, btnNext, pageTitle,
          pageTitleLayout, pageTitleLeftGroup, pageTitleLeftIcon, pageTitleLeftText,
          pageTitleRightGroup, pageTitleRightIcon, pageTitleRightText);
    }
    // Trace: with page_title_right_icon absent, six lookups succeed and id is left at
    // R.id.page_title_right_icon, so the message names it. page_title_right_text is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
