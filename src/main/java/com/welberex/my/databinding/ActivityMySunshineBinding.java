/*
 * Holds typed references to the views of the activity_my_sunshine layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind checks the
 * six required ids in order and throws a NullPointerException naming the first one absent;
 * otherwise it hands all the views to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityMySunshineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRecharge;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final LinearLayout llTitleLeft;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvDiamond;

    /**
     * Only bind calls this, after each argument has passed its null check, so every field is
     * non-null.
     */
    private ActivityMySunshineBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecharge,
                                      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llTitleLeft,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView tvAgreement,
                                      @NonNull TextView tvDiamond) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.ivTitleLeft = ivTitleLeft;
        this.llTitleLeft = llTitleLeft;
        this.recyclerView = recyclerView;
        this.tvAgreement = tvAgreement;
        this.tvDiamond = tvDiamond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMySunshineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySunshineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // False is passed so that inflate returns the inflated root rather than the parent. A
        // given parent only supplies layout params, and attaching happens below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_sunshine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed must be an activity_my_sunshine root that is a LinearLayout. It is cast only
     * at the return, after all six lookups have succeeded.
     */
    @NonNull
    public static ActivityMySunshineBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId:
        {
            id = R.id.btn_recharge;
            TextView btnRecharge = rootView.findViewById(id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.ll_title_left;
            LinearLayout llTitleLeft = rootView.findViewById(id);
            if (llTitleLeft == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_diamond;
            TextView tvDiamond = rootView.findViewById(id);
            if (tvDiamond == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is another type, even when every
            // lookup succeeded.
            return new ActivityMySunshineBinding((LinearLayout) rootView, btnRecharge, ivTitleLeft, llTitleLeft,
                    recyclerView, tvAgreement, tvDiamond);
        }
        // Resolves id to its full resource name; for example, the name ends in id/tv_diamond when
        // that is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
