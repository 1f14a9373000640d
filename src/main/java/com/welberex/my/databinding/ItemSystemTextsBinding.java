/*
 * Holds typed references to the views of the item_system_texts layout, whose root must be a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind; bind can
 * also wrap a view inflated elsewhere. bind looks up eight children by id in a fixed order and
 * uses the root itself as rootLayout. If any lookup returns null, construction stops and an
 * exception names that id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemSystemTextsBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and rootLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountTextLl;

  @NonNull
  public final View circleBgNew;

  @NonNull
  public final RelativeLayout deletRl;

  @NonNull
  public final ImageView goNextNews;

  @NonNull
  public final ImageView headTextIv;

  @NonNull
  public final TextView itemTextMsgTv;

  /**
   * Set by bind to the root view itself rather than found by id, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitleTv;

  /**
   * Private, so every instance is built by bind after all eight lookups have returned non-null
   * views.
   */
  private ItemSystemTextsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountTextLl, @NonNull View circleBgNew,
      @NonNull RelativeLayout deletRl, @NonNull ImageView goNextNews,
      @NonNull ImageView headTextIv, @NonNull TextView itemTextMsgTv,
      @NonNull LinearLayout rootLayout, @NonNull TextView textTime,
      @NonNull TextView textTitleTv) {
    this.rootView = rootView;
    this.accountTextLl = accountTextLl;
    this.circleBgNew = circleBgNew;
    this.deletRl = deletRl;
    this.goNextNews = goNextNews;
    this.headTextIv = headTextIv;
    this.itemTextMsgTv = itemTextMsgTv;
    this.rootLayout = rootLayout;
    this.textTime = textTime;
    this.textTitleTv = textTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root; the root is attached
    // below when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemTextsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.account_text_ll;
      LinearLayout accountTextLl = rootView.findViewById(id);
      if (accountTextLl == null) {
        break missingId;
      }

      id = R.id.circle_bg_new;
      View circleBgNew = rootView.findViewById(id);
      if (circleBgNew == null) {
        break missingId;
      }

      id = R.id.delet_rl;
      RelativeLayout deletRl = rootView.findViewById(id);
      if (deletRl == null) {
        break missingId;
      }

      id = R.id.go_next_news;
      ImageView goNextNews = rootView.findViewById(id);
      if (goNextNews == null) {
        break missingId;
      }

      id = R.id.head_text_iv;
      ImageView headTextIv = rootView.findViewById(id);
      if (headTextIv == null) {
        break missingId;
      }

      id = R.id.item_text_msg_tv;
      TextView itemTextMsgTv = rootView.findViewById(id);
      if (itemTextMsgTv == null) {
        break missingId;
      }

      // Taken straight from the argument, so it needs no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title_tv;
      TextView textTitleTv = rootView.findViewById(id);
      if (textTitleTv == null) {
        break missingId;
      }

      return new ItemSystemTextsBinding((LinearLayout) rootView, accountTextLl, circleBgNew,
          deletRl, goNextNews, headTextIv, itemTextMsgTv, rootLayout, textTime, textTitleTv);
    }
    // Reached only through a break with id set to the earliest missing view; for example, if
    // head_text_iv and text_title_tv are both absent, head_text_iv is named and text_title_tv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
