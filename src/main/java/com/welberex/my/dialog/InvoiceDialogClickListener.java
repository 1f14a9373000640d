/*
 * Holds the invoice dialog, two text views, a linear layout, a view and a round text view, all
 * fixed at construction. Each click passes them, plus the clicked view, to the dialog's
 * _lambda$onCreateView$0$InvoiceDialog method. Apart from these final references the listener
 * keeps no state, so the dialog method does all the click handling.
 */
package com.welberex.my.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.base.view.RoundTextView;

public final class InvoiceDialogClickListener implements View.OnClickListener {
    public final InvoiceDialog dialog;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final LinearLayout layout;
    public final View extraView;
    public final RoundTextView roundTextView;

    public InvoiceDialogClickListener(InvoiceDialog invoiceDialog, TextView textView, TextView textView2, LinearLayout linearLayout, View view, RoundTextView roundTextView) {
        this.dialog = invoiceDialog;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.layout = linearLayout;
        this.extraView = view;
        this.roundTextView = roundTextView;
    }

    @Override
    public final void onClick(View view) {
        this.dialog._lambda$onCreateView$0$InvoiceDialog(this.firstTextView, this.secondTextView, this.layout, this.extraView, this.roundTextView, view);
    }
}
