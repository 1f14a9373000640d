/*
 * Formats EditText input. setHintSize shrinks only the hint by wrapping it in a dp-sized
 * AbsoluteSizeSpan, and iniSetBankNumberEtText attaches a TextWatcher that regroups the text into
 * blocks of four separated by spaces. The watcher's three callbacks share state: beforeTextChanged
 * records the old length and space count, onTextChanged captures the new text and decides whether
 * to reformat, and afterTextChanged rewrites the text and moves the cursor.
 */
package com.welberex.common.utils;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * Hint size in dp, used by the overloads that take no size.
     */
    private static final int DEFAULT_HINT_SIZE = 12;

    public static void setHintSize(EditText editText){
       setHintSize(editText,DEFAULT_HINT_SIZE,true);
    }

    public static void setHintSize(EditText editText,boolean isNormal){
        setHintSize(editText,DEFAULT_HINT_SIZE,isNormal);
    }

    public static void setHintSize(EditText editText, int size, boolean isNormal) {
        // Only when isNormal is true is the typeface reset to normal; otherwise the current style
        // is kept.
        if (isNormal) {
            editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        SpannableString str = new SpannableString(editText.getHint());
        // 设置字体大小 true表示单位是dp
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        // The span covers the whole hint, so typed text keeps the view's own size.
        str.setSpan(ass, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(str);
    }

    /**
     * 银行卡格式化，四位一分隔
     * @param mEditText
     */
    public static void iniSetBankNumberEtText(final EditText mEditText){
        mEditText.addTextChangedListener(new TextWatcher() {
            private char[] tempChar;
            int konggeNumberB = 0;
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;
            private StringBuffer buffer = new StringBuffer();

            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting is skipped when the length did not change, the text has 3
                // characters or fewer, or a reformat is already in progress. The last case catches
                // the setText call below re-entering the watcher, and it clears the flag there so
                // the rewrite does not loop.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            //如果此位置为空格，删除掉
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Checking the growing buffer at 4, 9, 14 and 19 puts a space after every
                        // four characters, e.g. 123456789 becomes 1234 5678 9. At most four spaces
                        // are inserted, so characters past the 20th are not grouped further.
                        if (index==4||index==9||index==14||index==19){
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right by the number of spaces added. For example, typing a
                    // fifth digit after 1234 adds one space (0 before, 1 after), so the cursor
                    // goes from 5 to 6, after 1234 5.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor into the new text's bounds so setSelection never gets an
                    // out-of-range index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Spannable text = mEditText.getText();
                    Selection.setSelection(text, location);
                    isChanged = false;
                }
            }
        });

    }

}
