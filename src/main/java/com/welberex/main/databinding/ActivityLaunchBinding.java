package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.main.R;
import com.welberex.main.view.FullScreenVideoView;

/**
 * A view binding for the layout {@code activity_launch}. Use {@link ActivityLaunchBinding#inflate(LayoutInflater)}
 * to inflate or use {@link ActivityLaunchBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link ActivityLaunchBinding#bind(View)}.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, and bind casts to that type. Changing the root element of
   * activity_launch breaks binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@code iv} view of type {@link ImageView}.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The {@code ll_image} view of type {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout llImage;

  /**
   * The {@code tv_jump} view of type {@link TextView}.
   */
  @NonNull
  public final TextView tvJump;

  /**
   * The {@code video_view} view of type {@link FullScreenVideoView}.
   */
  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * The {@code view_pager} view of type {@link ViewPager2}.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind once the five views are all present, so none of the fields is null.
   */
  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llImage, @NonNull TextView tvJump,
      @NonNull FullScreenVideoView videoView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.iv = iv;
    this.llImage = llImage;
    this.tvJump = tvJump;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is the view returned. It is added to parent only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first missing view. id holds that view's id when control leaves the
    // block.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // video_view is looked up by its declared custom type. A layout that declares a different
      // class under this id fails the implicit cast with ClassCastException.
      id = R.id.video_view;
      FullScreenVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails if rootView is not a
      // FrameLayout.
      return new ActivityLaunchBinding((FrameLayout) rootView, iv, llImage, tvJump, videoView,
          viewPager);
    }
    // This runs only after a break and reports the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
