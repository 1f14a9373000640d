/*
 * Binds the activity_invoice layout's back image, title row, new-invoice row and RecyclerView to
 * final fields. The inflate overloads build the tree from R.layout.activity_invoice and give its
 * root to bind. bind resolves the four children by ID and builds the object through the private
 * constructor. If a lookup fails, bind throws a NullPointerException naming that ID.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

/**
 * Exposes the views only; click handling on rlNewInvoice and filling the list are up to the
 * caller.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitleLeft;

    /**
     * reTitle and rlNewInvoice are both RelativeLayouts found by different IDs (re_title and
     * rl_new_invoice), so they are never the same view.
     */
    @NonNull
    public final RelativeLayout reTitle;

    @NonNull
    public final RelativeLayout rlNewInvoice;

    @NonNull
    public final RecyclerView rv;

    private ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
            @NonNull RelativeLayout reTitle, @NonNull RelativeLayout rlNewInvoice,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.reTitle = reTitle;
        this.rlNewInvoice = rlNewInvoice;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; the attach below runs just for
        // attachToParent true and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // One lookup per field in declaration order, with a break on the first null. A layout
        // without rl_new_invoice, for example, stops after re_title, and rv is not searched.
        missingId: {
            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.re_title;
            RelativeLayout reTitle = rootView.findViewById(id);
            if (reTitle == null) {
                break missingId;
            }

            id = R.id.rl_new_invoice;
            RelativeLayout rlNewInvoice = rootView.findViewById(id);
            if (rlNewInvoice == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // Unchecked cast of the root; a non-LinearLayout top element throws a
            // ClassCastException here.
            return new ActivityInvoiceBinding((LinearLayout) rootView, ivTitleLeft, reTitle,
                    rlNewInvoice, rv);
        }
        // Uses the ID last stored in id, which is the one that was not found, to build the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
