/*
 * Turns each delete on the field into one onDeleteClick and consumes it, so deletes do not edit
 * the field's own text while a listener is set. The delete may come from a key event or from the
 * keyboard's deleteSurroundingText call. Key events delivered to the view reach onKeyDown, while
 * soft keyboards go through the wrapping input connection. Without a listener, deletes behave as
 * in a plain EditText.
 */
package com.welberex.common.view.gridpass.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Hidden input field of the grid password view. Some soft keyboards send no delete key when the
 * field is empty, so every delete, whether a key event or an IME deleteSurroundingText, is
 * reported to the OnDelKeyEventListener.
 */
public class ImeDelBugFixedEditTexts extends AppCompatEditText {

    private OnDelKeyEventListener mDelKeyEventListener;

    public ImeDelBugFixedEditTexts(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditTexts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditTexts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        mDelKeyEventListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Returns null when super does, leaving no connection to wrap.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return connection == null ? null : new DelFixedInputConnection(connection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && mDelKeyEventListener != null) {
            mDelKeyEventListener.onDeleteClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class DelFixedInputConnection extends InputConnectionWrapper {

        DelFixedInputConnection(InputConnection target) {
            // The second argument marks the wrapper as mutable, so its target can be replaced
            // later.
            super(target, true);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the down event triggers the listener, so one press gives one delete; other
            // events pass to the wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && mDelKeyEventListener != null) {
                mDelKeyEventListener.onDeleteClick();
                return true;
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character backspace before the cursor. Deletes of other lengths, such as a
            // selection or a forward delete, go to the wrapped connection.
            if (beforeLength == 1 && afterLength == 0 && mDelKeyEventListener != null) {
                mDelKeyEventListener.onDeleteClick();
                return true;
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }
}
