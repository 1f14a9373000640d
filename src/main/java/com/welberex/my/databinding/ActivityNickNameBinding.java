/*
 * Wraps the nick-name screen's layout so callers reach its root LinearLayout and five child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or hand an existing view tree to
 * bind directly. bind finds each child by id and builds the instance only when all five are
 * present. The fields are set once in the private constructor and never reassigned.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityNickNameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etNickName;

  public final ImageView ivClear;

  public final RelativeLayout rlTitle;

  public final TextView sureTv;

  public final ImageView titleBackTv;

  private ActivityNickNameBinding(LinearLayout rootView, EditText etNickName, ImageView ivClear,
      RelativeLayout rlTitle, TextView sureTv, ImageView titleBackTv) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivClear = ivClear;
    this.rlTitle = rlTitle;
    this.sureTv = sureTv;
    this.titleBackTv = titleBackTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNickNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, so bind
    // searches the new tree; addView then attaches it on request. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNickNameBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view. For example, with et_nick_name found and iv_clear absent, the message names iv_clear
    // and the later views are never checked.
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = (EditText) rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = (TextView) rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityNickNameBinding((LinearLayout) rootView, etNickName, ivClear, rlTitle,
          sureTv, titleBackTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
