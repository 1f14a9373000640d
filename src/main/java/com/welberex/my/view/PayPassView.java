/*
 * Collects a six-digit code from a twelve-key pad and shows it in six cells and a mirror text
 * field. Each key tap goes through onKey, which edits the code string, redraws every cell and,
 * once the sixth digit is typed, passes the code to the listener. Close, forget and resend taps
 * are forwarded to the same listener. The host drives the resend countdown through setStarTime,
 * setTimeText and setClickables. The setters return this so calls can be chained.
 */
package com.welberex.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.my.R;
import com.welberex.my.databinding.ViewPaypassLayoutBinding;

/**
 * Bank-card SMS pay sheet: the phone the code went to, a resend countdown, six code cells filled
 * from a twelve-key pad (slot 9 blank, slot 11 delete). The sixth digit hands the code on.
 */
public class PayPassView extends LinearLayout {

    private static final int CODE_LENGTH = 6;
    /**
     * Indexed by grid position: 0..8 are digits 1..9, 10 is 0, and 9 and 11 have no text because
     * they are the blank and delete keys.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    private final ViewPaypassLayoutBinding binding;
    private final TextView[] cells;
    /**
     * The only source of the typed digits; the cells and etCode are redrawn from it and hold no
     * state of their own.
     */
    private String code = "";
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewPaypassLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        cells = new TextView[]{binding.tvPass1, binding.tvPass2, binding.tvPass3,
                binding.tvPass4, binding.tvPass5, binding.tvPass6};
        binding.ivClose.setOnClickListener(v -> {
            clearCode();
            if (listener != null) {
                listener.onPayClose();
            }
        });
        binding.tvForget.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayForget();
            }
        });
        // The countdown text doubles as the resend button once it is clickable again.
        binding.timeTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStarTime();
            }
        });
        binding.gvPass.setNumColumns(3);
        binding.gvPass.setAdapter(new KeyAdapter());
    }

    /**
     * The delete key is handled before the length check, so it works on a full code. A digit on a
     * full code returns early, leaving the display unchanged and not firing onPassFinish again.
     */
    private void onKey(int position) {
        if (position == 9) {
            return;
        }
        if (position == 11) {
            if (code.length() > 0) {
                code = code.substring(0, code.length() - 1);
            }
        } else if (code.length() < CODE_LENGTH) {
            // Example: code "12" and position 10 give "120".
            code = code + KEYS[position];
        } else {
            return;
        }
        // Every cell is rewritten, not only the changed one, so a deletion also clears the freed
        // cell; with "123", cells 0..2 show 1, 2, 3 and cells 3..5 are empty.
        for (int i = 0; i < CODE_LENGTH; i++) {
            cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        binding.etCode.setText(code);
        // Fires only when a digit completes the code: going from five to six digits reports it,
        // while deleting from a full code does not.
        if (position != 11 && code.length() == CODE_LENGTH && listener != null) {
            listener.onPassFinish(code);
        }
    }

    /**
     * Used by the close button so a reopened sheet starts empty; it resets the string, the cells
     * and etCode together.
     */
    private void clearCode() {
        code = "";
        for (TextView cell : cells) {
            cell.setText("");
        }
        binding.etCode.setText("");
    }

    public PayPassView setHintText(String text) {
        binding.tvPassText.setText(text);
        return this;
    }

    public PayPassView setForgetText(String text) {
        binding.tvForget.setText(text);
        return this;
    }

    public PayPassView setPhoneText(String phone) {
        binding.phoneCodeTv.setText(phone);
        return this;
    }

    public PayPassView setForgetColor(int color) {
        binding.tvForget.setTextColor(color);
        return this;
    }

    public PayPassView setForgetSize(float sp) {
        binding.tvForget.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public PayPassView setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The sheet has just opened: the first code is on its way, so the countdown starts.
     */
    public void setStarTime() {
        // Does nothing if called before setPayClickListener, since the listener receives the
        // start.
        if (listener != null) {
            listener.onStarInit();
        }
    }

    public void setTimeText(String text) {
        binding.timeTv.setText(text);
    }

    /**
     * Resend is offered only while clickable.
     */
    public void setClickables(boolean clickable) {
        // Both flags change together, so a disabled countdown neither looks tappable nor forwards
        // a resend tap.
        binding.timeTv.setClickable(clickable);
        binding.timeTv.setEnabled(clickable);
    }

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();

        /** Resend tapped. */
        void onStarTime();

        /** The sheet opened. */
        void onStarInit();
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each key view is inflated once and then reused; the text and click listener are set
            // again every time, since a reused view may come from another position.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_paypass_gridview_item, parent, false);
            }
            TextView key = convertView.findViewById(R.id.btNumber);
            key.setText(KEYS[position]);
            if (position == 9) {
                key.setBackgroundColor(getResources().getColor(R.color.graye3));
            } else if (position == 11) {
                key.setBackgroundResource(R.drawable.ic_pay_del0);
            }
            // position is captured per bind, so the tap edits the code for the key this view
            // currently shows.
            key.setOnClickListener(v -> onKey(position));
            return convertView;
        }
    }
}
