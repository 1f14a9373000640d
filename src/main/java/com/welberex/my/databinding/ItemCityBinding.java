/*
 * Binds the item_city layout, whose root is a lone TextView, so cityNameTv and getRoot return the
 * same object. The inflate overloads build the view tree and pass it to bind, which checks the
 * root and casts it.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityNameTv;

  private ItemCityBinding(@NonNull TextView rootView, @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params suited to
    // that parent. The root is then added by hand below, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding with null
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView cityNameTv = (TextView) rootView;

    return new ItemCityBinding((TextView) rootView, cityNameTv);
  }
}
