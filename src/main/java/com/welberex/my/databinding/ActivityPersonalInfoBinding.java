/*
 * Provides typed access to the views of the activity_personal_info layout. Its LinearLayout root
 * holds a circular header image, eight row containers, a back image and eleven text views. A
 * binding comes only from inflate or bind: inflate builds the views and calls bind, which collects
 * all twenty-one required views by id, and the private constructor stores them in final fields. If
 * any id is absent the whole call fails with an exception naming it, so a caller gets either every
 * field filled or no binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llProfession;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * The argument order must match the call in bind exactly. Many parameters share the LinearLayout
   * and TextView types, so swapping two of them would still compile but point fields at the wrong
   * views.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llEducation,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llInterest,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llProfession,
      @NonNull LinearLayout llSex, @NonNull ImageView titleBackTv, @NonNull TextView tvArea,
      @NonNull TextView tvBirthday, @NonNull TextView tvEducation, @NonNull TextView tvInterest,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvProfession,
      @NonNull TextView tvSex, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llArea = llArea;
    this.llBirthday = llBirthday;
    this.llEducation = llEducation;
    this.llHeader = llHeader;
    this.llInterest = llInterest;
    this.llNickName = llNickName;
    this.llProfession = llProfession;
    this.llSex = llSex;
    this.titleBackTv = titleBackTv;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvInterest = tvInterest;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvProfession = tvProfession;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root has no container layout parameters and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts to
    // LinearLayout. A supplied parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The twenty-one lookups run in field order, and the first null ends the block with id naming
    // the view that failed. For example, a layout lacking tv_phone passes the first fifteen checks
    // and breaks with id equal to R.id.tv_phone. tv_profession through tv_user_name are then never
    // searched.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      LinearLayout llInterest = rootView.findViewById(id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_profession;
      LinearLayout llProfession = rootView.findViewById(id);
      if (llProfession == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found. A layout whose root is not a
      // LinearLayout throws ClassCastException here instead of returning.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, ivHeader, llArea, llBirthday,
          llEducation, llHeader, llInterest, llNickName, llProfession, llSex, titleBackTv, tvArea,
          tvBirthday, tvEducation, tvInterest, tvNickName, tvPhone, tvProfession, tvSex, tvTime,
          tvTip, tvUserName);
    }
    // Runs only after a break. getResourceName turns id into its full resource name, so the
    // message identifies the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
