/*
 * Holds typed references to the seventeen child views of the evaluation details layout, under a
 * LinearLayout root, so callers look each view up only once. The one-argument inflate delegates to
 * the three-argument one. That method inflates the layout and hands its root to bind. bind looks
 * up each required view by ID in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first view it could not find. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from.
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
import com.welberex.my.view.CommentStarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEvaluationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CommentStarLayout layoutStar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final RelativeLayout llT;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityEvaluationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivLevel,
      @NonNull CommentStarLayout layoutStar, @NonNull View line, @NonNull LinearLayout llO,
      @NonNull RelativeLayout llT, @NonNull TextView replyTv, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull ImageView titleBackTv, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.layoutStar = layoutStar;
    this.line = line;
    this.llO = llO;
    this.llT = llT;
    this.replyTv = replyTv;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.titleBackTv = titleBackTv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and uses parent only to build the root's layout params.
    // With attachment left out, inflate returns the layout root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.activity_evaluation_details, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names that view
    // for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; lookups
    // stop at the first missing view. For example, if goods_iv is found but goods_name_tv is not,
    // id is left at R.id.goods_name_tv and the remaining fifteen lookups never run.
    missingId: {
      id = R.id.goods_iv;
      RoundedImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layout_star;
      CommentStarLayout layoutStar = rootView.findViewById(id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.ll_t;
      RelativeLayout llT = rootView.findViewById(id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ActivityEvaluationDetailsBinding((LinearLayout) rootView, goodsIv, goodsNameTv,
          ivHeader, ivLevel, layoutStar, line, llO, llT, replyTv, rlTitle, rv, titleBackTv,
          tvContent, tvName, tvSize, tvTime, tvTimes);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
