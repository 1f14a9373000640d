/*
 * Wraps the view tree of the fragment_tasks layout in one object whose public final fields hold
 * typed references to twenty-two child views, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves each required view
 * from that root and either returns a complete binding or throws before any instance exists. An
 * instance therefore never has a null field, and getRoot returns the RelativeLayout that must sit
 * at the top of the tree.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ViewPagerIndicator;
import com.welberex.task.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTasksBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it stays private and leaves the class only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final CardView cdMessage;

  @NonNull
  public final LinearLayout enterpriseLl;

  @NonNull
  public final ImageView helperLevelIv;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout jiujiuLl;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final RelativeLayout llSignIn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final TextView tvO;

  /**
   * Typed as plain View, so whatever widget carries the view_divider ID is accepted with no type
   * check.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final LinearLayout walletLl;

  private FragmentTasksBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bannerLayout, @NonNull LinearLayout cardLl,
      @NonNull CardView cdMessage, @NonNull LinearLayout enterpriseLl,
      @NonNull ImageView helperLevelIv, @NonNull CircleImageView ivHeader, @NonNull ImageView ivV,
      @NonNull LinearLayout jiujiuLl, @NonNull RelativeLayout llMessage, @NonNull LinearLayout llO,
      @NonNull RelativeLayout llSignIn, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView, @NonNull TextView signInTv,
      @NonNull RelativeLayout topBg, @NonNull TextView tvO, @NonNull View viewDivider,
      @NonNull ViewPagerIndicator viewPagerIndicator, @NonNull LinearLayout walletLl) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.cardLl = cardLl;
    this.cdMessage = cdMessage;
    this.enterpriseLl = enterpriseLl;
    this.helperLevelIv = helperLevelIv;
    this.ivHeader = ivHeader;
    this.ivV = ivV;
    this.jiujiuLl = jiujiuLl;
    this.llMessage = llMessage;
    this.llO = llO;
    this.llSignIn = llSignIn;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.signInTv = signInTv;
    this.topBg = topBg;
    this.tvO = tvO;
    this.viewDivider = viewDivider;
    this.viewPagerIndicator = viewPagerIndicator;
    this.walletLl = walletLl;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent type to produce
   * LayoutParams for until the root is added somewhere.
   */
  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the new root rather than parent, while
    // a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view whose subtree, itself included, holds every listed ID; findViewById
   * returns the first match it meets while walking the tree, so a duplicated ID binds whichever
   * copy it reaches first.
   */
  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are absent the
    // message names the earliest: with both card_ll and wallet_ll missing, the break at card_ll
    // reports card_ll.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so a view under this ID that is not a Banner throws
      // ClassCastException here rather than returning null.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.card_ll;
      LinearLayout cardLl = rootView.findViewById(id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.cd_message;
      CardView cdMessage = rootView.findViewById(id);
      if (cdMessage == null) {
        break missingId;
      }

      id = R.id.enterprise_ll;
      LinearLayout enterpriseLl = rootView.findViewById(id);
      if (enterpriseLl == null) {
        break missingId;
      }

      id = R.id.helper_level_iv;
      ImageView helperLevelIv = rootView.findViewById(id);
      if (helperLevelIv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.jiujiu_ll;
      LinearLayout jiujiuLl = rootView.findViewById(id);
      if (jiujiuLl == null) {
        break missingId;
      }

      id = R.id.ll_message;
      RelativeLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      RelativeLayout llSignIn = rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_tv;
      TextView signInTv = rootView.findViewById(id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      RelativeLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_o;
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.wallet_ll;
      LinearLayout walletLl = rootView.findViewById(id);
      if (walletLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentTasksBinding((RelativeLayout) rootView, banner, bannerLayout, cardLl,
          cdMessage, enterpriseLl, helperLevelIv, ivHeader, ivV, jiujiuLl, llMessage, llO,
          llSignIn, messageTv, nameTv, rlTitle, scrollView, signInTv, topBg, tvO, viewDivider,
          viewPagerIndicator, walletLl);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
