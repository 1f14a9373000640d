/*
 * Keeps the field's text grouped as the user types. After every change, a TextWatcher rebuilds the
 * whole text from its non-separator characters and puts one separator at each group boundary of
 * mPattern. It then places the cursor after the same number of non-separator characters as before.
 * The mFormatting flag marks replacements made by the view itself, so the watcher skips the
 * callbacks they fire and the outside listener hears only edits not made by the grouping. An
 * InputFilter caps the length at the pattern's characters plus separators and is rebuilt whenever
 * the pattern changes.
 */
package com.welberex.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that groups what is typed with spaces, by default as a phone number (3-4-4, e.g.
 * "138 1234 5678"); setPattern gives other group sizes. getNonSeparatorText returns the text
 * without the spaces. Text changes reach the OnTextChangeListener after the grouping.
 */
public class DividerEditText extends AppCompatEditText {

    private static final char SEPARATOR = ' ';

    /**
     * Group sizes from the left; the default caps input at 13 characters, 11 digits and 2 spaces.
     */
    private int[] mPattern = new int[]{3, 4, 4};
    private OnTextChangeListener mListener;
    /**
     * True while this view replaces its own text, so the watcher callbacks that replacement fires
     * are skipped.
     */
    private boolean mFormatting;

    public DividerEditText(Context context) {
        this(context, null);
    }

    public DividerEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DividerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Installs the length cap for the default pattern before any text can be entered.
        applyMaxLength();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!mFormatting && mListener != null) {
                    mListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the callback fired by the replacement inside format, which would otherwise
                // reformat and notify a second time.
                if (mFormatting) {
                    return;
                }
                format(s);
                if (mListener != null) {
                    // The listener sees the whole grouped text as changed, from 0 to its length,
                    // rather than the range of the raw edit.
                    mListener.onTextChanged(s, 0, 0, s.length());
                    mListener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * Group sizes in order, e.g. {3, 3, 4, 4, 4}. Also limits the length to the groups plus their
     * separators.
     */
    public void setPattern(int[] pattern) {
        mPattern = pattern;
        // A new pattern changes the cap; setFilters replaces the filter list, so any filter set
        // earlier is dropped.
        applyMaxLength();
        Editable text = getText();
        if (text != null) {
            // Set around format so the replacement neither re-enters the watcher nor reaches the
            // listener.
            mFormatting = true;
            format(text);
            mFormatting = false;
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    public String getNonSeparatorText() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(String.valueOf(SEPARATOR), "");
    }

    private void applyMaxLength() {
        // There is one separator fewer than there are groups: {3, 4, 4} gives 2 + 11 = 13.
        int max = mPattern.length - 1;
        for (int size : mPattern) {
            max += size;
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    private void format(Editable s) {
        String raw = s.toString();
        // With no selection, getSelectionEnd is negative, and the cursor is taken to be at the
        // end.
        int cursor = getSelectionEnd() < 0 ? raw.length() : getSelectionEnd();
        // Count the characters before the cursor without separators, to put it back after them.
        int charsBeforeCursor = 0;
        for (int i = 0; i < Math.min(cursor, raw.length()); i++) {
            if (raw.charAt(i) != SEPARATOR) {
                charsBeforeCursor++;
            }
        }
        String plain = raw.replace(String.valueOf(SEPARATOR), "");
        StringBuilder formatted = new StringBuilder();
        int group = 0;
        int inGroup = 0;
        for (int i = 0; i < plain.length(); i++) {
            // When a group is full, a separator is written, except after the last group. Once all
            // groups are used, further characters follow with no separator. Example: "13812345678"
            // becomes "138 1234 5678".
            if (group < mPattern.length && inGroup == mPattern[group]) {
                if (group < mPattern.length - 1) {
                    formatted.append(SEPARATOR);
                }
                group++;
                inGroup = 0;
            }
            formatted.append(plain.charAt(i));
            inGroup++;
        }
        String result = formatted.toString();
        // Leaves the text and the cursor untouched when grouping would change nothing.
        if (result.equals(raw)) {
            return;
        }
        mFormatting = true;
        s.replace(0, s.length(), result);
        mFormatting = false;
        int newCursor = 0;
        int counted = 0;
        // Walks the new text until it has passed as many non-separator characters as stood before
        // the old cursor. Raw "1381" with the cursor at 4 becomes "138 1", and the cursor lands at
        // 5, after the inserted space.
        while (newCursor < result.length() && counted < charsBeforeCursor) {
            if (result.charAt(newCursor) != SEPARATOR) {
                counted++;
            }
            newCursor++;
        }
        setSelection(Math.min(newCursor, getText() == null ? 0 : getText().length()));
    }

    public interface OnTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
