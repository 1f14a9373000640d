/*
 * Binds the activity_follow layout's back image, CommonTabLayout and ViewPager2 to final fields.
 * The inflate overloads turn R.layout.activity_follow into a view tree and hand its root to bind.
 * bind resolves the three children by ID, in field order, and builds the object through the
 * private constructor. The tab layout and the pager are not linked to each other here; any link
 * between them is made by the caller.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.R;

public final class ActivityFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
            @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true. The view is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in order and the first null breaks out. For example, a layout without
        // tab_layout stops there, and viewPager2 is never searched.
        missingId: {
            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CommonTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The ID constant is used exactly as it is spelled, so renaming it in the layout means
            // this lookup no longer finds the pager.
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new ActivityFollowBinding((LinearLayout) rootView, ivTitleLeft, tabLayout,
                    viewPager2);
        }
        // Only a break reaches this point. id then holds the ID that was not found, and the
        // exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
