/*
 * Holds the seven views of the activity_my_card layout beneath its LinearLayout root. inflate
 * inflates the layout and bind resolves each id in turn. If one is absent, bind throws
 * NullPointerException naming the first missing resource; otherwise it hands all seven to the
 * private constructor.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ActivityMyCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView posterTv;

  public final ImageView qrcodeIv;

  public final RelativeLayout rlO;

  public final RelativeLayout rlTitle;

  public final ImageView titleBackTv;

  public final TextView tvT;

  public final TextView yuanbaoTv;

  /**
   * Assigns the checked views once; the fields are final, so the instance never changes after
   * bind.
   */
  private ActivityMyCardBinding(LinearLayout rootView, ImageView posterTv, ImageView qrcodeIv,
      RelativeLayout rlO, RelativeLayout rlTitle, ImageView titleBackTv, TextView tvT,
      TextView yuanbaoTv) {
    this.rootView = rootView;
    this.posterTv = posterTv;
    this.qrcodeIv = qrcodeIv;
    this.rlO = rlO;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvT = tvT;
    this.yuanbaoTv = yuanbaoTv;
  }

  /**
   * Returns the same LinearLayout that bind received, without a new lookup.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent is, inflation itself never attaches, so bind always receives the
   * layout's root. When attaching, the view is added as the parent's last child.
   */
  public static ActivityMyCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyCardBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.poster_tv;
      // posterTv is declared as ImageView, so the view under poster_tv must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView posterTv = rootView.findViewById(id);
      if (posterTv == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = rootView.findViewById(id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.rl_o;
      RelativeLayout rlO = rootView.findViewById(id);
      if (rlO == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.yuanbao_tv;
      TextView yuanbaoTv = rootView.findViewById(id);
      if (yuanbaoTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMyCardBinding((LinearLayout) rootView, posterTv, qrcodeIv, rlO, rlTitle,
          titleBackTv, tvT, yuanbaoTv);
    }
    // Turns the numeric id kept from the failed step into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
