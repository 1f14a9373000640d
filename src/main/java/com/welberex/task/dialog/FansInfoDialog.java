/*
 * Shows a fixed fan-information dialog whose only action closes it. The Builder sets the layout, a
 * 0.5 dim, a fixed width, an alpha animation and no cancel on outside touch. build stores the
 * Builder in the fragment's arguments under "key_builder".
 */
package com.welberex.task.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.task.R;

public class FansInfoDialog extends BaseDialog {

    private ImageView ivClose;

    private static FansInfoDialog newInstance(Builder builder) {
        FansInfoDialog fragment = new FansInfoDialog();
        Bundle bundle = new Bundle();
        // The Builder travels inside the arguments Bundle as a Serializable, so whatever it holds
        // must survive serialisation.
        bundle.putSerializable("key_builder", builder);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void convertView(View view) {
        super.convertView(view);

        Builder mBuilder = (Builder) this.mBuilder;

        ivClose = view.findViewById(R.id.iv_close);

        // The close icon is the only action wired here; touches outside the dialog do not dismiss
        // it.
        ivClose.setOnClickListener(v -> dismiss());
    }

    public static class Builder extends BaseDialog.Builder<Builder> {
        public Builder() {
            // The settings chain: outside touches do not cancel, the background dims to 0.5, and
            // the width comes from the dp_254 dimension.
            setLayoutRes(R.layout.dialog_fans_info)
                    .setCanceledOnTouchOutside(false)
                    .setDimAmount(0.5f)
                    .setWidthDimen(R.dimen.dp_254);

            setAnimStyle(R.style.DialogAlphaInOutAnim);
        }

        @Override
        public FansInfoDialog build() {
            return FansInfoDialog.newInstance(this);
        }
    }
}
