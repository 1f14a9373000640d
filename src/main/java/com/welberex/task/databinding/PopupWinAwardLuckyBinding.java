/*
 * Binds the lucky-award popup layout to typed fields for its four child views. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and then pass the root
 * to bind. bind looks up each required child by ID and builds the holder, or throws a
 * NullPointerException naming the first ID it could not find. The root view must be a LinearLayout
 * because bind casts it.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class PopupWinAwardLuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final ImageView showLuckyIv;

  @NonNull
  public final TextView titleTv;

  private PopupWinAwardLuckyBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull TextView getTv, @NonNull ImageView showLuckyIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.getTv = getTv;
    this.showLuckyIv = showLuckyIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWinAwardLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are used, so the root keeps only the
    // size rules written in its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWinAwardLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent receives the view only through addView. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_win_award_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWinAwardLuckyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // ID, so the code after the block can report it. The lookups run in order, so only the first
    // missing view is named.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.get_tv;
      TextView getTv = rootView.findViewById(id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.show_lucky_iv;
      ImageView showLuckyIv = rootView.findViewById(id);
      if (showLuckyIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is handed a child view.
      return new PopupWinAwardLuckyBinding((LinearLayout) rootView, backTv, getTv, showLuckyIv,
          titleTv);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message shows the
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
