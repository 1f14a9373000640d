/*
 * Shows a comment input box with a send button, and opens the soft keyboard once a task posted to
 * the input's queue runs. Callers chain setHint, setCallBack and build. A non-empty hint fills the
 * input's hint and also switches every toast from comment wording to send wording. Pressing send
 * checks that the text is non-empty and at most 200 characters, hands it to the callback, hides
 * the keyboard and dismisses the popup.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.R;
import com.welberex.common.databinding.PopupCommentSendBinding;

public class CommentSendPopup extends BasePopup<PopupCommentSendBinding> {

    /**
     * Read on each click and each text change, so changing it after build alters the toast wording
     * but not the hint already shown.
     */
    private String hint;
    private OnCommentSendCallBack mCallBack;

    public CommentSendPopup(Context context) {
        super(context);
    }

    public CommentSendPopup(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_comment_send;
    }

    @Override
    protected void initPopup() {
        // A rejected send returns before the callback runs, so the popup stays open and keeps the
        // typed text; for example, a 201-character text only shows the length toast.
        binding.tvSend.setOnClickListener(view -> {
            String content = binding.etContent.getText().toString();
            if (!StringUtils.isEmpty(hint)) {
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("发送的消息为空！");
                    return;
                } else if (content.length() > 200) {
                    ToastUtils.showShort("发送的消息不能超过200字");
                    return;
                }
            } else {
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("评论的消息为空！");
                    return;
                } else if (content.length() > 200) {
                    ToastUtils.showShort("评论的消息不能超过200字");
                    return;
                }
            }
            if (mCallBack != null) {
                mCallBack.onSendComment(content);
            }
            KeyboardUtils.hideSoftInput(view);
            delayDismiss();
        });
        // Only warns and does not cut the text, so the toast repeats on each further change while
        // the length stays above 200.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!StringUtils.isEmpty(hint)) {
                    if (charSequence.toString().length() > 200) {
                        ToastUtils.showShort("发送的消息不能超过200字");
                    }
                } else {
                    if (charSequence.toString().length() > 200) {
                        ToastUtils.showShort("评论的消息不能超过200字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Posted so that focus and the keyboard run after the current setup pass, when the queued
        // task on the input runs.
        binding.etContent.post(() -> {
            binding.etContent.requestFocus();
            KeyboardUtils.showSoftInput(binding.etContent);
        });
    }

    public CommentSendPopup setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public interface OnCommentSendCallBack {

        void onSendComment(String content);
    }

    public CommentSendPopup setCallBack(OnCommentSendCallBack mCallBack) {
        this.mCallBack = mCallBack;
        return this;
    }

    public CommentSendPopup build() {
        if (!StringUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        return this;
    }
}
