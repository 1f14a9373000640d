/*
 * Presents a bottom-anchored input box for sending a comment or message. Its Builder presets the
 * layout, bottom gravity, theme and animation. convertView binds the EditText and send button and
 * shows the keyboard. On send, it checks that the text is non-empty and at most 200 characters,
 * then passes it to the callback, hides the keyboard and dismisses. The isCommentSend flag only
 * switches the wording of the warning toasts.
 */
package com.welberex.common.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.R;

import java.io.Serializable;

public class CommentSendDialog extends BaseDialog {

    private EditText etContent;
    private TextView tvSend;

    private OnCommentSendCallBack mCallBack;

    /**
     * Public no-argument constructor so the framework can re-create the fragment; settings come
     * from the arguments, not constructor parameters.
     */
    public CommentSendDialog() {
    }

    /**
     * Same arguments layout as the base class, so the inherited lifecycle reads this Builder under
     * KEY_BUILDER.
     */
    public static CommentSendDialog newInstance(CommentSendDialog.Builder builder) {
        CommentSendDialog dialog = new CommentSendDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_BUILDER, builder);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * convert view
     *
     * @param view View
     */
    @Override
    protected void convertView(View view) {
        super.convertView(view);
        etContent = view.findViewById(R.id.et_content);
        tvSend = view.findViewById(R.id.tv_send);
        // Requires the dialog to have been built by this class's Builder; a base Builder in the
        // arguments would fail this cast.
        Builder builder = (Builder) mBuilder;
        mCallBack = builder.mCallBack;
        // An empty or null hint keeps whatever hint the layout defines.
        if (!StringUtils.isEmpty(builder.hint)) {
            etContent.setHint(builder.hint);
        }
        tvSend.setOnClickListener(v -> {
            String s = etContent.getText().toString();
            // Rejected input leaves the dialog open with the text intact; for example, a
            // 201-character text shows the length toast and returns before the callback.
            if (builder.isCommentSend) {
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("评论的消息为空！");
                    return;
                } else if (s.length() > 200) {
                    ToastUtils.showShort("评论的消息不能超过200字");
                    return;
                }
            } else {
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("发送的消息为空！");
                    return;
                } else if (s.length() > 200) {
                    ToastUtils.showShort("发送的消息不能超过200字");
                    return;
                }
            }

            // The callback is transient, so after the Builder has been serialized and restored it
            // is null, and sending only hides the keyboard and closes.
            if (mCallBack != null) {
                mCallBack.onSendComment(s);
            }
            KeyboardUtils.hideSoftInput(v);
            CommentSendDialog.this.dismiss();
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns while typing: the text is not truncated, and the toast repeats on
                // each change while over 200 characters.
                if (builder.isCommentSend) {
                    if (s.toString().length() > 200) {
                        ToastUtils.showShort("评论的消息不能超过200字");
                    }
                } else {
                    if (s.toString().length() > 200) {
                        ToastUtils.showShort("发送的消息不能超过200字");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Posted so focus and the keyboard request run after the view is attached and laid out.
        etContent.post(() -> {
            etContent.requestFocus();
            KeyboardUtils.showSoftInput(etContent);
        });
    }

    public interface OnCommentSendCallBack {
        /**
         * 发布评论回调
         *
         * @param comment content
         */
        void onSendComment(String comment);
    }

    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {

        /**
         * Left out whenever the Builder is serialized, so only the Builder instance that build()
         * was called on carries it.
         */
        private transient OnCommentSendCallBack mCallBack;
        private String hint;
        private boolean isCommentSend;

        public Builder() {
            // These defaults can still be overridden through the inherited setters, since they
            // return this Builder type.
            setLayoutRes(R.layout.popup_comment_send).setGravity(Gravity.BOTTOM).setTheme(R.style.CommentSendDialogStyle).setAnimStyle(com.welberex.common.R.style.DialogBottomAnim);
        }

        /**
         * 是否是发布评论，否是发布消息
         */
        public Builder setCommentSend(boolean isCommentSend) {
            this.isCommentSend = isCommentSend;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setOnCommentSendCallBack(OnCommentSendCallBack callBack) {
            this.mCallBack = callBack;
            return this;
        }

        @Override
        public CommentSendDialog build() {
            return CommentSendDialog.newInstance(this);
        }
    }
}
