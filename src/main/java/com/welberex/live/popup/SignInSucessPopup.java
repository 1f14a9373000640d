/*
 * Shows a reward dialog for a sign-in or a task, chosen by whether a title was set: a null or
 * empty title gives the task icon and text with tvMessgae hidden, while a non-empty title gives
 * the sign-in icon and shows the title in tvMessgae. Callers set the fields and then call build;
 * message always goes to tvContent.
 */
package com.welberex.live.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.SigninDialogSucessBinding;

public class SignInSucessPopup extends BasePopup<SigninDialogSucessBinding> {
    public SignInSucessPopup(Context context) {
        super(context);
    }

    public SignInSucessPopup(Dialog dialog) {
        super(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signin_dialog_sucess;
    }

    private String title;
    private String message;
    private String customData;

    public SignInSucessPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public SignInSucessPopup setMessage(String message) {
        this.message = message;
        return this;
    }

    public SignInSucessPopup setCustomData(String customData) {
        this.customData = customData;
        return this;
    }


    public SignInSucessPopup build() {
        if(TextUtils.isEmpty(title)){
            binding.ivIcon.setImageResource(R.drawable.task_finish);
            binding.tvTip.setText("恭喜获得任务元宝奖励");
            binding.tvMessgae.setVisibility(View.GONE);
        }else{
            binding.ivIcon.setImageResource(R.drawable.signins_dialog_sucess);
            binding.tvTip.setText("恭喜获得签到元宝奖励");
            binding.tvMessgae.setVisibility(View.VISIBLE);
            binding.tvMessgae.setText(title);
        }
        binding.tvContent.setText(message);

        // Calling equals on the literal keeps a null customData from throwing; any value other
        // than "1" hides the VIP label but keeps its space.
        if ("1".equals(customData)) {
            binding.tvIconVip.setVisibility(View.VISIBLE);
        } else {
            binding.tvIconVip.setVisibility(View.INVISIBLE);
        }

        return this;
    }


    @Override
    protected void initPopup() {
        binding.btnOk.setOnClickListener(view -> {
            delayDismiss();
        });
    }


}
