/*
 * Holds the password in six one-character slots and mirrors it into six boxes, the first being the
 * EditText the keyboard writes into. Text inserted into that EditText is read in the watcher and
 * dropped into the empty slots in order. Then refresh rewrites every box, which resets the
 * EditText to the first slot alone; the updating flag keeps that rewrite from being read as new
 * input. Deletes come from the EditText's delete listener, not from text changes. Filled slots
 * always form a prefix of the array, since slots are filled only at the first empty index and
 * cleared only just before it.
 */
package com.welberex.common.view.gridpass;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.common.databinding.GridPasswordDividerBinding;
import com.welberex.common.databinding.GridPasswordTextviewBinding;
import com.welberex.common.databinding.GridPasswordViewsBinding;
import com.welberex.common.view.gridpass.imebugfixer.ImeDelBugFixedEditTexts;

/**
 * A row of six boxes, one character each, typed into through one EditText: the EditText is the
 * first box and keeps only the first character; every further character typed into it moves on to
 * the next empty box. The delete key clears the last filled box. A keypad may also set the whole
 * password at once (setPassword).
 */
public class GridPasswordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;

    /**
     * Also boxes[0]; refresh rewrites its text after every input.
     */
    private final ImeDelBugFixedEditTexts inputView;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    /**
     * One character or null per box; the password is the non-null entries in order.
     */
    private final String[] password = new String[PASSWORD_LENGTH];
    private boolean passwordVisible;
    /**
     * True while refresh sets box texts, so the EditText's watcher ignores those changes.
     */
    private boolean updating;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inputView = GridPasswordViewsBinding.inflate(inflater, this).inputViews;
        // Width 0 with weight 1 gives the six boxes equal shares of the row; the five dividers
        // between them are 1 pixel wide.
        inputView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        inputView.setGravity(Gravity.CENTER);
        inputView.setBackground(null);
        boxes[0] = inputView;
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            GridPasswordDividerBinding.inflate(inflater, this, true).getRoot()
                    .setLayoutParams(new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView box = GridPasswordTextviewBinding.inflate(inflater, this, true).getRoot();
            box.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            box.setGravity(Gravity.CENTER);
            boxes[i] = box;
        }
        // Starts with text input and, since passwordVisible is false, with every box masked.
        setPasswordType(PasswordType.TEXT);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!updating && count > 0) {
                    // Only the inserted range is new input. With "1" shown and "2" typed, start is
                    // 1 and count 1, so "2" goes to the next empty slot. A paste of several
                    // characters fills several slots.
                    onInput(s.subSequence(start, start + count).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Delete must clear the last filled slot, not the single character in the EditText, so it
        // comes through the key listener instead of through a text change.
        inputView.setDelKeyEventListener(this::onDelete);
        setOnClickListener(v -> forceInputViewGetFocus());
    }

    private void onInput(String typed) {
        for (int i = 0; i < typed.length(); i++) {
            // Characters beyond the sixth filled slot are dropped.
            int empty = firstEmpty();
            if (empty < 0) {
                break;
            }
            password[empty] = String.valueOf(typed.charAt(i));
        }
        refresh();
    }

    private void onDelete() {
        // With all six filled, the last index is 5; with none filled this gives -1 and nothing
        // happens.
        int last = firstEmpty() < 0 ? PASSWORD_LENGTH - 1 : firstEmpty() - 1;
        if (last >= 0) {
            password[last] = null;
            refresh();
        }
    }

    private int firstEmpty() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (password[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the password in the boxes and tells the listener.
     */
    private void refresh() {
        updating = true;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i].setText(password[i] == null ? "" : password[i]);
        }
        // Keeps the caret after the EditText's single character.
        inputView.setSelection(inputView.getText() == null ? 0 : inputView.getText().length());
        updating = false;
        if (listener != null) {
            String psw = getPassWord();
            listener.onTextChanged(psw);
            // onTextChanged fires on every refresh, including those from setPassword and
            // clearPassword. onInputFinish fires on each refresh that leaves all six filled.
            if (psw.length() == PASSWORD_LENGTH) {
                listener.onInputFinish(psw);
            }
        }
    }

    /**
     * Fills the boxes with the given characters (at most six) and tells the listener.
     */
    public void setPassword(String psw) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Characters past the sixth are ignored, and null clears every slot.
            password[i] = psw != null && i < psw.length() ? String.valueOf(psw.charAt(i)) : null;
        }
        refresh();
    }

    public void clearPassword() {
        setPassword("");
    }

    public String getPassWord() {
        StringBuilder builder = new StringBuilder();
        for (String s : password) {
            if (s != null) {
                builder.append(s);
            }
        }
        return builder.toString();
    }

    public void setPasswordType(PasswordType type) {
        int inputType = type == PasswordType.NUMBER ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
        inputView.setInputType(inputType);
        // Reapplies the current masking to every box after the input type changes.
        setPasswordVisibility(passwordVisible);
    }

    public void setPasswordVisibility(boolean visible) {
        passwordVisible = visible;
        for (TextView box : boxes) {
            box.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Focuses the input box and opens the soft keyboard.
     */
    public void forceInputViewGetFocus() {
        // Focusability is set first so that requestFocus can succeed in touch mode.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordChangedListener {
        /**
         * The whole password typed so far.
         */
        void onTextChanged(String psw);

        /**
         * Every box is filled.
         */
        void onInputFinish(String psw);
    }

    /**
     * A listener that hears only what it overrides.
     */
    public static class OnPasswordChangedListenerAdapter implements OnPasswordChangedListener {
        @Override
        public void onTextChanged(String psw) {
        }

        @Override
        public void onInputFinish(String psw) {
        }
    }
}
