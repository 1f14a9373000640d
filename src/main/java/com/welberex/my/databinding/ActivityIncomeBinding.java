/*
 * Binds every view that code uses from the activity_income layout to a final field. The layout has
 * a title row, two text and symbol pairs, a date control, a list in a scroll view, and an
 * empty-state group. The inflate overloads build the tree from R.layout.activity_income and pass
 * its root to bind. bind resolves seventeen children by ID, takes one more field directly from the
 * root, and passes all eighteen to the private constructor in declaration order. A missing ID ends
 * in a NullPointerException that names it.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;

/**
 * Eighteen public fields plus the private root, all final and set once.
 */
public final class ActivityIncomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView intoAccount;

    @NonNull
    public final TextView intoSymbol;

    @NonNull
    public final ImageView ivEmptyImage;

    @NonNull
    public final ImageView ivTitleLeft;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout liLayout;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTitleLeft;

    @NonNull
    public final TextView notAccount;

    @NonNull
    public final TextView notSymbol;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as the project's own TextDrawable, not a plain TextView, so the view at tv_date has to
     * be of that class.
     */
    @NonNull
    public final TextDrawable tvDate;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order must match the call at the end of bind, since many parameters share a
     * type. Swapping two TextView arguments there would still compile but would bind the wrong
     * views.
     */
    private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView intoAccount,
            @NonNull TextView intoSymbol, @NonNull ImageView ivEmptyImage,
            @NonNull ImageView ivTitleLeft, @NonNull LinearLayout liLayout,
            @NonNull LinearLayout llBg, @NonNull LinearLayout llDate, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llTitleLeft, @NonNull TextView notAccount,
            @NonNull TextView notSymbol, @NonNull RecyclerView recyclerView,
            @NonNull ScrollView scrollView, @NonNull TextView tvContent,
            @NonNull TextDrawable tvDate, @NonNull TextView tvText1, @NonNull TextView tvText2,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.intoAccount = intoAccount;
        this.intoSymbol = intoSymbol;
        this.ivEmptyImage = ivEmptyImage;
        this.ivTitleLeft = ivTitleLeft;
        this.liLayout = liLayout;
        this.llBg = llBg;
        this.llDate = llDate;
        this.llEmpty = llEmpty;
        this.llTitleLeft = llTitleLeft;
        this.notAccount = notAccount;
        this.notSymbol = notSymbol;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root has to be added to a window or
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params; the attach step below is separate and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each search id is set to the ID about to be looked up, so the catch-all code
        // after the block always reports the view that was missing. For example, if only
        // scroll_view is absent, all checks up to recycler_view pass, the break fires at
        // scroll_view, and the message names scroll_view.
        missingId: {
            id = R.id.into_account;
            TextView intoAccount = rootView.findViewById(id);
            if (intoAccount == null) {
                break missingId;
            }

            id = R.id.into_symbol;
            TextView intoSymbol = rootView.findViewById(id);
            if (intoSymbol == null) {
                break missingId;
            }

            id = R.id.iv_empty_image;
            ImageView ivEmptyImage = rootView.findViewById(id);
            if (ivEmptyImage == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            // The root is cast here with no ID and no null check. A root that is not a
            // LinearLayout therefore throws a ClassCastException at this point, before ll_bg or
            // any later view is searched.
            LinearLayout liLayout = (LinearLayout) rootView;

            id = R.id.ll_bg;
            LinearLayout llBg = rootView.findViewById(id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = rootView.findViewById(id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_title_left;
            LinearLayout llTitleLeft = rootView.findViewById(id);
            if (llTitleLeft == null) {
                break missingId;
            }

            id = R.id.not_account;
            TextView notAccount = rootView.findViewById(id);
            if (notAccount == null) {
                break missingId;
            }

            id = R.id.not_symbol;
            TextView notSymbol = rootView.findViewById(id);
            if (notSymbol == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // findViewById is generic, so the assignment casts to TextDrawable. A view of another
            // class at tv_date throws a ClassCastException instead of the missing-view exception.
            id = R.id.tv_date;
            TextDrawable tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = rootView.findViewById(id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = rootView.findViewById(id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once cast here and once through liLayout, so both fields
            // point to the same root.
            return new ActivityIncomeBinding((LinearLayout) rootView, intoAccount, intoSymbol,
                    ivEmptyImage, ivTitleLeft, liLayout, llBg, llDate, llEmpty, llTitleLeft,
                    notAccount, notSymbol, recyclerView, scrollView, tvContent, tvDate, tvText1,
                    tvText2, tvTitle);
        }
        // Only a break reaches this point; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
