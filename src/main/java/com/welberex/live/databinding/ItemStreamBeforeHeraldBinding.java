/*
 * Holds typed references to the views of the R.layout.item_stream_before_herald layout, whose root
 * must be a SwipeMenuLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view tree they already have.
 * bind looks up each required child by id in a fixed order. On the first id that finds nothing, it
 * throws a NullPointerException naming that id's resource. Otherwise it hands every view to the
 * private constructor, so an instance exists only when all of its final fields are non-null.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.view.ETextView;
import com.welberex.live.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * A view Bindings
 */
public final class ItemStreamBeforeHeraldBinding implements ViewBinding {
  /**
   * rootView and swipeLayout refer to the same object, because bind casts the root once for each;
   * getRoot returns this one.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIngOverdue;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOverdueTime;

  @NonNull
  public final TextView tvOverdueTip;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final RoundTextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ETextView tvTitle;

  /**
   * Private so that the only way to get an instance is through bind, after every view has been
   * found; the arguments are stored exactly as given.
   */
  private ItemStreamBeforeHeraldBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout flDelete, @NonNull ImageView iv,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llStart,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvHour, @NonNull TextView tvIngOverdue,
      @NonNull TextView tvMinute, @NonNull TextView tvOverdueTime, @NonNull TextView tvOverdueTip,
      @NonNull TextView tvSecond, @NonNull RoundTextView tvStart, @NonNull TextView tvStartTime,
      @NonNull ETextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flDelete = flDelete;
    this.iv = iv;
    this.llCountdown = llCountdown;
    this.llStart = llStart;
    this.swipeLayout = swipeLayout;
    this.tvHour = tvHour;
    this.tvIngOverdue = tvIngOverdue;
    this.tvMinute = tvMinute;
    this.tvOverdueTime = tvOverdueTime;
    this.tvOverdueTip = tvOverdueTip;
    this.tvSecond = tvSecond;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to SwipeMenuLayout, so callers can
   * use swipe-menu methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with no attaching, so the root element's own layout parameters are
   * not applied and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ItemStreamBeforeHeraldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamBeforeHeraldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root gets layout parameters suited to that parent type.
    View root = inflater.inflate(R.layout.item_stream_before_herald, parent, false);
    // Attaching is done here instead, and it needs a non-null parent because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate; rootView must be a SwipeMenuLayout and must
   * contain every listed id among itself or its descendants.
   */
  @NonNull
  public static ItemStreamBeforeHeraldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves the block with id still naming the
    // first view that was not found. For example, if card_view resolves but fl_delete does not,
    // the message names fl_delete and the remaining ids are never searched.
    missingId: {
      id = R.id.card_view;
      // The assignment casts the found view to the declared type, so a view with this id but an
      // incompatible class throws ClassCastException rather than reaching the missing-view path.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as swipeLayout. A root of another type therefore
      // throws ClassCastException, but only after the five lookups before it have succeeded.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_ing_overdue;
      TextView tvIngOverdue = rootView.findViewById(id);
      if (tvIngOverdue == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_overdue_time;
      TextView tvOverdueTime = rootView.findViewById(id);
      if (tvOverdueTime == null) {
        break missingId;
      }

      id = R.id.tv_overdue_tip;
      TextView tvOverdueTip = rootView.findViewById(id);
      if (tvOverdueTip == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_start;
      RoundTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ETextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups returned views.
      return new ItemStreamBeforeHeraldBinding((SwipeMenuLayout) rootView, cardView, flDelete, iv,
          llCountdown, llStart, swipeLayout, tvHour, tvIngOverdue, tvMinute, tvOverdueTime,
          tvOverdueTip, tvSecond, tvStart, tvStartTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
