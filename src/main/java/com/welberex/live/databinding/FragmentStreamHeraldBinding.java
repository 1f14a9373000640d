/*
 * Binds the fragment_stream_herald layout, whose LinearLayout root holds a CardView, a
 * CommonTabLayout and a ViewPager2. inflate builds the view tree and hands its root to bind, or a
 * caller passes an already inflated tree straight to bind. Both paths end in the private
 * constructor, so every public field is set once and is never null.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.live.R;

public final class FragmentStreamHeraldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdMessage;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentStreamHeraldBinding(@NonNull LinearLayout rootView, @NonNull CardView cdMessage,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cdMessage = cdMessage;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, so a caller can use it as a
   * fragment's or activity's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamHeraldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamHeraldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params but returns the
    // layout's own root instead of parent, which is the view bind needs. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_herald, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamHeraldBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cd_message;
      CardView cdMessage = rootView.findViewById(id);
      if (cdMessage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentStreamHeraldBinding((LinearLayout) rootView, cdMessage, tabLayout,
          viewPager2);
    }
    // Reached only through a break, so id still holds the lookup that failed. Lookups run
    // cd_message, tab_layout, viewPager2, so if the last two are both absent the message names
    // tab_layout, as package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
