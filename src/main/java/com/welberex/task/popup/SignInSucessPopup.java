/*
 * Task reward success popup: onViewCreated sets a fixed finish icon and fixed tip text and wires
 * the OK button to delayDismiss, while setContent puts the caller's memo into tvContent.
 */
package com.welberex.task.popup;

import android.content.Context;
import android.view.View;

import com.welberex.common.basepopup.BasePopup;
import com.welberex.task.R;
import com.welberex.task.databinding.PopupTaskSucessBinding;

public class SignInSucessPopup extends BasePopup<PopupTaskSucessBinding>{

    public SignInSucessPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_task_sucess;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.ivIcon.setImageResource(R.drawable.task_finish);
        binding.tvTip.setText("恭喜获得任务元宝奖励");
        binding.btnOk.setOnClickListener(v->{
            delayDismiss();
        });
    }

    /**
     * Writes to the view immediately, so it must come after view creation.
     */
    public void setContent(String memo){
        binding.tvContent.setText(memo);
    }
}
