/*
 * Forwards clicks to PayNewDialog by capturing the dialog, its Builder and five image views when
 * created. Each onClick passes them in constructor order, together with the clicked view, to
 * _lambda$convertView$0$PayNewDialog. The references are final, so one instance always targets the
 * same dialog and views, and all the logic lives in the dialog method.
 */
package com.welberex.my.dialog;

import android.view.View;
import android.widget.ImageView;

public final class PayNewDialogClickListener implements View.OnClickListener {
    public final PayNewDialog dialog;
    public final PayNewDialog.Builder builder;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthImageView;

    public PayNewDialogClickListener(PayNewDialog payNewDialog, PayNewDialog.Builder builder, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.dialog = payNewDialog;
        this.builder = builder;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.thirdImageView = imageView3;
        this.fourthImageView = imageView4;
        this.fifthImageView = imageView5;
    }

    @Override
    public final void onClick(View view) {
        this.dialog._lambda$convertView$0$PayNewDialog(this.builder, this.firstImageView, this.secondImageView, this.thirdImageView, this.fourthImageView, this.fifthImageView, view);
    }
}
