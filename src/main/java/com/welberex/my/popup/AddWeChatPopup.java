/*
 * Popup for entering a WeChat ID. A text watcher looks at the character just before the cursor
 * and, if isEmojiCharacter flags it, deletes two characters and shows a toast. Save strips spaces,
 * rejects empty input with a toast, and otherwise hands the ID to the callback and dismisses.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.databinding.PopupAddWechatBinding;

/**
 * 功能描述：添加微信
 */
public class AddWeChatPopup extends BasePopup<PopupAddWechatBinding> {
    private OnSaveCallBack onSaveCallBack;
    private String regular = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";


    public AddWeChatPopup(Context context, OnSaveCallBack onSaveCallBack) {
        super(context);
        this.onSaveCallBack = onSaveCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_add_wechat;
    }

    @Override
    protected void initPopup() {
        super.initPopup();

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the index of the character just typed. The check needs it above 0 so
                // that mPositionCursor - 1 is a valid delete start. For example, cursor 5 checks
                // index 4 and deletes indices 3 and 4; a character at index 0 is never checked.
                int mPositionCursor = binding.et.getSelectionStart() - 1;
                if (mPositionCursor > 0 && isEmojiCharacter(s.charAt(mPositionCursor))) {
                    // Editing the text inside afterTextChanged fires this watcher again, and that
                    // second pass checks the character that is now before the cursor.
                    Editable editable = binding.et.getText();
                    // Removes the two chars just before the cursor, the size of a surrogate pair.
                    editable.delete(mPositionCursor - 1, mPositionCursor + 1);
                    ToastUtils.showShort("不支持输入表情符号");
                }
            }
        });
        binding.imgDismiss.setOnClickListener(view -> delayDismiss());
        binding.saveTv.setOnClickListener(view -> {
            // With no callback, save does nothing and the popup stays open.
            if (onSaveCallBack != null) {
                // Only plain spaces are removed, e.g. "ab c" becomes "abc"; input made only of
                // spaces ends up empty and gets the toast.
                String wx = binding.et.getText().toString().replaceAll(" ", "");
                if (!TextUtils.isEmpty(wx)) {
                    onSaveCallBack.onSaveFinish(wx);
                    delayDismiss();
                } else {
                    ToastUtils.showShort("请填写微信号~");
                }
            }
        });
    }

    public interface OnSaveCallBack {
        void onSaveFinish(String mWx);
    }

    /**
     * This is true for control chars other than NUL, tab, LF and CR, for surrogate halves and for
     * 0xFFFE and 0xFFFF. A char never exceeds 0xFFFF, so the last range cannot match.
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
