/*
 * Shows an attached popup with three entries: messages, home and personal. The string passed to
 * the constructor is kept in num and written into tv_message_num when the popup is created. The
 * messages entry dismisses the popup and then starts MessageActivity. The other two wait 10
 * milliseconds before dismissing, then call ARouterUtils.startMainActivity with 1 or 4.
 */
package com.welberex.my.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.router.ARouterUtils;
import com.welberex.my.R;
import com.welberex.my.activity.message.MessageActivity;
import com.lxj.xpopup.core.AttachPopupView;

public class ShopMoreDialog extends AttachPopupView {

    private String num;

    public ShopMoreDialog(Context context,String str) {
        super(context);
        num=str;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shop_more_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llMessage = findViewById(R.id.ll_message);
        TextView tvNum = findViewById(R.id.tv_message_num);
        LinearLayout llIndex = findViewById(R.id.ll_home);
        LinearLayout llMy = findViewById(R.id.ll_personal);
        tvNum.setText(num);

        //消息
        llMessage.setOnClickListener(v -> {
            dismissWith(() -> ActivityUtils.startActivity(MessageActivity.class));
        });

        //首页
        llIndex.setOnClickListener(v -> {
            delayDismissWith(10, () -> ARouterUtils.startMainActivity(1));
        });

        //我的
        llMy.setOnClickListener(v -> {
            delayDismissWith(10, () -> ARouterUtils.startMainActivity(4));
        });
    }
}
