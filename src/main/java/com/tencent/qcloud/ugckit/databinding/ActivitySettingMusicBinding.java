/*
 * Binds the setting-music layout's five children to final fields: the back text, the search row,
 * the topic indicator, the music list and the topic pager. Holding references from a single lookup
 * saves repeated searches. inflate inflates without attaching, optionally adds the result to the
 * parent, and passes it to bind. bind resolves the children one by one. It builds the binding only
 * if all five exist; otherwise it throws, naming the first missing id.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.tencent.qcloud.ugckit.R;

/**
 * Binds the views of R.layout.activity_setting_music, whose root is a LinearLayout.
 */
public final class ActivitySettingMusicBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final LinearLayout sreachLl;

  @NonNull
  public final MagicIndicator topicIndicator;

  @NonNull
  public final RecyclerView musicRv;

  @NonNull
  public final ViewPager topicViewPager;

  private ActivitySettingMusicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnText,
      @NonNull LinearLayout sreachLl,
      @NonNull MagicIndicator topicIndicator,
      @NonNull RecyclerView musicRv,
      @NonNull ViewPager topicViewPager) {
    this.rootView = rootView;
    this.returnText = returnText;
    this.sreachLl = sreachLl;
    this.topicIndicator = topicIndicator;
    this.musicRv = musicRv;
    this.topicViewPager = topicViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value while still applying the
    // parent's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_setting_music, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id that returned
    // null.
    missingId: {
      id = R.id.return_text;
      TextView returnText = rootView.findViewById(id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.sreach_ll;
      LinearLayout sreachLl = rootView.findViewById(id);
      if (sreachLl == null) {
        break missingId;
      }

      id = R.id.topic_indicator;
      MagicIndicator topicIndicator = rootView.findViewById(id);
      if (topicIndicator == null) {
        break missingId;
      }

      id = R.id.music_rv;
      RecyclerView musicRv = rootView.findViewById(id);
      if (musicRv == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, and must match the layout as it
      // stands.
      id = R.id.topicViewPager;
      ViewPager topicViewPager = rootView.findViewById(id);
      if (topicViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivitySettingMusicBinding((LinearLayout) rootView, returnText, sreachLl, topicIndicator, musicRv, topicViewPager);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
