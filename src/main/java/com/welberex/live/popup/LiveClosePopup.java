/*
 * A centered popup shown when a viewer leaves a live room. It shows the anchor's avatar and offers
 * to quit or to follow and quit. The image URL, the follow state and the listener are fixed at
 * construction. The texts switch on isFollow, quit calls the listener right after requesting
 * dismiss(), and the done button hands followAndQuit to dismissWith so that it runs after the
 * popup closes.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welberex.live.R;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveClosePopup extends CenterPopupView {

    private final String imageUrl;
    private final boolean isFollow;
    private final OnDoneClickListener listener;

    public LiveClosePopup(Context context, String imageUrl, boolean isFollow, OnDoneClickListener listener) {
        super(context);
        this.imageUrl = imageUrl;
        this.isFollow = isFollow;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_live_close;
    }

    @Override
    protected void onCreate() {

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dismiss());

        TextView tvQuit = findViewById(R.id.tv_quit);
        TextView tvDone = findViewById(R.id.tv_done);
        TextView tvDesc = findViewById(R.id.tv_desc);
        CircleImageView circleImage = findViewById(R.id.circle_image);
        // The placeholder and the error image are the same default drawable, so a missing or
        // failing URL shows that drawable.
        Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(circleImage);

        // An anchor the viewer already follows gets the normal texts, and any other anchor gets
        // the follow-prompt texts.
        if (isFollow) {
            tvDesc.setText(R.string.dialog_live_close_normal_desc);
            tvDone.setText(R.string.dialog_live_close_normal_quit);
            tvQuit.setText(R.string.dialog_live_close_normal_done);
        } else {
            tvDesc.setText(R.string.dialog_live_close_follow_desc);
            tvDone.setText(R.string.dialog_live_close_follow_done);
            tvQuit.setText(R.string.dialog_live_close_follow_quit);
        }

        tvQuit.setOnClickListener(v -> {
            // quit is invoked as soon as dismissal is requested rather than after it completes,
            // unlike the done button.
            dismiss();
            if (listener != null) {
                listener.quit();
            }
        });

        tvDone.setOnClickListener(view -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.followAndQuit();
                }
            });
        });

    }

    public interface OnDoneClickListener {

        void followAndQuit();

        void quit();
    }
}
