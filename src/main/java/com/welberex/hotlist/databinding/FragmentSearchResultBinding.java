/*
 * Wraps the views of the fragment_search_result layout, 48 child views plus the root, in one
 * object with a typed, final field for each. Both inflate overloads build the view tree and pass
 * it to bind, which can also be called on a tree that already exists. bind looks up every id in
 * alphabetical order of the id names. It calls the private constructor only after all of them are
 * found, and otherwise throws, naming the first id that was absent. The instance then only hands
 * out the references it captured, and getRoot returns the LinearLayout at the top.
 */
package com.welberex.hotlist.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.hotlist.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Seven ids here are the same ones FragmentSearchGoodsBinding requires: iv_price, ll_price,
 * ll_title, recy_view, tv_all, tv_price and tv_sales. Each binding searches only the root it is
 * given, so the fields of the two classes point at views in different trees unless both bind the
 * same root.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a general View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under iv_empty_image as an ImageView; the cast in bind accepts any ImageView subclass
   * placed under that id.
   */
  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivPrice;

  /**
   * linearMember, linearTopic and linearVideo are three separate LinearLayout fields, each bound
   * to its own id, linear_member, linear_topic and linear_video.
   */
  @NonNull
  public final LinearLayout linearMember;

  @NonNull
  public final LinearLayout linearTopic;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLinear;

  /**
   * llMember1/llMember2 and llTopic1/llTopic2 are numbered pairs. Each suffix has its own id, so
   * the two halves of a pair are always different views.
   */
  @NonNull
  public final LinearLayout llMember1;

  @NonNull
  public final LinearLayout llMember2;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopic1;

  @NonNull
  public final LinearLayout llTopic2;

  /**
   * The member fields are five numbered pairs (fans num, focus, img, name, video num) plus
   * memberMore, eleven fields in all. Each of them is checked separately in bind, so losing the
   * number-2 view of any pair from the layout is enough to make binding fail.
   */
  @NonNull
  public final TextView memberFansNum1;

  @NonNull
  public final TextView memberFansNum2;

  @NonNull
  public final TextView memberFocus1;

  @NonNull
  public final TextView memberFocus2;

  /**
   * memberImg1 and memberImg2 are typed as CircleImageView, so the views under member_img1 and
   * member_img2 must be that class or a subclass. A plain ImageView there makes bind fail with a
   * ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final CircleImageView memberImg1;

  @NonNull
  public final CircleImageView memberImg2;

  @NonNull
  public final TextView memberMore;

  @NonNull
  public final TextView memberName1;

  @NonNull
  public final TextView memberName2;

  @NonNull
  public final TextView memberVideoNum1;

  @NonNull
  public final TextView memberVideoNum2;

  /**
   * neScroll is held as a ScrollView and rvVideo as a RelativeLayout. Of the three fields here,
   * only recyView is a RecyclerView.
   */
  @NonNull
  public final ScrollView neScroll;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RelativeLayout rvVideo;

  /**
   * topicImg1, topicImg2, videImg1 and videImg2 are RoundedImageView fields. As with the member
   * images, the cast in bind enforces their class.
   */
  @NonNull
  public final RoundedImageView topicImg1;

  @NonNull
  public final RoundedImageView topicImg2;

  @NonNull
  public final TextView topicMore;

  @NonNull
  public final TextView topicName1;

  @NonNull
  public final TextView topicName2;

  @NonNull
  public final TextView topicPlayNum1;

  @NonNull
  public final TextView topicPlayNum2;

  @NonNull
  public final TextView topicVideoNum1;

  @NonNull
  public final TextView topicVideoNum2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * type1Text, type2Text and type3Text are LinearLayout containers, not TextViews, so they offer
   * child views and layout changes but no setText.
   */
  @NonNull
  public final LinearLayout type1Text;

  @NonNull
  public final LinearLayout type2Text;

  @NonNull
  public final LinearLayout type3Text;

  @NonNull
  public final RoundedImageView videImg1;

  @NonNull
  public final RoundedImageView videImg2;

  @NonNull
  public final TextView videoMore;

  @NonNull
  public final TextView videoTitle1;

  @NonNull
  public final TextView videoTitle2;

  /**
   * Private, so instances come only from bind, which has already checked every one of the 48
   * arguments. The constructor itself only stores them and does no checks of its own.
   */
  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyImage, @NonNull ImageView ivPrice,
      @NonNull LinearLayout linearMember, @NonNull LinearLayout linearTopic,
      @NonNull LinearLayout linearVideo, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llLinear, @NonNull LinearLayout llMember1,
      @NonNull LinearLayout llMember2, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTopic1, @NonNull LinearLayout llTopic2,
      @NonNull TextView memberFansNum1, @NonNull TextView memberFansNum2,
      @NonNull TextView memberFocus1, @NonNull TextView memberFocus2,
      @NonNull CircleImageView memberImg1, @NonNull CircleImageView memberImg2,
      @NonNull TextView memberMore, @NonNull TextView memberName1, @NonNull TextView memberName2,
      @NonNull TextView memberVideoNum1, @NonNull TextView memberVideoNum2,
      @NonNull ScrollView neScroll, @NonNull RecyclerView recyView, @NonNull RelativeLayout rvVideo,
      @NonNull RoundedImageView topicImg1, @NonNull RoundedImageView topicImg2,
      @NonNull TextView topicMore, @NonNull TextView topicName1, @NonNull TextView topicName2,
      @NonNull TextView topicPlayNum1, @NonNull TextView topicPlayNum2,
      @NonNull TextView topicVideoNum1, @NonNull TextView topicVideoNum2, @NonNull TextView tvAll,
      @NonNull TextView tvContent, @NonNull TextView tvPrice, @NonNull TextView tvSales,
      @NonNull LinearLayout type1Text, @NonNull LinearLayout type2Text,
      @NonNull LinearLayout type3Text, @NonNull RoundedImageView videImg1,
      @NonNull RoundedImageView videImg2, @NonNull TextView videoMore,
      @NonNull TextView videoTitle1, @NonNull TextView videoTitle2) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.ivPrice = ivPrice;
    this.linearMember = linearMember;
    this.linearTopic = linearTopic;
    this.linearVideo = linearVideo;
    this.llLayout = llLayout;
    this.llLinear = llLinear;
    this.llMember1 = llMember1;
    this.llMember2 = llMember2;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.llTopic1 = llTopic1;
    this.llTopic2 = llTopic2;
    this.memberFansNum1 = memberFansNum1;
    this.memberFansNum2 = memberFansNum2;
    this.memberFocus1 = memberFocus1;
    this.memberFocus2 = memberFocus2;
    this.memberImg1 = memberImg1;
    this.memberImg2 = memberImg2;
    this.memberMore = memberMore;
    this.memberName1 = memberName1;
    this.memberName2 = memberName2;
    this.memberVideoNum1 = memberVideoNum1;
    this.memberVideoNum2 = memberVideoNum2;
    this.neScroll = neScroll;
    this.recyView = recyView;
    this.rvVideo = rvVideo;
    this.topicImg1 = topicImg1;
    this.topicImg2 = topicImg2;
    this.topicMore = topicMore;
    this.topicName1 = topicName1;
    this.topicName2 = topicName2;
    this.topicPlayNum1 = topicPlayNum1;
    this.topicPlayNum2 = topicPlayNum2;
    this.topicVideoNum1 = topicVideoNum1;
    this.topicVideoNum2 = topicVideoNum2;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.type1Text = type1Text;
    this.type2Text = type2Text;
    this.type3Text = type3Text;
    this.videImg1 = videImg1;
    this.videImg2 = videImg2;
    this.videoMore = videoMore;
    this.videoTitle1 = videoTitle1;
    this.videoTitle2 = videoTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout parameters, and
    // attaching happens in the check below. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers get either a complete binding or an exception, never a partial one. rootView must be a
   * LinearLayout whose tree holds all 48 ids, and findViewById also matches rootView itself if it
   * carries one of them.
   */
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check breaks out of this block it still holds
    // the id that failed. Because the checks run in alphabetical order of id name, a tree missing
    // both ll_price and tv_sales produces a message naming ll_price.
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.linear_member;
      LinearLayout linearMember = rootView.findViewById(id);
      if (linearMember == null) {
        break missingId;
      }

      id = R.id.linear_topic;
      LinearLayout linearTopic = rootView.findViewById(id);
      if (linearTopic == null) {
        break missingId;
      }

      id = R.id.linear_video;
      LinearLayout linearVideo = rootView.findViewById(id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = rootView.findViewById(id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_member1;
      LinearLayout llMember1 = rootView.findViewById(id);
      if (llMember1 == null) {
        break missingId;
      }

      id = R.id.ll_member2;
      LinearLayout llMember2 = rootView.findViewById(id);
      if (llMember2 == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_topic1;
      LinearLayout llTopic1 = rootView.findViewById(id);
      if (llTopic1 == null) {
        break missingId;
      }

      id = R.id.ll_topic2;
      LinearLayout llTopic2 = rootView.findViewById(id);
      if (llTopic2 == null) {
        break missingId;
      }

      id = R.id.member_fans_num1;
      TextView memberFansNum1 = rootView.findViewById(id);
      if (memberFansNum1 == null) {
        break missingId;
      }

      id = R.id.member_fans_num2;
      TextView memberFansNum2 = rootView.findViewById(id);
      if (memberFansNum2 == null) {
        break missingId;
      }

      id = R.id.member_focus1;
      TextView memberFocus1 = rootView.findViewById(id);
      if (memberFocus1 == null) {
        break missingId;
      }

      id = R.id.member_focus2;
      TextView memberFocus2 = rootView.findViewById(id);
      if (memberFocus2 == null) {
        break missingId;
      }

      id = R.id.member_img1;
      CircleImageView memberImg1 = rootView.findViewById(id);
      if (memberImg1 == null) {
        break missingId;
      }

      id = R.id.member_img2;
      CircleImageView memberImg2 = rootView.findViewById(id);
      if (memberImg2 == null) {
        break missingId;
      }

      id = R.id.member_more;
      TextView memberMore = rootView.findViewById(id);
      if (memberMore == null) {
        break missingId;
      }

      id = R.id.member_name1;
      TextView memberName1 = rootView.findViewById(id);
      if (memberName1 == null) {
        break missingId;
      }

      id = R.id.member_name2;
      TextView memberName2 = rootView.findViewById(id);
      if (memberName2 == null) {
        break missingId;
      }

      id = R.id.member_video_num1;
      TextView memberVideoNum1 = rootView.findViewById(id);
      if (memberVideoNum1 == null) {
        break missingId;
      }

      id = R.id.member_video_num2;
      TextView memberVideoNum2 = rootView.findViewById(id);
      if (memberVideoNum2 == null) {
        break missingId;
      }

      // findViewById returns its generic type, so this assignment casts the result. A view of an
      // unrelated class under ne_scroll or rv_video fails with a ClassCastException here instead
      // of producing null and the missing-view error.
      id = R.id.ne_scroll;
      ScrollView neScroll = rootView.findViewById(id);
      if (neScroll == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RelativeLayout rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.topic_img1;
      RoundedImageView topicImg1 = rootView.findViewById(id);
      if (topicImg1 == null) {
        break missingId;
      }

      id = R.id.topic_img2;
      RoundedImageView topicImg2 = rootView.findViewById(id);
      if (topicImg2 == null) {
        break missingId;
      }

      id = R.id.topic_more;
      TextView topicMore = rootView.findViewById(id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.topic_name1;
      TextView topicName1 = rootView.findViewById(id);
      if (topicName1 == null) {
        break missingId;
      }

      id = R.id.topic_name2;
      TextView topicName2 = rootView.findViewById(id);
      if (topicName2 == null) {
        break missingId;
      }

      id = R.id.topic_play_num1;
      TextView topicPlayNum1 = rootView.findViewById(id);
      if (topicPlayNum1 == null) {
        break missingId;
      }

      id = R.id.topic_play_num2;
      TextView topicPlayNum2 = rootView.findViewById(id);
      if (topicPlayNum2 == null) {
        break missingId;
      }

      id = R.id.topic_video_num1;
      TextView topicVideoNum1 = rootView.findViewById(id);
      if (topicVideoNum1 == null) {
        break missingId;
      }

      id = R.id.topic_video_num2;
      TextView topicVideoNum2 = rootView.findViewById(id);
      if (topicVideoNum2 == null) {
        break missingId;
      }

      // These four tv_ lookups, together with iv_price, ll_price, ll_title and recy_view checked
      // earlier, make up all seven ids FragmentSearchGoodsBinding requires. A tree that passes
      // this method therefore also has every view that class looks for.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.type1_text;
      LinearLayout type1Text = rootView.findViewById(id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.type2_text;
      LinearLayout type2Text = rootView.findViewById(id);
      if (type2Text == null) {
        break missingId;
      }

      id = R.id.type3_text;
      LinearLayout type3Text = rootView.findViewById(id);
      if (type3Text == null) {
        break missingId;
      }

      // vide_img1 and vide_img2 sort before video_more, so they are checked before it. That order
      // decides which id is reported when several of these are absent.
      id = R.id.vide_img1;
      RoundedImageView videImg1 = rootView.findViewById(id);
      if (videImg1 == null) {
        break missingId;
      }

      id = R.id.vide_img2;
      RoundedImageView videImg2 = rootView.findViewById(id);
      if (videImg2 == null) {
        break missingId;
      }

      id = R.id.video_more;
      TextView videoMore = rootView.findViewById(id);
      if (videoMore == null) {
        break missingId;
      }

      id = R.id.video_title1;
      TextView videoTitle1 = rootView.findViewById(id);
      if (videoTitle1 == null) {
        break missingId;
      }

      id = R.id.video_title2;
      TextView videoTitle2 = rootView.findViewById(id);
      if (videoTitle2 == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeeded. The cast still requires the root itself to be
      // a LinearLayout and throws a ClassCastException otherwise.
      return new FragmentSearchResultBinding((LinearLayout) rootView, ivEmptyImage, ivPrice,
          linearMember, linearTopic, linearVideo, llLayout, llLinear, llMember1, llMember2, llPrice,
          llTitle, llTopic1, llTopic2, memberFansNum1, memberFansNum2, memberFocus1, memberFocus2,
          memberImg1, memberImg2, memberMore, memberName1, memberName2, memberVideoNum1,
          memberVideoNum2, neScroll, recyView, rvVideo, topicImg1, topicImg2, topicMore, topicName1,
          topicName2, topicPlayNum1, topicPlayNum2, topicVideoNum1, topicVideoNum2, tvAll,
          tvContent, tvPrice, tvSales, type1Text, type2Text, type3Text, videImg1, videImg2,
          videoMore, videoTitle1, videoTitle2);
    }
    // Reached only through a break. getResourceName converts the failing id into its full resource
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
