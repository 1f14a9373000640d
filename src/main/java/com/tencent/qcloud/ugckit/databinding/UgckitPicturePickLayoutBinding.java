/*
 * Holds the views of a RelativeLayout-rooted screen: a Button, a LinearLayout, a
 * SwipeMenuRecyclerView and a TextView. Both inflate overloads funnel into bind, which looks up
 * the four ids in order and constructs the holder only once all are found. The first id not found
 * is turned into its resource name and thrown in a NullPointerException, so every public field is
 * non-null for any instance.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.swipemenu.SwipeMenuRecyclerView;

public final class UgckitPicturePickLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final SwipeMenuRecyclerView swipeMenuRecyclerView;

    @NonNull
    public final TextView tvDrag;

    /**
     * Private: instances come only from bind, which checks each argument for null first.
     */
    private UgckitPicturePickLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNext, @NonNull LinearLayout layout1,
            @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull TextView tvDrag) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.layout1 = layout1;
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
        this.tvDrag = tvDrag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UgckitPicturePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgckitPicturePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding afterwards keeps root as the inflated
        // layout root, which is what bind expects; passing true to the inflater would return
        // parent instead. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.ugckit_picture_pick_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgckitPicturePickLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            // The order of checks decides the error: with btn_next and tv_drag both absent, the
            // message names btn_next.
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.swipe_menu_recycler_view;
            // A view found with this id but of another class fails the implicit cast to
            // SwipeMenuRecyclerView with ClassCastException.
            SwipeMenuRecyclerView swipeMenuRecyclerView = rootView.findViewById(id);
            if (swipeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_drag;
            TextView tvDrag = rootView.findViewById(id);
            if (tvDrag == null) {
                break missingId;
            }

            return new UgckitPicturePickLayoutBinding((RelativeLayout) rootView, btnNext, layout1,
                    swipeMenuRecyclerView, tvDrag);
        }
        // getResourceName yields package:id/entry, for example a name ending in id/tv_drag when
        // only the TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
