/*
 * Holds the views of the dialog_create_poster layout, whose root is a RelativeLayout, so getRoot
 * and the constructor use that type. inflate creates the tree and delegates to bind. bind resolves
 * all eight children in declaration order and throws on the first one absent. Only on full success
 * is an instance built.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class DialogCreatePosterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind. Changing the layout's root element means
   * changing this type, the constructor, getRoot and the cast together.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final LinearLayout copyIvLl;

  @NonNull
  public final LinearLayout llFriendsCircle;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final LinearLayout llSaveAll;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout saveIvLl;

  @NonNull
  public final DiscreteScrollView scrollView;

  private DialogCreatePosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelIv,
      @NonNull LinearLayout copyIvLl, @NonNull LinearLayout llFriendsCircle,
      @NonNull LinearLayout llO, @NonNull LinearLayout llSaveAll, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout saveIvLl, @NonNull DiscreteScrollView scrollView) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.copyIvLl = copyIvLl;
    this.llFriendsCircle = llFriendsCircle;
    this.llO = llO;
    this.llSaveAll = llSaveAll;
    this.llWechat = llWechat;
    this.saveIvLl = saveIvLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it to create LayoutParams for the root from the
    // XML's layout_ attributes, even though the view is not attached here.
    View root = inflater.inflate(R.layout.dialog_create_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePosterBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants. If an id occurs twice in the tree,
    // the first match found is the one bound.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = rootView.findViewById(id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.copy_iv_ll;
      LinearLayout copyIvLl = rootView.findViewById(id);
      if (copyIvLl == null) {
        break missingId;
      }

      id = R.id.ll_friends_circle;
      LinearLayout llFriendsCircle = rootView.findViewById(id);
      if (llFriendsCircle == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.ll_save_all;
      LinearLayout llSaveAll = rootView.findViewById(id);
      if (llSaveAll == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.save_iv_ll;
      LinearLayout saveIvLl = rootView.findViewById(id);
      if (saveIvLl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Assigning the generic findViewById result to a DiscreteScrollView variable casts it. A
      // different view class under scroll_view therefore throws ClassCastException here rather
      // than being reported as missing.
      DiscreteScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogCreatePosterBinding((RelativeLayout) rootView, cancelIv, copyIvLl,
          llFriendsCircle, llO, llSaveAll, llWechat, saveIvLl, scrollView);
    }
    // The message names only the first absent id. For example, with cancel_iv missing, nothing
    // after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
