/*
 * Runs a two-step invite flow that shares mInviteId between the confirm button, the text watcher
 * and the network callbacks. The first confirm sends the typed code to the check endpoint. A found
 * member is previewed and its id kept in mInviteId. The second confirm binds the current user to
 * that member, calls the listener and dismisses. Editing the text after a lookup hides the preview
 * and clears mInviteId, so the next confirm looks the code up again.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CheckInviteCodeBean;
import com.welberex.my.databinding.PopupInviteBinding;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 填写并绑定邀请码
 */
public class InvitePopup extends BasePopup<PopupInviteBinding> {

    /**
     * An empty or null value means no member has been confirmed. A non-empty value means the next
     * confirm tap binds to this id.
     */
    private String mInviteId;
    /**
     * Must be set before a bind can succeed, because the success callback calls it without a null
     * check.
     */
    private OnBindSuccessListener onBindSuccessListener;

    public InvitePopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_invite;
    }

    @Override
    protected void initPopup() {
        EditTextUtils.setHintSize(binding.et, 12, true);
        binding.ivClose.setOnClickListener(v -> delayDismiss());
        binding.ivScan.setOnClickListener(v -> {
        });
        binding.tvDone.setOnClickListener(v -> {
            // The step is chosen by mInviteId: with no confirmed member, the code is checked;
            // otherwise the bind request is sent.
            if (TextUtils.isEmpty(mInviteId)) {
                String code = binding.et.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    // An empty trimmed code shows the field's own hint text as the toast.
                    ToastUtils.showShort(binding.et.getHint());
                } else {
                    checkCodeRequest(code);
                }
            } else {
                bindInvite();
            }
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm button is clickable, with the active background, only while the
                // field has text. The state before any typing comes from the layout.
                boolean b = s.length() > 0;
                binding.tvDone.setClickable(b);
                binding.tvDone.setBgResource(b ? R.drawable.common_round_long_bg : R.drawable.dialog_invite_done_disable_bg);
                // Any edit invalidates a previous lookup, so a code cannot be changed after its
                // preview appeared and still bind to the old member.
                if (!TextUtils.isEmpty(mInviteId)) {
                    binding.llPerson.setVisibility(View.GONE);
                    mInviteId = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void checkCodeRequest(String code) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .checkInviteCode("type_device_key", "check_invite_code", code)
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())// 取消订阅时所做的操作在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 回调在主线程中执行
                .subscribe(new BaseObserver<CheckInviteCodeBean>() {
                    @Override
                    public void onSucceed(CheckInviteCodeBean result) {
                        String memberId = result.getData().getMember_id();
                        String code = result.getData().getLogin_name();
                        String name = result.getData().getNick_name();
                        String photo = result.getData().getHead_image();
                        String isVip = String.valueOf(result.getData().getIs_vip());
                        String isAnchor = result.getData().getIs_anchor();
                        // An empty member id means the code matched no one. The preview is hidden,
                        // and mInviteId stays empty because this request only runs while it is
                        // empty.
                        if (TextUtils.isEmpty(memberId)) {
                            binding.llPerson.setVisibility(View.GONE);
                        } else {
                            mInviteId = memberId;
                            // Both memory and disk caches are skipped, so every lookup loads the
                            // head image again instead of reusing an earlier one.
                            Glide.with(getContext())
                                    .load(photo)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.default_img80)
                                    .error(R.drawable.default_img80)
                                    .into(binding.iv);
                            // Falls back to the login name when the nickname is empty. For
                            // example, nick "" and login "A123" show "A123".
                            binding.tvName.setText(TextUtils.isEmpty(name) ? code : name);
                            // is_vip is turned into a string so it can be passed to
                            // Utils.getPersonTagString together with the anchor flag.
                            binding.tvLevel.setText(Utils.getPersonTagString(isVip, isAnchor));
                            binding.llPerson.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(CheckInviteCodeBean result, int status, String msg) {
                        // A failed check only shows the server message. The preview and mInviteId
                        // keep their current state.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void bindInvite() {
        // Sends the current user's uid from MMKVHelper together with the confirmed member id.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .bindingInviteMid("type_device_key", "check_invite_code", MMKVHelper.getUid(), mInviteId)
                .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())// 取消订阅时所做的操作在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())// 回调在主线程中执行
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        ToastUtils.showShort(result.getMsg());
                        onBindSuccessListener.onBindSuccess();
                        delayDismiss();

                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public InvitePopup setOnBindSuccessListener(OnBindSuccessListener onBindSuccessListener) {
        this.onBindSuccessListener = onBindSuccessListener;
        return this;
    }
    public interface OnBindSuccessListener {
        void onBindSuccess();
    }
}
