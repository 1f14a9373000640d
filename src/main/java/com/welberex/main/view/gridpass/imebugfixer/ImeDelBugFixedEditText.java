/*
 * An edit text that hands every delete press to a listener instead of editing its own text.
 * onKeyDown catches key-event deletes. The input connection is wrapped so that a single-character
 * deleteSurroundingText from the keyboard is replayed as DEL down and up key events, which then
 * follow the same onKeyDown path.
 */
package com.welberex.main.view.gridpass.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports every delete key to its listener, also when it is empty: some soft
 * keyboards then send deleteSurroundingText instead of a key event, which is turned into one here.
 */
public class ImeDelBugFixedEditText extends AppCompatEditText {

    private OnDelKeyEventListener delKeyEventListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && delKeyEventListener != null) {
            delKeyEventListener.onDeleteClick();
            // Returning true consumes the key, so the text is left unchanged and the listener
            // alone decides what a delete does.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a one-character backspace is translated; any other range falls through
                // unchanged to the wrapped connection.
                if (beforeLength == 1 && afterLength == 0) {
                    // The result is true only if both key events are accepted; the up event is not
                    // sent when the down event fails.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }
}
