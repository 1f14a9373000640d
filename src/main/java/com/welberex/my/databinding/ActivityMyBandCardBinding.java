/*
 * Gives typed access to the five required views of the bank-card list screen, with the same flow
 * as the other bindings. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind either returns a holder with every
 * field filled or throws, naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityMyBandCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RelativeLayout homeEmptyRl;

  @NonNull
  public final RecyclerView myBandCardRv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityMyBandCardBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull RelativeLayout homeEmptyRl, @NonNull RecyclerView myBandCardRv,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.homeEmptyRl = homeEmptyRl;
    this.myBandCardRv = myBandCardRv;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false so that the addView below controls it. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_band_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBandCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it set to the view that was not
    // found. Checks go in order add_tv, home_empty_rl, my_band_card_rv, rl_title, title_back_tv,
    // and the first miss stops the search.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = (TextView) rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.home_empty_rl;
      RelativeLayout homeEmptyRl = (RelativeLayout) rootView.findViewById(id);
      if (homeEmptyRl == null) {
        break missingId;
      }

      id = R.id.my_band_card_rv;
      RecyclerView myBandCardRv = (RecyclerView) rootView.findViewById(id);
      if (myBandCardRv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout, since the cast throws ClassCastException
      // otherwise.
      return new ActivityMyBandCardBinding((LinearLayout) rootView, addTv, homeEmptyRl, myBandCardRv,
          rlTitle, titleBackTv);
    }
    // The missing id is shown by resource name rather than as a raw integer, which makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
