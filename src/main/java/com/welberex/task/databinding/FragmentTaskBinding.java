/*
 * Wraps the fragment_task layout, a RelativeLayout root holding 37 addressable child views, in a
 * holder with one public final field per child. Both inflate overloads create the tree and hand it
 * to bind. bind resolves every child by id in a fixed order and passes them all to the private
 * constructor. A missing id stops the lookup at the first absent view and throws, so a returned
 * holder has every field non-null and getRoot gives the tree to display.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.common.view.ViewPagerIndicator;
import com.welberex.task.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agreementRl;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final CardView cdMessage;

  @NonNull
  public final LinearLayout classlyLl;

  @NonNull
  public final LinearLayout classlyLls;

  @NonNull
  public final RelativeLayout contractRl;

  @NonNull
  public final TextView contractTv;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout enterpriseRl;

  @NonNull
  public final TextView goldDetailTv;

  @NonNull
  public final RelativeLayout helpRl;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView helperLevelIv;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final RelativeLayout jiujiuRl;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final RelativeLayout llSignIn;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final RelativeLayout walletRl;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final LinearLayout whatYuan;

  @NonNull
  public final RelativeLayout yuanbaoRl;

  @NonNull
  public final TextView yuanbaoTv;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The 38 parameters, the root plus 37 children, must stay in the same order as the arguments at
   * the call in bind.
   */
  private FragmentTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agreementRl, @NonNull TextView agreementTv,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull RelativeLayout bannerLayout, @NonNull RelativeLayout cardRl,
      @NonNull CardView cdMessage, @NonNull LinearLayout classlyLl,
      @NonNull LinearLayout classlyLls, @NonNull RelativeLayout contractRl,
      @NonNull TextView contractTv, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout enterpriseRl, @NonNull TextView goldDetailTv,
      @NonNull RelativeLayout helpRl, @NonNull TextView helpTv, @NonNull ImageView helperLevelIv,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivV, @NonNull RelativeLayout jiujiuRl,
      @NonNull RelativeLayout llMessage, @NonNull RelativeLayout llSignIn,
      @NonNull TextView messageTv, @NonNull TextView nameTv, @NonNull RelativeLayout rlTitle,
      @NonNull TextView signInTv, @NonNull CommonTabLayout tabLayout,
      @NonNull RelativeLayout topBg, @NonNull TextView tvO, @NonNull View viewDivider,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPagerIndicator viewPagerIndicator,
      @NonNull RelativeLayout walletRl, @NonNull TextView walletTv,
      @NonNull LinearLayout whatYuan, @NonNull RelativeLayout yuanbaoRl,
      @NonNull TextView yuanbaoTv) {
    this.rootView = rootView;
    this.agreementRl = agreementRl;
    this.agreementTv = agreementTv;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.cardRl = cardRl;
    this.cdMessage = cdMessage;
    this.classlyLl = classlyLl;
    this.classlyLls = classlyLls;
    this.contractRl = contractRl;
    this.contractTv = contractTv;
    this.coordinator = coordinator;
    this.enterpriseRl = enterpriseRl;
    this.goldDetailTv = goldDetailTv;
    this.helpRl = helpRl;
    this.helpTv = helpTv;
    this.helperLevelIv = helperLevelIv;
    this.ivHeader = ivHeader;
    this.ivV = ivV;
    this.jiujiuRl = jiujiuRl;
    this.llMessage = llMessage;
    this.llSignIn = llSignIn;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.rlTitle = rlTitle;
    this.signInTv = signInTv;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.tvO = tvO;
    this.viewDivider = viewDivider;
    this.viewPager2 = viewPager2;
    this.viewPagerIndicator = viewPagerIndicator;
    this.walletRl = walletRl;
    this.walletTv = walletTv;
    this.whatYuan = whatYuan;
    this.yuanbaoRl = yuanbaoRl;
    this.yuanbaoTv = yuanbaoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is what a fragment would hand back
    // as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container. They are then only those the
    // layout declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false applies the parent's layout params to the root
    // without attaching it. Attachment, when requested, follows on the next line.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; the one-argument overload
      // always passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All 37 lookups run inside this labeled block. The first null breaks out before any later id
    // is tried, so only one missing id is reported even if several are absent.
    missingId: {
      // Lookup order fixes which id is reported. With both agreement_rl and yuanbao_tv absent, id
      // is R.id.agreement_rl at the break and the message names agreement_rl.
      id = R.id.agreement_rl;
      // findViewById is generic, so the assignment casts to RelativeLayout. A view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      RelativeLayout agreementRl = rootView.findViewById(id);
      if (agreementRl == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      // If two views share an id, findViewById returns the first one met in its depth-first walk
      // from rootView, so only that view is bound.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.card_rl;
      RelativeLayout cardRl = rootView.findViewById(id);
      if (cardRl == null) {
        break missingId;
      }

      id = R.id.cd_message;
      CardView cdMessage = rootView.findViewById(id);
      if (cdMessage == null) {
        break missingId;
      }

      id = R.id.classly_ll;
      LinearLayout classlyLl = rootView.findViewById(id);
      if (classlyLl == null) {
        break missingId;
      }

      id = R.id.classly_lls;
      LinearLayout classlyLls = rootView.findViewById(id);
      if (classlyLls == null) {
        break missingId;
      }

      id = R.id.contract_rl;
      RelativeLayout contractRl = rootView.findViewById(id);
      if (contractRl == null) {
        break missingId;
      }

      id = R.id.contract_tv;
      TextView contractTv = rootView.findViewById(id);
      if (contractTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.enterprise_rl;
      RelativeLayout enterpriseRl = rootView.findViewById(id);
      if (enterpriseRl == null) {
        break missingId;
      }

      id = R.id.gold_detail_tv;
      TextView goldDetailTv = rootView.findViewById(id);
      if (goldDetailTv == null) {
        break missingId;
      }

      id = R.id.help_rl;
      RelativeLayout helpRl = rootView.findViewById(id);
      if (helpRl == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.helper_level_iv;
      ImageView helperLevelIv = rootView.findViewById(id);
      if (helperLevelIv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // A view with iv_header that is a plain ImageView, not a CircleImageView, fails the implicit
      // cast here rather than producing a null.
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.jiujiu_rl;
      RelativeLayout jiujiuRl = rootView.findViewById(id);
      if (jiujiuRl == null) {
        break missingId;
      }

      id = R.id.ll_message;
      RelativeLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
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

      id = R.id.sign_in_tv;
      TextView signInTv = rootView.findViewById(id);
      if (signInTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Reuses the id also bound by FragmentExchangeRecordHbBinding; within this layout it must
      // resolve to a CommonTabLayout.
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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
      // No type check can fail here because the target type is View, so only absence of
      // view_divider stops binding at this step.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // This id uses the camel-case name viewPager2, unlike its neighbours, so the message for it
      // reads package:id/viewPager2.
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      // Breaking here means every earlier lookup, from agreement_rl through viewPager2, succeeded,
      // and the message names view_pager_indicator.
      ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.wallet_rl;
      RelativeLayout walletRl = rootView.findViewById(id);
      if (walletRl == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = rootView.findViewById(id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.what_yuan;
      LinearLayout whatYuan = rootView.findViewById(id);
      if (whatYuan == null) {
        break missingId;
      }

      id = R.id.yuanbao_rl;
      RelativeLayout yuanbaoRl = rootView.findViewById(id);
      if (yuanbaoRl == null) {
        break missingId;
      }

      id = R.id.yuanbao_tv;
      TextView yuanbaoTv = rootView.findViewById(id);
      if (yuanbaoTv == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout, even though every child was found.
      return new FragmentTaskBinding((RelativeLayout) rootView, agreementRl, agreementTv,
          appbarLayout, banner, bannerLayout, cardRl, cdMessage, classlyLl, classlyLls, contractRl,
          contractTv, coordinator, enterpriseRl, goldDetailTv, helpRl, helpTv, helperLevelIv,
          ivHeader, ivV, jiujiuRl, llMessage, llSignIn, messageTv, nameTv, rlTitle, signInTv,
          tabLayout, topBg, tvO, viewDivider, viewPager2, viewPagerIndicator, walletRl, walletTv,
          whatYuan, yuanbaoRl, yuanbaoTv);
    }
    // getResourceName turns the int id into package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
