/*
 * Binds sixteen child views of the popup_live_tasks layout to typed public fields under a
 * RelativeLayout root, unlike the ConstraintLayout roots of the gift, recharge and red packet
 * bindings. The inflate overloads build the tree and pass its root to bind. bind looks up each id
 * in alphabetical order, casts it, and hands all sixteen to the private constructor. A missing id
 * stops binding with an exception naming it, so no partly filled binding is returned.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class PopupLiveTasksBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivBgOne;

  @NonNull
  public final ImageView ivBgT;

  @NonNull
  public final ImageView ivBgTh;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  /**
   * rlOne, rlT and rlTh are cast to RelativeLayout, so those ids must be RelativeLayout views, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlT;

  @NonNull
  public final RelativeLayout rlTh;

  @NonNull
  public final TextView taskCodeOneTv;

  @NonNull
  public final TextView taskCodeThreeTv;

  @NonNull
  public final TextView taskCodeTwoTv;

  @NonNull
  public final TextView taskTimeOneSum;

  @NonNull
  public final TextView taskTimeThreeSum;

  @NonNull
  public final TextView taskTimeTwoSum;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind is its only caller and has null-checked every view it passes.
   */
  private PopupLiveTasksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView ivBgOne, @NonNull ImageView ivBgT, @NonNull ImageView ivBgTh,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlT, @NonNull RelativeLayout rlTh, @NonNull TextView taskCodeOneTv,
      @NonNull TextView taskCodeThreeTv, @NonNull TextView taskCodeTwoTv,
      @NonNull TextView taskTimeOneSum, @NonNull TextView taskTimeThreeSum,
      @NonNull TextView taskTimeTwoSum, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.ivBgOne = ivBgOne;
    this.ivBgT = ivBgT;
    this.ivBgTh = ivBgTh;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rlOne = rlOne;
    this.rlT = rlT;
    this.rlTh = rlTh;
    this.taskCodeOneTv = taskCodeOneTv;
    this.taskCodeThreeTv = taskCodeThreeTv;
    this.taskCodeTwoTv = taskCodeTwoTv;
    this.taskTimeOneSum = taskTimeOneSum;
    this.taskTimeThreeSum = taskTimeThreeSum;
    this.taskTimeTwoSum = taskTimeTwoSum;
    this.timeTv = timeTv;
  }

  /**
   * Covariant return: the root comes back as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Called by the one-argument inflate with a null parent and false. When attachToParent is true,
   * parent must be non-null, because the root is added through parent.addView.
   */
  @NonNull
  public static PopupLiveTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; any attaching is done below.
    View root = inflater.inflate(R.layout.popup_live_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveTasksBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Alphabetical order puts task_code_three_tv before task_code_two_tv. If both are missing, the
    // eleventh step breaks with id on task_code_three_tv, the message names it, and the lookup for
    // task_code_two_tv is never reached.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = (ImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.iv_bg_one;
      ImageView ivBgOne = (ImageView) rootView.findViewById(id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.iv_bg_t;
      ImageView ivBgT = (ImageView) rootView.findViewById(id);
      if (ivBgT == null) {
        break missingId;
      }

      id = R.id.iv_bg_th;
      ImageView ivBgTh = (ImageView) rootView.findViewById(id);
      if (ivBgTh == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = (ImageView) rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = (RelativeLayout) rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_t;
      RelativeLayout rlT = (RelativeLayout) rootView.findViewById(id);
      if (rlT == null) {
        break missingId;
      }

      id = R.id.rl_th;
      RelativeLayout rlTh = (RelativeLayout) rootView.findViewById(id);
      if (rlTh == null) {
        break missingId;
      }

      id = R.id.task_code_one_tv;
      TextView taskCodeOneTv = (TextView) rootView.findViewById(id);
      if (taskCodeOneTv == null) {
        break missingId;
      }

      id = R.id.task_code_three_tv;
      TextView taskCodeThreeTv = (TextView) rootView.findViewById(id);
      if (taskCodeThreeTv == null) {
        break missingId;
      }

      id = R.id.task_code_two_tv;
      TextView taskCodeTwoTv = (TextView) rootView.findViewById(id);
      if (taskCodeTwoTv == null) {
        break missingId;
      }

      id = R.id.task_time_one_sum;
      TextView taskTimeOneSum = (TextView) rootView.findViewById(id);
      if (taskTimeOneSum == null) {
        break missingId;
      }

      id = R.id.task_time_three_sum;
      TextView taskTimeThreeSum = (TextView) rootView.findViewById(id);
      if (taskTimeThreeSum == null) {
        break missingId;
      }

      id = R.id.task_time_two_sum;
      TextView taskTimeTwoSum = (TextView) rootView.findViewById(id);
      if (taskTimeTwoSum == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root throws ClassCastException if bind is handed any other
      // root type.
      return new PopupLiveTasksBinding((RelativeLayout) rootView, closeImg, ivBgOne, ivBgT, ivBgTh,
          ivOne, ivTwo, rlOne, rlT, rlTh, taskCodeOneTv, taskCodeThreeTv, taskCodeTwoTv,
          taskTimeOneSum, taskTimeThreeSum, taskTimeTwoSum, timeTv);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
