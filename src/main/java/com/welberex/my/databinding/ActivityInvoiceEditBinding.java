/*
 * Binds the activity_invoice_edit layout to final fields: six text inputs, a title row with a back
 * image, and a save button. Both inflate overloads inflate R.layout.activity_invoice_edit and pass
 * the root to bind. bind looks up nine children by ID and hands them to the private constructor in
 * declaration order. Reading or checking the entered text is left to the caller, which works
 * through the EditText fields.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

/**
 * Only final references are kept, so the input text is read straight from the views when needed.
 */
public final class ActivityInvoiceEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Six EditText fields of one type follow, each bound to its own et_ ID; bind matches each one
     * only by ID.
     */
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etBank;

    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etIdentify;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final RelativeLayout reTitle;

    /**
     * RoundTextView is a project view class; the save button's view must be of that class or the
     * lookup's cast fails.
     */
    @NonNull
    public final RoundTextView tvSave;

    /**
     * Six EditText parameters come in a row, so the order of arguments in bind decides which input
     * each field refers to. Swapping two would still compile.
     */
    private ActivityInvoiceEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAccount, @NonNull EditText etAddress, @NonNull EditText etBank,
            @NonNull EditText etCompany, @NonNull EditText etIdentify, @NonNull EditText etPhone,
            @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout reTitle,
            @NonNull RoundTextView tvSave) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etAddress = etAddress;
        this.etBank = etBank;
        this.etCompany = etCompany;
        this.etIdentify = etIdentify;
        this.etPhone = etPhone;
        this.ivTitleLeft = ivTitleLeft;
        this.reTitle = reTitle;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops inflation from attaching; attaching happens only through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invoice_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first null among the nine lookups ends the block. If both et_bank and tv_save are
        // missing, for example, the break happens at et_bank and only et_bank is named.
        missingId: {
            id = R.id.et_account;
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_bank;
            EditText etBank = rootView.findViewById(id);
            if (etBank == null) {
                break missingId;
            }

            id = R.id.et_company;
            EditText etCompany = rootView.findViewById(id);
            if (etCompany == null) {
                break missingId;
            }

            // Looked up like the other inputs; whatever the user types here is not checked in this
            // class.
            id = R.id.et_identify;
            EditText etIdentify = rootView.findViewById(id);
            if (etIdentify == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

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

            // The last lookup; only when it succeeds does control reach the return.
            id = R.id.tv_save;
            RoundTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root is cast
            // unchecked, so a root that is not a LinearLayout throws a ClassCastException.
            return new ActivityInvoiceEditBinding((LinearLayout) rootView, etAccount, etAddress,
                    etBank, etCompany, etIdentify, etPhone, ivTitleLeft, reTitle, tvSave);
        }
        // Only a break reaches this line; the resource name of the failed ID is appended to the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
