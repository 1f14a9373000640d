/*
 * Holds typed references to the views of the item_system_news layout, whose root must be a
 * LinearLayout. Callers either use an inflate overload, which inflates the layout and passes the
 * root to bind, or call bind directly on a view they already have. bind looks up eight child views
 * by id in a fixed order and throws on the first one it cannot find, so an instance only exists
 * when every view is present.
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

public final class ItemSystemNewsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleBgNew;

  @NonNull
  public final RelativeLayout deletNewsRl;

  @NonNull
  public final ImageView goNextNews;

  @NonNull
  public final TextView itemMsgTv;

  @NonNull
  public final ImageView itemNewsImage;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitleTv;

  @NonNull
  public final LinearLayout systemNewsLl;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemSystemNewsBinding(@NonNull LinearLayout rootView, @NonNull View circleBgNew,
      @NonNull RelativeLayout deletNewsRl, @NonNull ImageView goNextNews,
      @NonNull TextView itemMsgTv, @NonNull ImageView itemNewsImage, @NonNull TextView newsTime,
      @NonNull TextView newsTitleTv, @NonNull LinearLayout systemNewsLl) {
    this.rootView = rootView;
    this.circleBgNew = circleBgNew;
    this.deletNewsRl = deletNewsRl;
    this.goNextNews = goNextNews;
    this.itemMsgTv = itemMsgTv;
    this.itemNewsImage = itemNewsImage;
    this.newsTime = newsTime;
    this.newsTitleTv = newsTitleTv;
    this.systemNewsLl = systemNewsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, and attachToParent set to true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_system_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle_bg_new;
      View circleBgNew = rootView.findViewById(id);
      if (circleBgNew == null) {
        break missingId;
      }

      id = R.id.delet_news_rl;
      RelativeLayout deletNewsRl = rootView.findViewById(id);
      if (deletNewsRl == null) {
        break missingId;
      }

      id = R.id.go_next_news;
      ImageView goNextNews = rootView.findViewById(id);
      if (goNextNews == null) {
        break missingId;
      }

      id = R.id.item_msg_tv;
      TextView itemMsgTv = rootView.findViewById(id);
      if (itemMsgTv == null) {
        break missingId;
      }

      id = R.id.item_news_image;
      ImageView itemNewsImage = rootView.findViewById(id);
      if (itemNewsImage == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = rootView.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title_tv;
      TextView newsTitleTv = rootView.findViewById(id);
      if (newsTitleTv == null) {
        break missingId;
      }

      id = R.id.system_news_ll;
      LinearLayout systemNewsLl = rootView.findViewById(id);
      if (systemNewsLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemSystemNewsBinding((LinearLayout) rootView, circleBgNew, deletNewsRl,
          goNextNews, itemMsgTv, itemNewsImage, newsTime, newsTitleTv, systemNewsLl);
    }
    // Reached only through a break; lookups after the failed one are not tried, so if both
    // go_next_news and news_time are absent the message names go_next_news, which is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
