/*
 * Shows a dialog of sign-in entries in a seven-column grid, with a title image chosen by a flag;
 * tapping outside does not close it. Callers set the list and flag on a Builder, and build()
 * passes the builder to newInstance, which packs it into the fragment arguments. convertView reads
 * it back through the inherited mBuilder to fill the views. A tapped grid item comes back through
 * itemClick to update the code text, and the got-it button dismisses the dialog.
 */
package com.welberex.task.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.task.R;
import com.welberex.task.adapter.SignInAdapter;
import com.welberex.task.bean.TasksCenterBean;

import java.util.List;

public class SignInDialog extends BaseDialog implements SignInAdapter.ItemListener{


    /**
     * The builder is stored as a Serializable under key_builder, so every value it holds travels
     * with the arguments Bundle.
     */
    private static SignInDialog newInstance(SignInDialog.Builder builder) {
        SignInDialog signInDialog = new SignInDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_builder", builder);
        signInDialog.setArguments(bundle);
        return signInDialog;
    }

    private RecyclerView signRv;

    private SignInAdapter signInAdapter;

    private TextView codeTv;

    private TextView gotItTv;

    private ImageView titleIv;

    @Override
    protected void convertView(View view) {
        super.convertView(view);
        // The cast expects mBuilder to be this class's Builder; any other builder type throws
        // ClassCastException here.
        final SignInDialog.Builder mBuilder = (SignInDialog.Builder) this.mBuilder;
        signRv = view.findViewById(R.id.sign_rv);
        codeTv = view.findViewById(R.id.code_tv);
        gotItTv = view.findViewById(R.id.got_it_tv);
        titleIv = view.findViewById(R.id.title_iv);

        signInAdapter = new SignInAdapter(mBuilder.mlist);
        // Seven columns means entries wrap after every seventh item, e.g. ten entries give a row
        // of 7 and a row of 3.
        signRv.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        signRv.setAdapter(signInAdapter);
        signInAdapter.setOnItemListener(this);

        // The flag only selects which of the two title drawables is shown.
        if (mBuilder.sign){
            titleIv.setImageResource(R.drawable.task_win_title);
        }else {
            titleIv.setImageResource(R.drawable.task_win_title_s);
        }


        gotItTv.setOnClickListener(v -> {
            dismiss();
        });


    }

    @Override
    public void itemClick(String code) {
        // Replaces the whole text with a fixed prefix followed by the tapped item's code, so each
        // tap overwrites the previous one.
        codeTv.setText("元宝+" + code);
    }




    public static class Builder extends BaseDialog.Builder<SignInDialog.Builder>{

        List<TasksCenterBean.DataBean.SignBean> mlist;

        boolean sign;

        public Builder() {
            setLayoutRes(R.layout.dialog_sign_in)
                    .setCanceledOnTouchOutside(false)
                    .setDimAmount(0.5f)
                    .setAnimStyle(R.style.DialogAlphaInOutAnim);
        }

        public SignInDialog.Builder setListData(List<TasksCenterBean.DataBean.SignBean> mlist){
            this.mlist = mlist;
            return this;
        }

        public SignInDialog.Builder setSign(boolean sign){
            this.sign = sign;
            return this;
        }


        @Override
        public SignInDialog build() {
            return SignInDialog.newInstance(this);
        }
    }
}
