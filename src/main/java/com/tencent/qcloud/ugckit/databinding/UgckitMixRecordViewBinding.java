/*
 * Binds the mix-record screen's views, whose layout is inflated directly into a parent supplied by
 * the caller, so the binding's root is that parent rather than a new view. inflate attaches
 * ugckit_mix_record_view to the parent and then runs bind on the parent. bind finds seven required
 * views by id in field order and throws a NullPointerException naming the first one missing. Most
 * of these views have the project's own panel and layout types, so each assignment assumes the
 * view with that id has the declared class.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.mixrecord.CountDownTimerView;
import com.tencent.qcloud.ugckit.module.mixrecord.MixRecordBottomLayout;
import com.tencent.qcloud.ugckit.module.mixrecord.MixRecordRightLayout;
import com.tencent.qcloud.ugckit.module.record.ScrollFilterView;

import java.util.Objects;

public final class UgckitMixRecordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BeautyPanel beautyPannel;

  @NonNull
  public final CountDownTimerView countdownTimerView;

  /**
   * Held as a plain View, so a view of any type with id mixrecord_playerview_placeholder satisfies
   * bind.
   */
  @NonNull
  public final View mixrecordPlayerviewPlaceholder;

  @NonNull
  public final MixRecordBottomLayout recordBottomLayout;

  @NonNull
  public final MixRecordRightLayout recordRightLayout;

  @NonNull
  public final ScrollFilterView scrollFilterView;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  private UgckitMixRecordViewBinding(@NonNull View rootView, @NonNull BeautyPanel beautyPannel,
      @NonNull CountDownTimerView countdownTimerView,
      @NonNull View mixrecordPlayerviewPlaceholder,
      @NonNull MixRecordBottomLayout recordBottomLayout,
      @NonNull MixRecordRightLayout recordRightLayout, @NonNull ScrollFilterView scrollFilterView,
      @NonNull TitleBarLayout titleBarLayout) {
    this.rootView = rootView;
    this.beautyPannel = beautyPannel;
    this.countdownTimerView = countdownTimerView;
    this.mixrecordPlayerviewPlaceholder = mixrecordPlayerviewPlaceholder;
    this.recordBottomLayout = recordBottomLayout;
    this.recordRightLayout = recordRightLayout;
    this.scrollFilterView = scrollFilterView;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitMixRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, with the message parent, when parent is null, because the inflated views need a
    // container to be added to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ugckit_mix_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UgckitMixRecordViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.beauty_pannel;
      // The result of findViewById is cast to the declared type, so a view with this id but of
      // another class raises ClassCastException instead of reaching the missing-id branch.
      BeautyPanel beautyPannel = rootView.findViewById(id);
      if (beautyPannel == null) {
        break missingId;
      }

      id = R.id.countdown_timer_view;
      CountDownTimerView countdownTimerView = rootView.findViewById(id);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.mixrecord_playerview_placeholder;
      View mixrecordPlayerviewPlaceholder = rootView.findViewById(id);
      if (mixrecordPlayerviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.record_bottom_layout;
      MixRecordBottomLayout recordBottomLayout = rootView.findViewById(id);
      if (recordBottomLayout == null) {
        break missingId;
      }

      id = R.id.record_right_layout;
      MixRecordRightLayout recordRightLayout = rootView.findViewById(id);
      if (recordRightLayout == null) {
        break missingId;
      }

      id = R.id.scrollFilterView;
      ScrollFilterView scrollFilterView = rootView.findViewById(id);
      if (scrollFilterView == null) {
        break missingId;
      }

      id = R.id.titleBar_layout;
      TitleBarLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The constructor receives rootView uncast, so bind accepts any View, including the parent
      // passed to inflate.
      return new UgckitMixRecordViewBinding(rootView, beautyPannel, countdownTimerView,
          mixrecordPlayerviewPlaceholder, recordBottomLayout, recordRightLayout, scrollFilterView,
          titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
