/*
 * Lets the user turn three kinds of reminder on or off with switches, kept in step with the
 * server. The current settings are fetched on start and written into the switches. Each switch
 * change then sends a "1" or "0" status through the matching view model call and remembers that
 * status. On each update response the settings are fetched again and an opened or closed toast is
 * shown. The first flag keeps the switch listeners silent until the initial settings have been
 * applied.
 */
package com.welberex.my.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityRemindSettingBinding;
import com.welberex.my.viewmodel.message.RemindViewModel;

public class RemindSettingActivity extends BaseActivity<ActivityRemindSettingBinding, RemindViewModel> {

    /**
     * Last status sent for each switch, read by the response observers to pick the toast text.
     */
    private String anchorIsOpen;
    private String fansIsOpen;
    private String interactIsOpen;

    /**
     * True until the first settings response arrives, so the setChecked calls made while applying
     * it do not send update requests.
     */
    private boolean first = true;

    @Override
    protected View getContentView() {
        binding = ActivityRemindSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected RemindViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(RemindViewModel.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        // The settings request goes out before viewModelBack attaches the observers; both happen
        // in this method, so the observers are in place by the time LiveData delivers the reply.
        getReminder();
        viewModelBack();
        binding.anchorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!first) {
                if (isChecked) {
                    setReminderAnchor("1");
                } else {
                    setReminderAnchor("0");
                }
            }
        });
        binding.fansSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!first) {
                if (isChecked) {
                    setReminderFans("1");
                } else {
                    setReminderFans("0");
                }
            }
        });
        binding.interactSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!first) {
                if (isChecked) {
                    setReminderInteract("1");
                } else {
                    setReminderInteract("0");
                }
            }
        });

    }

    private void getReminder() {
        mViewModel.reminder("reminder", MMKVHelper.getUid());
    }

    private void setReminderAnchor(String status) {
        anchorIsOpen = status;
        mViewModel.setReminderAnchor("reminder_anchor", MMKVHelper.getUid(), status);
    }

    private void setReminderFans(String status) {
        fansIsOpen = status;
        mViewModel.setReminderFans("reminder_fans", MMKVHelper.getUid(), status);
    }

    private void setReminderInteract(String status) {
        interactIsOpen = status;
        mViewModel.setReminderInteract("reminder_message", MMKVHelper.getUid(), status);
    }

    private void viewModelBack() {
        mViewModel.getReminderResponse().observe(this, reminderBean -> {
            // Applies the server state; setChecked fires a switch listener only when the checked
            // state changes, and the first flag blocks those calls on the initial load.
            binding.anchorSwitch.setChecked(reminderBean.getData().isAnchor());
            binding.fansSwitch.setChecked(reminderBean.getData().isFans());
            binding.interactSwitch.setChecked(reminderBean.getData().isMessage());
            first = false;
        });

        mViewModel.getReminderAnchorResponse().observe(this, s -> {
            // Refetches every setting after an update so all three switches match the server; the
            // toast depends only on the status that was sent, not on the response.
            getReminder();
            if (TextUtils.equals("0", anchorIsOpen)) {
                ToastUtils.showShort("已关闭");
            } else {
                ToastUtils.showShort("已开启");
            }
        });
        mViewModel.getReminderFansResponse().observe(this, s -> {
            getReminder();
            if (TextUtils.equals("0", fansIsOpen)) {
                ToastUtils.showShort("已关闭");
            } else {
                ToastUtils.showShort("已开启");
            }
        });
        mViewModel.getReminderInteractResponse().observe(this, s -> {
            getReminder();
            if (TextUtils.equals("0", interactIsOpen)) {
                ToastUtils.showShort("已关闭");
            } else {
                ToastUtils.showShort("已开启");
            }
        });
    }
}
